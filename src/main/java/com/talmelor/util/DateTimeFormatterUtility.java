/*
 * Declares a class with no members and no formatting logic.
 */
package com.talmelor.util;

public class DateTimeFormatterUtility {
}
