/*
 * Turns a click on a bound view into a call to deleteThis on the held row view model, passing the
 * clicked view along.
 */
package com.talmelor.databinding;

import android.view.View;

import com.talmelor.core.viewmodel.HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel;

public class ItemRecentRequestBinding$OnClickListenerImpl2 implements View.OnClickListener {
        private HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel value;
        public ItemRecentRequestBinding$OnClickListenerImpl2 setValue(HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel value) {
            this.value = value;
            // A null model yields null, which the binding passes straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.deleteThis(arg0);
        }
    }
