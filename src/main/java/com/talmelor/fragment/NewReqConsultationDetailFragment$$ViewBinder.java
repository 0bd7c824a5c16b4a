/*
 * Binds the fragment's views from a layout source. The country-code view is looked up, stored in
 * textInputLayout and given a touch listener. The birth-date field gets both a focus listener and
 * a touch listener. Each lookup fails if the view is missing, reporting the description string
 * passed with it.
 */
package com.talmelor.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talmelor.R;

public class NewReqConsultationDetailFragment$$ViewBinder<T extends NewReqConsultationDetailFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.country_code, "field 'textInputLayout' and method " +
                "'onCountryNumberTouch'");
        target.textInputLayout = finder.castView(view, R.id.country_code, "field 'textInputLayout'");
        view.setOnTouchListener(new NewReqConsultationDetailFragment$$ViewBinder$1(this, target));
        view = finder.findRequiredView(source, R.id.f_req_consult_birth_edit, "method 'onBirthdayFocused' and method " +
                "'onBirthDateTouch'");
        view.setOnFocusChangeListener(new NewReqConsultationDetailFragment$$ViewBinder$2(this, target));
        view.setOnTouchListener(new NewReqConsultationDetailFragment$$ViewBinder$3(this, target));
    }

    @Override public void unbind(T target) {
        // Only the field is cleared; the listeners set in bind stay on the views.
        target.textInputLayout = null;
    }
}
