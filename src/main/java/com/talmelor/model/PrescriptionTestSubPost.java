/*
 * Describes one prescribed test inside a PrescriptionTestPost: its name, notes, recommended date,
 * an optional attached report and an optional repeat schedule made of count, interval and unit.
 * The parent post sets testPost when the sub post is added through its addSubPost, and the getter
 * for that link is hidden from Jackson. As a sub post it dispatches itself to the post visitor and
 * reports a fixed post type.
 */
package com.talmelor.model;

import com.talmelor.model.visitor.PostVisitor;
import com.fasterxml.jackson.annotation.JsonIgnore;

import org.threeten.bp.LocalDate;

public class PrescriptionTestSubPost extends AbstractAutoIncrementingEntity implements PostSubpost {
    private static final long serialVersionUID = 1L;
    String testName;
    PatientReport report;
    String notes;
    LocalDate recommendedDate;
    PrescriptionTestPost testPost;
    /**
     * Both repeat fields are boxed and stay null when no repeat is set, so unboxing them without a
     * check throws NullPointerException.
     */
    Integer repeatInterval;
    Integer repeatCount;
    PrescriptionTestSubPost$UnitOfInterval intervalUnit = PrescriptionTestSubPost$UnitOfInterval.days;
    
    public PrescriptionTestSubPost() {
    }
    
    public PrescriptionTestSubPost(Long id) {
        super(id);
    }

    @Override
    public void accept(PostVisitor visitor, Object... type) {
        visitor.visit(this, type);
    }

    public PatientReport getReport() {
        return report;
    }

    public void setReport(PatientReport report) {
        this.report = report;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Hidden from Jackson so serializing the parent, whose subPosts list holds this object, does
     * not lead back to the parent again.
     */
    @JsonIgnore
    public PrescriptionTestPost getTestPost() {
        return testPost;
    }

    public void setTestPost(PrescriptionTestPost testPost) {
        this.testPost = testPost;
    }
    
    public LocalDate getRecommendedDate() {
        return recommendedDate;
    }

    public void setRecommendedDate(LocalDate recommendedDate) {
        this.recommendedDate = recommendedDate;
    }

    public Integer getRepeatInterval() {
        return repeatInterval;
    }

    public void setRepeatInterval(Integer repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    public Integer getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(Integer repeatCount) {
        this.repeatCount = repeatCount;
    }

    public PrescriptionTestSubPost$UnitOfInterval getIntervalUnit() {
        return intervalUnit;
    }

    public void setIntervalUnit(PrescriptionTestSubPost$UnitOfInterval intervalUnit) {
        this.intervalUnit = intervalUnit;
    }

    @Override
    public PostType getPostType() {
        return PostType.PRESCRIPTION_TEST_SUB_POST;
    }
}
