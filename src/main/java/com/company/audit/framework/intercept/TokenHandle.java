/*
 * Contract for putting a user id into a token and reading parts back.
 */
package com.company.audit.framework.intercept;

/**
 * 令牌加密解密接口
 *
 */
public interface TokenHandle {

    String encryptAuth(String token, Long userId);

    String decodeAuth(String token);

    Long decodeUserId(String token);

    Integer decodeLoginType(String token);
}
