/*
 * Guards every request path except the configured exclusions and /error. The token is decrypted
 * into a session key and a user id, the cache entry under the session key must hold that same id,
 * and only then is the user's SysUserInfoVo read from the cache under that id. The result goes to
 * UserUtils, and a request without a cached user is stopped with 401 before its handler runs.
 */
package com.company.audit.framework.intercept;

import com.company.audit.common.utils.UserUtils;
import com.company.audit.constant.SystemConstant;
import com.company.audit.framework.redis.RedisCache;
import com.company.audit.vo.user.SysUserInfoVo;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 登录校验: 令牌解密后在缓存中查找登录信息, 记录当前用户; 未登录或已过期返回 401
 */
@Component
public class LoginInterceptor implements HandlerInterceptor, WebMvcConfigurer {

    @Resource
    private TokenHandle tokenHandle;

    @Resource
    private RedisCache redisCache;

    /**
     * /error 另外放行: 放行的接口出错时转到此处
     */
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // The bean registers itself, so one object both configures the interceptor chain and
        // performs the check.
        registry.addInterceptor(this).addPathPatterns("/**")
                .excludePathPatterns(SystemConstant.LOGIN_VERIFY_EXCLUDE_URL).excludePathPatterns("/error");
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        SysUserInfoVo sysUserInfoVo = null;
        String token = UserRequest.getCurrentToken();
        if (token != null) {
            try {
                Long userId = tokenHandle.decodeUserId(token);
                // For a token that decodes to ("abc", 7), the entry at CACHE_NAME+"abc" must equal
                // 7L, and then CACHE_NAME+"7" supplies the user.
                if (userId.equals(redisCache.getCacheObject(SystemConstant.CACHE_NAME + tokenHandle.decodeAuth(token)))) {
                    sysUserInfoVo = (SysUserInfoVo) redisCache.getCacheObject(SystemConstant.CACHE_NAME + userId);
                }
            } catch (IllegalArgumentException e) {
                // 无效的令牌, 按未登录处理
            }
        }
        // This runs before the null check, so UserUtils also receives null when the login check
        // fails.
        UserUtils.setUser(sysUserInfoVo);
        if (sysUserInfoVo == null) {
            response.setStatus(HttpStatus.UNAUTHORIZED.value());
            return false;
        }
        return true;
    }
}
