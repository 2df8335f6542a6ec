/*
 * Stand-in for the company's shared com.company.util library, which no registry serves:
 * only the members this service calls, written from its callers.
 */
package com.company.util.util;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import org.springframework.util.DigestUtils;

public class Md5Utils {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 密码加盐: md5(密码 + 盐) 的十六进制小写
     */
    public static String generatePassword(String password, String salt) {
        return DigestUtils.md5DigestAsHex((password + salt).getBytes(StandardCharsets.UTF_8));
    }

    public static String getRandomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
