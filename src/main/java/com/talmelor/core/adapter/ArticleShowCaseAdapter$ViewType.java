/*
 * Source-only marker annotation; the compiler discards it from class files.
 */
package com.talmelor.core.adapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ArticleShowCaseAdapter$ViewType {}
