/*
 * Click handler shared by the doctor item binding: setValue points it at a view model, returning
 * null for a null model, and each click passes the clicked view to consultDoctor.
 */
package com.talmelor.databinding;

import android.view.View;

import com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory;

public class ItemVirtualDoctorBinding$OnClickListenerImpl implements View.OnClickListener{
    private TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel value;
    public ItemVirtualDoctorBinding$OnClickListenerImpl setValue(TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
        this.value.consultDoctor(view);
    }
}
