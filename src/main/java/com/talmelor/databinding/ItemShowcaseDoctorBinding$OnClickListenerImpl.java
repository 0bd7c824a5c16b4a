/*
 * Forwards clicks to the bound doctor view model's consultDoctor; setValue returns null for a null
 * model so the binding can clear the consult listener instead.
 */
package com.talmelor.databinding;

import android.view.View;

import com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel;

public class ItemShowcaseDoctorBinding$OnClickListenerImpl implements View.OnClickListener {
    private TalmelorDoctorItemViewModel value;

    public ItemShowcaseDoctorBinding$OnClickListenerImpl setValue(TalmelorDoctorItemViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
        this.value.consultDoctor(view);
    }
}
