/*
 * Stand-in for the company's shared com.company.util library, which no registry serves:
 * only the members this service calls, written from its callers.
 */
package com.company.util.util;

public class MathematicsUtils {

    /**
     * 除法, 除数为 0 时返回 0
     */
    public static double getDivision(int dividend, int divisor) {
        return divisor == 0 ? 0 : (double) dividend / divisor;
    }
}
