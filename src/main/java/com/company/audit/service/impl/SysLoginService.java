/*
 * Logs a user in with a captcha, a user name and a password, and opens a cached session. The
 * captcha is consumed first, then the account is checked, and then a random token is issued. The
 * client receives only the encrypted token, while the cache holds two entries that both expire
 * after EXPIRE_LOGIN minutes.
 */
package com.company.audit.service.impl;

import com.company.audit.constant.SystemConstant;
import com.company.audit.dto.login.LoginAuthDto;
import com.company.audit.entity.SysUser;
import com.company.audit.framework.intercept.TokenHandle;
import com.company.audit.framework.redis.RedisCache;
import com.company.audit.service.SysUserService;
import com.company.audit.vo.login.LoginAuthVo;
import com.company.audit.vo.user.SysUserInfoVo;
import com.company.util.exception.BnException;
import com.company.util.util.Md5Utils;
import com.company.util.util.UuidUtils;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.stereotype.Service;

@Service
public class SysLoginService {

    private static final Logger log = LoggerFactory.getLogger(SysLoginService.class);

    @Resource
    private SysUserService sysUserService;

    @Resource
    private RedisCache redisCache;

    @Resource
    private TokenHandle tokenHandle;

    /**
     * Used directly for both the captcha key and the session keys.
     */
    @Resource
    ValueOperations<String, Object> valueOperations;

    /**
     * 登录
     * @param loginAuthDto
     * @return
     */
    public LoginAuthVo login(LoginAuthDto loginAuthDto){
        //验证码缓存
        String verifyKey = SystemConstant.CAPTCHA_CODE_KEY + loginAuthDto.getUuid();
        // getAndDelete makes each captcha single-use: it is removed even when the code entered
        // turns out to be wrong.
        Object captcha = valueOperations.getAndDelete(verifyKey);
        BnException.of(captcha == null,"验证码已失效！");
        // The captcha comparison ignores case.
        BnException.of(!captcha.toString().equalsIgnoreCase(loginAuthDto.getCode()),"验证码错误！");
        log.trace("用户手机:{},登录系统",loginAuthDto.getUserName());
        //根据用户信息验证用户
        SysUser sysUser = sysUserService.getUserByUserName(loginAuthDto.getUserName());
        BnException.of(sysUser == null,"没有找到该用户信息，请确认后登录！");
        BnException.of(sysUser==null,"用户不存在");
        // Disabled and deleted accounts are refused before the password is checked.
        BnException.of(SystemConstant.SYS_TRUE.equals(sysUser.getStatus()),"当前账号已经被禁用，请联系管理员！");
        BnException.of(SystemConstant.SYS_TRUE.equals(sysUser.getDeleted()),"账号已被删除！");
        // The stored password is compared with the hash of the input combined with the user's own
        // salt.
        BnException.of(!sysUser.getPassword().equals(Md5Utils.generatePassword(loginAuthDto.getPassword(),sysUser.getPwdSalt())),"用户名或密码错误！");
        //生成token信息
        String token = UuidUtils.getReplaceUuid();
        //将token加密
        String tokenDes = tokenHandle.encryptAuth(token,sysUser.getId());
        SysUserInfoVo sysUserInfoVo = SysUserInfoVo.builder().userName(sysUser.getUserName()).nickName(sysUser.getNickName())
                .phoneNumber(sysUser.getPhoneNumber()).id(sysUser.getId()).token(tokenDes).build();
        //将用户信息写入缓存
        valueOperations.set(SystemConstant.CACHE_NAME + token,sysUserInfoVo.getId(),SystemConstant.EXPIRE_LOGIN,TimeUnit.MINUTES);
        updateCache(sysUserInfoVo);
        return LoginAuthVo.builder().token(tokenDes).sysUserInfoVo(sysUserInfoVo).build();
    }

    private void updateCache(SysUserInfoVo sysUserInfoVo){
        // Keyed by the user id and holding the full user info, with the same lifetime as the token
        // entry.
        valueOperations.set(SystemConstant.CACHE_NAME + sysUserInfoVo.getId(), sysUserInfoVo, Duration.ofMinutes(SystemConstant.EXPIRE_LOGIN));
    }
}
