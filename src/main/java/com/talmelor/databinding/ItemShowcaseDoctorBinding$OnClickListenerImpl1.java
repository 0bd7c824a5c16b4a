/*
 * Forwards clicks to the bound doctor view model's openDoctorProfile; setValue returns null for a
 * null model so the binding can clear the card's listener instead.
 */
package com.talmelor.databinding;

import android.view.View;

import com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel;

public class ItemShowcaseDoctorBinding$OnClickListenerImpl1 implements View.OnClickListener {
    private TalmelorDoctorItemViewModel value;

    public ItemShowcaseDoctorBinding$OnClickListenerImpl1 setValue(TalmelorDoctorItemViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
        this.value.openDoctorProfile(view);
    }
}
