/*
 * Labels a post by its kind of content, with a display name that stays null until set and that,
 * once set on a constant, every user of that constant sees.
 */
package com.talmelor.model;

public enum PostLabel
{
    CALL_INTERACTION_NOTES, PATIENT_COMPLAINT, DOCTOR_ADVICE, FOLLOW_UP_CALL_INTERACTION, FOLLOW_UP_USER_POST;

    private String displayName;

    public final String getDisplayName()
    {
        return displayName;
    }

    public final void setDisplayName(
        String displayName)
    {
        this.displayName = displayName;
    }

}
