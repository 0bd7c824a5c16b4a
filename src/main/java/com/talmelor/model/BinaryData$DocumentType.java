/*
 * Kinds of stored file a BinaryData can hold; REPORT is the only one named.
 */
package com.talmelor.model;

public enum BinaryData$DocumentType {
    REPORT
}
