/*
 * Stand-in for the company's shared com.company.util library, which no registry serves:
 * only the members this service calls, written from its callers.
 */
package com.company.util.util;

public class StringUtils {

    public static boolean isNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
