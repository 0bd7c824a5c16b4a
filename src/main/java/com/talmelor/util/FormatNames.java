/*
 * Turns a relationship type into a display label. The map is filled once for each instance in the
 * constructor and only read afterwards.
 */
package com.talmelor.util;

import com.talmelor.model.RelationshipType;

import java.util.HashMap;
import java.util.Map;

public class FormatNames {

    Map<RelationshipType, String> labels = new HashMap<>();

    public FormatNames() {
        labels.put(RelationshipType.BROTHER, "Brother");
        labels.put(RelationshipType.DAUGHTER, "Daughter");
        labels.put(RelationshipType.FATHER, "Father");
        labels.put(RelationshipType.MOTHER, "Mother");
        labels.put(RelationshipType.SISTER, "Sister");
        labels.put(RelationshipType.SON, "Son");
        labels.put(RelationshipType.FIL, "Father in law");
        labels.put(RelationshipType.MIL, "Mother in law");
        labels.put(RelationshipType.OTHER, "Other");
        // SELF gets a second-person label because the text speaks to the app user.
        labels.put(RelationshipType.SELF, "You");
        labels.put(RelationshipType.WIFE, "Wife");
        labels.put(RelationshipType.HUSBAND, "Husband");
    }

    public String getFormattedString(RelationshipType relationshipType) {
        // HashMap.get returns null for a type with no entry and for a null argument, so callers
        // must handle null.
        return labels.get(relationshipType);
    }

}
