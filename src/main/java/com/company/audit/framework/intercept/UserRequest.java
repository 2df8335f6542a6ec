/*
 * Gets the current HTTP request from Spring's thread-bound request context.
 */
package com.company.audit.framework.intercept;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class UserRequest {

    /**
     * 获取当前请求的令牌
     *
     * @return String
     */
    public static String getCurrentToken() {
        // Outside a request-bound thread getRequestAttributes() returns null, so this line throws
        // NullPointerException.
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
        // The raw header value is returned unchanged, or null when the header is absent.
        return request.getHeader("Authorization");
    }

}
