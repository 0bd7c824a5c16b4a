/*
 * Converts relationship constants to display names and back. The two in-law codes get fixed
 * labels, and every other constant's name is derived by full capitalization with underscores
 * turned into spaces. getValue applies the same two rules in reverse, so the names listed by
 * getFriendlyCollection map back to their constants.
 */
package com.talmelor.base.core.util;

import com.talmelor.model.RelationshipType;

import java.util.ArrayList;
import java.util.Collection;

public class UtilityRelationType {

    public static String getFriendlyName(RelationshipType relationshipType){


        String friendlyName;

        switch (relationshipType) {

            case MIL:
                friendlyName = "Mother in Law";
                break;
            case FIL:
                friendlyName = "Father in Law";
                break;
            default:
                // Capitalization runs before underscores are replaced, and an underscore is not a
                // word break. So a constant spelled WORD_WORD becomes Word word.
                friendlyName = WordUtils.capitalizeFully(relationshipType.toString()).replace('_', ' ');
        }

        return friendlyName;
    }

    public static Collection<String> getFriendlyCollection(){

        Collection<String> stringCollection = new ArrayList<>();

        for (RelationshipType relationshipType : RelationshipType.values()){
            // Adds one name per constant, in declaration order.
            stringCollection.add(getFriendlyName(relationshipType));
        }

        return stringCollection;
    }

    /**
     * Returns null when nothing matches, including for a null name. Matching is exact and case
     * sensitive.
     */
    public static RelationshipType getValue(String friendlyName){

        RelationshipType relationshipType;

        if ("Father in Law".equals(friendlyName)) {

            relationshipType = RelationshipType.FIL;

        } else if ("Mother in Law".equals(friendlyName)) {

            relationshipType = RelationshipType.MIL;

        } else {

            relationshipType = null;

            RelationshipType[] values = RelationshipType.values();
            for (RelationshipType value : values) {

                String icName = WordUtils.capitalizeFully(value.toString()).replace('_', ' ');

                if (icName.equals(friendlyName)) {
                    relationshipType = value;
                    break;
                }
            }
        }

        return relationshipType;
    }
}
