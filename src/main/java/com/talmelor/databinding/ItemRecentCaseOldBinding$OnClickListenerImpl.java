/*
 * Click listener that forwards each click to the stored recent-case item model's startFollowUp,
 * passing the clicked view. The model must be set through setValue before the listener is
 * attached.
 */
package com.talmelor.databinding;

import android.view.View;

import com.talmelor.core.viewmodel.HomeRecentInteractionViewModelFactory;
import com.talmelor.core.viewmodel.HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel;

public class ItemRecentCaseOldBinding$OnClickListenerImpl
implements View.OnClickListener {
    private HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel value;

    /**
     * Returns this only for a non-null model and null otherwise, so the caller attaches no
     * listener when there is no model.
     */
    public ItemRecentCaseOldBinding$OnClickListenerImpl setValue(HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel recentCaseItemViewModel) {
        this.value = recentCaseItemViewModel;
        if (recentCaseItemViewModel == null) {
            return null;
        }
        return this;
    }

    @Override
    public void onClick(View view) {
        this.value.startFollowUp(view);
    }
}
