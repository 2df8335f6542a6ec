/*
 * Reads an object's field by name through reflection and returns the value's toString text, or
 * null.
 */
package com.company.audit.common.utils;

import java.lang.reflect.Field;

import org.springframework.util.ReflectionUtils;

/**
 * @Description 按字段名读取对象的字段值
 */
public class ObjectUtils {

    public static String getFieldValueByFieldName(String fieldName, Object object) {
        // findField also searches superclasses. A null object, an unknown name or a null value
        // each gives null rather than an exception.
        Field field = object == null ? null : ReflectionUtils.findField(object.getClass(), fieldName);
        if (field == null) {
            return null;
        }
        ReflectionUtils.makeAccessible(field);
        Object value = ReflectionUtils.getField(field, object);
        return value == null ? null : value.toString();
    }
}
