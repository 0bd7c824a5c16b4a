/*
 * Drives the country-choice dialog. It keeps the code the user picked. On proceed it either asks
 * for a choice, or closes the dialog and publishes the choice on the local bus, adding a mismatch
 * event when the pick differs from the preselected code.
 */
package com.talmelor.core.viewmodel;

import android.databinding.ObservableBoolean;
import android.widget.Toast;

import com.talmelor.base.event.IncorrectCountryPreSelected;
import com.talmelor.base.event.IncorrectCountryPreSelected$UserActivity;
import com.talmelor.core.event.CountryChosen;
import com.talmelor.fragment.ChooseCountryDialogFragment;

import javax.inject.Inject;

public class ChooseCountryViewModel extends BasePatientDialogFragmentViewModel<ChooseCountryDialogFragment> {

    @Inject
    public ChooseCountryViewModel() {
    }

    public ObservableBoolean showProceed = new ObservableBoolean(false);
    /**
     * An empty string means nothing has been chosen yet, and proceed treats it that way.
     * setCountryCode must not be given null, since proceed calls equals on this value.
     */
    private String countryCode = new String("");

    public String initialCountryCode = new String("");

    @Override
    public void afterRegister() {
        super.afterRegister();
    }

    public void setProceed(boolean proceed) {
        showProceed.set(proceed);
    }

    public void setCountryCode(String code) {
        countryCode = code;
    }

    public void proceed() {
        if (countryCode.equals("")) {
            Toast.makeText(getApplication(), "Please select your country", Toast.LENGTH_SHORT).show();
        } else {
            getFragment().dismiss();
            // The comparison ignores case: initial "IN" and chosen "in" publish only
            // CountryChosen, with no mismatch event.
            if (!countryCode.equalsIgnoreCase(initialCountryCode)) {
                IncorrectCountryPreSelected event = new IncorrectCountryPreSelected();
                event.setData(new IncorrectCountryPreSelected$UserActivity(event, initialCountryCode, countryCode));
                getLocalPublishBus().onNext(event);
            }
            getLocalPublishBus().onNext(new CountryChosen(countryCode));
        }
    }
}
