/*
 * Reports whether a profile is complete and which items are missing; addIncompleteItem both
 * records an item and clears complete, and the no-argument constructor also leaves complete false.
 */
package com.talmelor.model;

import java.util.LinkedList;
import java.util.List;

public class ProfileCompleteResponse {
    public List<String> incompleteItems = new LinkedList<>();
    public boolean complete;
    
    public ProfileCompleteResponse() {
        super();
    }
    
    public ProfileCompleteResponse(boolean complete) {
        super();
        this.complete = complete;
    }

    public void addIncompleteItem(String incompleteItem) {
        complete = false;
        incompleteItems.add(incompleteItem);
    }
}
