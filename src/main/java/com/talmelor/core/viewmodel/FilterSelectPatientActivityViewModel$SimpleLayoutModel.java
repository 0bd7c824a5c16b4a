/*
 * Wraps a list of options as checkable items, together with the layout resource used to show them
 * and a link to the owning filter view model. One constructor leaves every item unchecked; the
 * other marks an item checked when the given checked list contains it.
 */
package com.talmelor.core.viewmodel;

import java.util.ArrayList;
import java.util.List;

public class FilterSelectPatientActivityViewModel$SimpleLayoutModel<T> {

    // View model that owns this layout model
    final FilterSelectPatientActivityViewModel viewModel;
    public List<FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel> data;
    public int layout;

    public FilterSelectPatientActivityViewModel$SimpleLayoutModel(FilterSelectPatientActivityViewModel viewModel, List<T> input, int layout) {
        this.viewModel = viewModel;
        this.data = new ArrayList<FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel>();
        this.layout = layout;

        // Items keep input order, and an empty input gives an empty data list.
        for (T item : input) {
            data.add(new FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel(this, item));
        }
    }

    public FilterSelectPatientActivityViewModel$SimpleLayoutModel(FilterSelectPatientActivityViewModel viewModel, List<T> input, List<T> checked, int layout) {
        this.viewModel = viewModel;
        this.data = new ArrayList<FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel>();
        this.layout = layout;

        for (T item : input) {
            FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel checkedItem = new FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel<>(this, item);
            // Membership uses equals, so an option is checked only when an equal value is in
            // checked; for input [3, 4, 5] and checked [5], only the last item is checked.
            if (checked.contains(item))
                checkedItem.checked = true;

            this.data.add(checkedItem);
        }
    }
}
