/*
 * Turns a click on a bound view into a call to pay on the held row view model, passing the clicked
 * view along.
 */
package com.talmelor.databinding;

import android.view.View;

import com.talmelor.core.viewmodel.HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel;

public class ItemRecentRequestBinding$OnClickListenerImpl1 implements View.OnClickListener {
        private HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel value;
        public ItemRecentRequestBinding$OnClickListenerImpl1 setValue(HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel value) {
            this.value = value;
            // A null model gives a null result, so a row without a model gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.pay(arg0);
        }
    }
