/*
 * Source-only marker for int values that hold a doctor showcase row kind.
 */
package com.talmelor.core.adapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DoctorShowCaseAdapter$ViewType {
}
