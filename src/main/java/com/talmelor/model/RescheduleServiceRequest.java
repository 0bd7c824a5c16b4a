/*
 * Carries the input for rescheduling a service request: the new date and time, a reason code,
 * free-text notes and a summary. It only stores values, and toString shows time, notes and code
 * but leaves out summary.
 */
package com.talmelor.model;

import org.threeten.bp.LocalDateTime;

public class RescheduleServiceRequest {
    private LocalDateTime rescheduleTime;
    private String notes;
    /**
     * Typed as the nested-name enum, not the standalone RescheduleCode, so values of the two
     * cannot be assigned to each other.
     */
    private RescheduleServiceRequest$RescheduleCode code;
    private String summary;
    
    public LocalDateTime getRescheduleTime() {
        return rescheduleTime;
    }
    public void setRescheduleTime(LocalDateTime rescheduleTime) {
        this.rescheduleTime = rescheduleTime;
    }
    public String getNotes() {
        return notes;
    }
    public void setNotes(String notes) {
        this.notes = notes;
    }   
    public RescheduleServiceRequest$RescheduleCode getCode() {
        return code;
    }
    public void setCode(RescheduleServiceRequest$RescheduleCode code) {
        this.code = code;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = 
                new StringBuilder("RescheduleServiceRequest [rescheduleTime=").append(rescheduleTime)
                .append(", notes=").append(notes)
                .append(", code=").append(code)
                .append("]");
        return sb.toString();
    }
    public String getSummary() {
        return summary;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }
}
