/*
 * The three gender values a doctor profile can carry.
 */
package com.talmelor.model;

public enum Gender {
    MALE, FEMALE, OTHER
}
