/*
 * Declares an interface with no members, so it holds no constants.
 */
package com.talmelor.util;

public interface Constants {
}
