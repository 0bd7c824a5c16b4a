package com.talmelor.model;

/**
 * One qualification listed on a doctor's public profile.
 */
public class DoctorPublicProfile$Qualification {

    private String courseName;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
