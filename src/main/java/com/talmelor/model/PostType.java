/*
 * Maps each kind of post to its implementing class, a display name and whether it is included in
 * summaries. The class mapping is not one-to-one: USER_POST and DOCTOR_ADVICE both use UserPost,
 * and PRESCRIPTION_TEST_POST and PRESCRIPTION_TEST_SUB_POST both use PrescriptionTestPost, so a
 * class alone cannot identify one constant.
 */
package com.talmelor.model;

public enum PostType
{
    INTERNAL_CONSULTATION_POST(InternalConsultationPost.class, "Case Review", false),
    DIAGNOSIS_POST(DiagnosisPost.class, "Diagnosis", true),
    PRESCRIPTION_MEDICATION_POST(PrescriptionMedicationPost.class, "Medicine Prescription", true),
    PRESCRIPTION_TEST_POST(PrescriptionTestPost.class, "Labtest Prescription", true),
    USER_POST(UserPost.class, "Consultation", true), FOLLOWUP_POST(FollowUpPost.class, "Patient Follow-up", false),
    PROGNOSIS_POST(PrognosisPost.class, "Plan", true), CASE_FEEDBACK_POST(CaseFeedbackPost.class, "Case Feedback", false),
    PATIENT_CLARIFICATION_POST(PatientClarificationPost.class, "Patient Query", false),
    DIAGNOSIS_SUB_POST(DiagnosisSubPost.class, "Detailed diagnosis", false),
    PRESCRIPTION_MEDICATION_SUB_POST(PrescriptionMedicine.class, "Prescriptions", false),
    PRESCRIPTION_TEST_SUB_POST(PrescriptionTestPost.class, "Tests", false),
    DOCTOR_ADVICE(UserPost.class, "Consultation", true), CHAT_POST(ChatPost.class, "Conversation", false);

    private Class<?> postClass;

    private String displayName;
    private boolean includeInSummary;

    PostType(
        Class<?> postClass, String displayName, boolean includeInSummary)
    {
        this.postClass = postClass;
        this.displayName = displayName;
        this.includeInSummary = includeInSummary;
    }

    /**
     * Changes the shared constant, so the new name is seen for the rest of the process wherever
     * that type's getDisplayName is called.
     */
    public static void setDisplayName(
        PostType postType, String displayName)
    {
        postType.displayName = displayName;
    }

    public final String getDisplayName()
    {
        return displayName;
    }

    public final Class<?> getPostClass()
    {
        return postClass;
    }

    public final boolean isIncludeInSummary()
    {
        return includeInSummary;
    }

}
