/*
 * One diagnosis entry under a DiagnosisPost: a classification code, notes and the date it was
 * observed. It reports the fixed DIAGNOSIS_SUB_POST type and passes itself to a PostVisitor.
 */
package com.talmelor.model;

import com.talmelor.model.visitor.PostVisitor;
import com.fasterxml.jackson.annotation.JsonIgnore;

import org.threeten.bp.LocalDate;

public class DiagnosisSubPost extends AbstractAutoIncrementingEntity implements PostSubpost {

    private static final long serialVersionUID = -1887125586545039516L;
    /**
     * Set by DiagnosisPost.addSubpost when the entry is added to a post.
     */
    DiagnosisPost diagnosisPost;
    ClassificationCode classificationCode;
    String notes;
    LocalDate observedDate;

    /**
     * Hidden from JSON because the parent post serializes its subposts; following this link as
     * well would loop between the two.
     */
    @JsonIgnore
    public DiagnosisPost getDiagnosisPost() {
        return diagnosisPost;
    }

    public void setDiagnosisPost(DiagnosisPost diagnosisPost) {
        this.diagnosisPost = diagnosisPost;
    }

    public ClassificationCode getClassificationCode() {
        return classificationCode;
    }

    public void setClassificationCode(ClassificationCode classificationCode) {
        this.classificationCode = classificationCode;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public LocalDate getObservedDate() {
        return observedDate;
    }

    public void setObservedDate(LocalDate observedDate) {
        this.observedDate = observedDate;
    }

    /**
     * Calls the visitor overload for DiagnosisSubPost, passing the extra arguments through
     * unchanged.
     */
    @Override
    public void accept(PostVisitor postVisitor, Object... params) {
        postVisitor.visit(this, params);
    }

    @Override
    public PostType getPostType() {
        return PostType.DIAGNOSIS_SUB_POST;
    }

}
