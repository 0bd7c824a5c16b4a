/*
 * Fixed set of relationship kinds, with SELF and a catch-all OTHER.
 */
package com.talmelor.model;

public enum RelationshipType {
    SELF,
    WIFE,
    HUSBAND,
    SON,
    DAUGHTER,
    FATHER,
    MOTHER,
    MIL,
    FIL,
    BROTHER,
    SISTER,
    OTHER;
}
