package com.talmelor.model;

/**
 * A doctor's average rating and how many ratings it is built from.
 */
public class DoctorRating {

    private Float rating;
    private Long numberOfRatings;

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public Long getNumberOfRatings() {
        return numberOfRatings;
    }

    public void setNumberOfRatings(Long numberOfRatings) {
        this.numberOfRatings = numberOfRatings;
    }
}
