/*
 * Forwards each click to confirmAction on the held view model, and setValue returns null for a
 * null model so callers attach no listener.
 */
package com.talmelor.databinding;

public class ActivityPersonalInfoBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.talmelor.core.viewmodel.PersonalInformationViewModelPatient value;
    public ActivityPersonalInfoBinding$OnClickListenerImpl setValue(com.talmelor.core.viewmodel.PersonalInformationViewModelPatient value) {
        this.value = value;
        return value == null ? null : this;}
    @Override
    public void onClick(android.view.View view) {
        this.value.confirmAction(view); 
    }
}
