package com.talmelor.model;

/**
 * Read access level of a record; see each constant's note.
 */
public enum PrivacyType {
    PRIVATE,    // Only History Owner Can Read this record
    GROUP,      // All People of the Same Group can See this Visit
    MINOR
}
