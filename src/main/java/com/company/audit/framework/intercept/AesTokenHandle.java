/*
 * Turns a session key and a user id into an opaque token and back. encryptAuth joins them as
 * "key,userId", encrypts the bytes with AES and encodes the result as unpadded URL-safe Base64;
 * decode reverses each step. Any token that cannot be decoded ends in IllegalArgumentException,
 * which LoginInterceptor treats as not logged in.
 */
package com.company.audit.framework.intercept;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.DigestUtils;

/**
 * 令牌加密解密: AES 加密 "token,userId", 密钥取自配置 audit.token.secret
 */
@Component
public class AesTokenHandle implements TokenHandle {

    private static final String SEPARATOR = ",";

    private final SecretKeySpec key;

    public AesTokenHandle(@Value("${audit.token.secret}") String secret) {
        // MD5 yields 16 bytes, so a secret of any length becomes an AES-128 key.
        this.key = new SecretKeySpec(DigestUtils.md5Digest(secret.getBytes(StandardCharsets.UTF_8)), "AES");
    }

    @Override
    public String encryptAuth(String token, Long userId) {
        byte[] plain = (token + SEPARATOR + userId).getBytes(StandardCharsets.UTF_8);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(crypt(Cipher.ENCRYPT_MODE, plain));
    }

    @Override
    public String decodeAuth(String token) {
        return decode(token)[0];
    }

    @Override
    public Long decodeUserId(String token) {
        // A non-numeric second part throws NumberFormatException, which is a subclass of
        // IllegalArgumentException.
        return Long.valueOf(decode(token)[1]);
    }

    /**
     * 令牌中不含登录类型
     */
    @Override
    public Integer decodeLoginType(String token) {
        return null;
    }

    private String[] decode(String token) {
        byte[] plain = crypt(Cipher.DECRYPT_MODE, Base64.getUrlDecoder().decode(token));
        String[] parts = new String(plain, StandardCharsets.UTF_8).split(SEPARATOR);
        // A comma inside the first part gives more than two pieces, so such tokens are refused;
        // for example, "a,b,7" splits into three.
        if (parts.length != 2) {
            throw new IllegalArgumentException("无效的令牌");
        }
        return parts;
    }

    private byte[] crypt(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(mode, key);
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("无效的令牌", e);
        }
    }
}
