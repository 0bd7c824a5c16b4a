package com.talmelor.model;

/**
 * State of a case feedback post. New feedback posts start REQUESTED.
 */
public enum FeedbackStatus {
    REQUESTED, SUBMITTED
}
