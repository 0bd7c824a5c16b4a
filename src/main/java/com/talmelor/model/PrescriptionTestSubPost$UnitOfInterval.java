/*
 * Units for a test sub post's repeat interval; days is that field's default.
 */
package com.talmelor.model;

public enum PrescriptionTestSubPost$UnitOfInterval {hour, days, weeks, months}
