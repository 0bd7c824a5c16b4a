package com.talmelor.model;

/**
 * Sections of a patient's medical history: past diseases, procedures, conditions, family history,
 * allergies and habits.
 */
public enum HistoryType {
    PERSONAL_HISTORY, GENERAL_ALLERGIES, PERSONAL_HABIT,
    PERSONAL_PROCEDURES, PERSONAL_MEDICAL_CONDITION, FAMILY_HISTORY, MEDICINAL_ALLERGIES
}
