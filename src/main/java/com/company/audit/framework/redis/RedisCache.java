/*
 * Thin wrapper over the ValueOperations bean that stores a value with an expiry and reads it back.
 * A missing or expired key reads as null; the timeout is unboxed, so it must not be null.
 */
package com.company.audit.framework.redis;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.data.redis.core.ValueOperations;
import org.springframework.stereotype.Component;

/**
 * Redis 缓存操作
 */
@Component
public class RedisCache {

    @Resource
    private ValueOperations<String, Object> valueOperations;

    public void setCacheObject(String key, Object value, Integer timeout, TimeUnit timeUnit) {
        valueOperations.set(key, value, timeout, timeUnit);
    }

    public Object getCacheObject(String key) {
        return valueOperations.get(key);
    }
}
