/*
 * Declares an empty marker annotation that is kept only in source.
 */
package com.talmelor.activity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EditMedicalHistoryActivity$ParentActivity {}
