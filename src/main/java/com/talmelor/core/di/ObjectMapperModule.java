/*
 * Declares an empty public class that holds no fields, methods or annotations.
 */
package com.talmelor.core.di;

public class ObjectMapperModule {
}
