/*
 * Stand-in for the company's shared com.company.util library, which no registry serves:
 * only the members this service calls, written from its callers.
 */
package com.company.util.util;

import java.util.UUID;

public class UuidUtils {

    /**
     * 随机 UUID, 去掉横线
     */
    public static String getReplaceUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
