/*
 * Section header markers: ONE becomes row kind 0 and TWO row kind 1 in OpenRequestAdapter.
 */
package com.talmelor.core.adapter;

public enum OpenRequestAdapter$SectionDivider {

    ONE, TWO
}
