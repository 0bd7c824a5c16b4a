/*
 * Base class for visitors over the post types: one visit overload per type, each with an empty
 * body, so a subclass overrides only the types it handles and the rest do nothing. Java picks the
 * overload at compile time from the argument's declared type. Code that wants to dispatch on the
 * runtime type must therefore make the call where the concrete type is known.
 */
package com.talmelor.model.visitor;

import com.talmelor.model.CaseFeedbackPost;
import com.talmelor.model.ChatPost;
import com.talmelor.model.DiagnosisPost;
import com.talmelor.model.DiagnosisSubPost;
import com.talmelor.model.FollowUpPost;
import com.talmelor.model.InternalConsultationPost;
import com.talmelor.model.PatientClarificationPost;
import com.talmelor.model.PrescriptionMedicationPost;
import com.talmelor.model.PrescriptionMedicine;
import com.talmelor.model.PrescriptionTestPost;
import com.talmelor.model.PrescriptionTestSubPost;
import com.talmelor.model.PrognosisPost;
import com.talmelor.model.UserPost;

public abstract class PostVisitor {
    /**
     * The params varargs carries whatever extra values a caller passes, possibly none; the base
     * overloads ignore them, and their meaning is agreed only between a caller and its subclass.
     */
    public void visit(DiagnosisPost visitable, Object... params) { }

    public void visit(PrescriptionTestPost prescriptionTestPost, Object... params) {

    }

    public void visit(PrescriptionMedicationPost prescriptionMedicationPost, Object... params) {
    }

    public void visit(UserPost userPost, Object... params) {
    }

    public void visit(CaseFeedbackPost caseFeedbackPost, Object... params) {

    }

    public void visit(FollowUpPost followUpPost, Object... params) {

    }

    public void visit(PrognosisPost prognosisPost, Object... params) {

    }

    public void visit(PatientClarificationPost patientClarificationPost, Object... params) {

    }

    public void visit(InternalConsultationPost internalConsultationPost, Object... params) {
    }

    public void visit(PrescriptionMedicine prescriptionMedicine, Object... params) {
    }

    public void visit(DiagnosisSubPost diagnosisSubPost, Object... params) {
    }

    public void visit(PrescriptionTestSubPost prescriptionTestSubPost, Object... params) {
    }

    public void visit(ChatPost chatPost, Object... params) {
    }
}
