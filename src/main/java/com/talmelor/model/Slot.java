/*
 * Holds one weekly recurring time window as plain mutable state: a start and end time of day, a
 * set of accepted mediums and seven independent weekday flags. The getters and setters read and
 * write fields directly and check nothing.
 */
package com.talmelor.model;

import java.util.HashSet;
import java.util.Set;

import org.threeten.bp.LocalTime;

/**
 * A weekly shift slot of a doctor: a time range, the weekdays it repeats on and the mediums the
 * doctor takes during it.
 */
public class Slot extends AbstractAutoIncrementingEntity {

    private static final long serialVersionUID = 1L;

    /**
     * These are times of day with no date or zone, from the ThreeTen backport. Nothing here
     * compares the two, so an end before the start is stored as given.
     */
    private LocalTime startTime;
    private LocalTime endTime;
    /**
     * This starts as an empty set, so a new slot accepts no medium. The getter returns this same
     * set, so adding to it changes the slot, and the setter can replace it, even with null.
     */
    private Set<MediumType> acceptedMediums = new HashSet<>();
    /**
     * Each weekday has its own flag, false by default, so a new slot repeats on no day until
     * setters turn days on. Several flags may be true at once.
     */
    private boolean sunday;
    private boolean monday;
    private boolean tuesday;
    private boolean wednesday;
    private boolean thursday;
    private boolean friday;
    private boolean saturday;

    public LocalTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalTime startTime) {
        this.startTime = startTime;
    }

    public LocalTime getEndTime() {
        return endTime;
    }

    public void setEndTime(LocalTime endTime) {
        this.endTime = endTime;
    }

    public Set<MediumType> getAcceptedMediums() {
        return acceptedMediums;
    }

    public void setAcceptedMediums(Set<MediumType> acceptedMediums) {
        this.acceptedMediums = acceptedMediums;
    }

    public boolean isSunday() {
        return sunday;
    }

    public void setSunday(boolean sunday) {
        this.sunday = sunday;
    }

    public boolean isMonday() {
        return monday;
    }

    public void setMonday(boolean monday) {
        this.monday = monday;
    }

    public boolean isTuesday() {
        return tuesday;
    }

    public void setTuesday(boolean tuesday) {
        this.tuesday = tuesday;
    }

    public boolean isWednesday() {
        return wednesday;
    }

    public void setWednesday(boolean wednesday) {
        this.wednesday = wednesday;
    }

    public boolean isThursday() {
        return thursday;
    }

    public void setThursday(boolean thursday) {
        this.thursday = thursday;
    }

    public boolean isFriday() {
        return friday;
    }

    public void setFriday(boolean friday) {
        this.friday = friday;
    }

    public boolean isSaturday() {
        return saturday;
    }

    public void setSaturday(boolean saturday) {
        this.saturday = saturday;
    }
}
