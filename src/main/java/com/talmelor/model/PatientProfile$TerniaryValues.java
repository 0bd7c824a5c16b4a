/*
 * Three fixed answer values, whose ordinals follow declaration order.
 */
package com.talmelor.model;

public enum PatientProfile$TerniaryValues {
    YES,
    NO,
    EX
}
