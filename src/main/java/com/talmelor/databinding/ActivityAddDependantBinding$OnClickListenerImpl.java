/*
 * Click listener that passes each click to save on the view model it holds; setValue returns null
 * instead of the listener when given a null model.
 */
package com.talmelor.databinding;

import android.view.View;

import com.talmelor.core.viewmodel.AddDependentViewModelPatient;

public class ActivityAddDependantBinding$OnClickListenerImpl implements View.OnClickListener {
        private AddDependentViewModelPatient value;

        public ActivityAddDependantBinding$OnClickListenerImpl setValue(AddDependentViewModelPatient value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.save(view);
        }
    }
