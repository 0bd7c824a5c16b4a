/*
 * Pairs one option value with a checked flag and a link back to the layout model that created it;
 * every new item starts unchecked, and the layout model's two-list constructor sets the flag
 * afterwards.
 */
package com.talmelor.core.viewmodel;

public class FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel<T> {
    // Layout model that owns this item
    final FilterSelectPatientActivityViewModel$SimpleLayoutModel layoutModel;
    public T object;
    public boolean checked;

    public FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel(FilterSelectPatientActivityViewModel$SimpleLayoutModel layoutModel,
            T object) {
        this.layoutModel = layoutModel;
        this.object = object;
        this.checked = false;
    }
}
