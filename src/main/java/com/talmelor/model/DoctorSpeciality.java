/*
 * Each constant gets its text once through the constructor into a final field, so the text never
 * changes.
 */
package com.talmelor.model;

/**
 * Medical specialities. getValue gives the lower-case display text that screens capitalize.
 */
public enum DoctorSpeciality {
    DIABETOLOGY("diabetology"),
    ENT("ent"),
    CARDIOLOGY("cardiology"),
    DENTAL("dental"),
    GYNAECOLOGY("gynaecology"),
    PSYCHIATRY("psychiatry"),
    /**
     * Where a name has an underscore, as here and in FREE_CONSULT, the text has a space, so it is
     * not just the lower-cased name.
     */
    SEX_COUNSELLING("sex counselling"),
    GENERAL("general"),
    ENDOCRINOLOGY("endocrinology"),
    NUTRITION("nutrition"),
    PSYCHOLOGY("psychology"),
    PAEDIATRICS("paediatrics"),
    COUNSELLING("counselling"),
    ORTHOPAEDICS("orthopaedics"),
    FREE_CONSULT("free consult");

    private final String value;

    DoctorSpeciality(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
