/*
 * Declares an empty public class with no fields or methods.
 */
package com.company.audit.common;

public class test {
}
