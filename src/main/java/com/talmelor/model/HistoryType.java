package com.talmelor.model;

/**
 * Sections of a patient's medical history: past diseases, allergies and habits.
 */
public enum HistoryType {
    PERSONAL_HISTORY, GENERAL_ALLERGIES, PERSONAL_HABIT
}
