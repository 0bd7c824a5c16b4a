/*
 * Turns a click on a bound view into a call to openDetailedPage on the held row view model,
 * passing the clicked view along.
 */
package com.talmelor.databinding;

import android.view.View;

import com.talmelor.core.viewmodel.HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel;

public class ItemRecentRequestBinding$OnClickListenerImpl implements View.OnClickListener {
        private HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel value;
        public ItemRecentRequestBinding$OnClickListenerImpl setValue(HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel value) {
            this.value = value;
            // A null model gives a null result, so the caller clears the view's listener instead
            // of keeping a stale one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openDetailedPage(arg0);
        }
    }
