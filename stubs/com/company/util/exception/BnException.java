/*
 * Stand-in for the company's shared com.company.util library, which no registry serves:
 * only the members this service calls, written from its callers.
 */
package com.company.util.exception;

import java.text.MessageFormat;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * 业务异常: 调用方得到 400 与异常信息
 */
@ResponseStatus(HttpStatus.BAD_REQUEST)
public class BnException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public BnException(String message) {
        super(message);
    }

    public static void of(boolean condition, String message) {
        if (condition) {
            throw new BnException(message);
        }
    }

    public static BnException on(String pattern, Object[] args) {
        return new BnException(MessageFormat.format(pattern, args));
    }
}
