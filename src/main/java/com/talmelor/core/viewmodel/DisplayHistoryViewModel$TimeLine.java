/*
 * Filter applied to history entries by their active flag; ALL shows every entry.
 */
package com.talmelor.core.viewmodel;

public enum DisplayHistoryViewModel$TimeLine {
    ALL,
    PAST,
    ACTIVE;

}
