/*
 * Attaches a focus listener and a touch listener to the since-date edit view, both routing to the
 * dialog fragment; no fields are stored, so unbind has nothing to clear.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talmelor.R;

public class AddActiveMedicationDialogFragment$$ViewBinder<T extends AddActiveMedicationDialogFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Fails if the id is missing from source.
        View view = (View) finder.findRequiredView(source, R.id.dialog_active_medications_since_date_edit, "method 'chooseDate' and method 'onMedicationStartDateTouch'");
        view.setOnFocusChangeListener(new AddActiveMedicationDialogFragment$$ViewBinder$1(this, target));
        view.setOnTouchListener(new AddActiveMedicationDialogFragment$$ViewBinder$2(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
