/*
 * Shows a full-screen confirmation dialog with one OK button that closes it. Dependencies come
 * from the activity component through injectDependencies, and nothing is registered with a view
 * model. The OK button's listener is created from this fragment and calls dismissConfirmation to
 * dismiss the dialog.
 */
package com.talmelor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.R;
import com.talmelor.activity.BasePatientActivity;

import unnamed.ShowConfirmationClickListener;

public class ShowConfirmationDialogFragment extends BasePatientDialogFragment<BasePatientActivity> {

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void registerFragmentWithViewModel() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is built after onCreate, so its window can only be reached from onStart
        // onward.
        getDialog().getWindow().setWindowAnimations(2131427848);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, or it has no effect.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the dialog fragment adds the returned view itself.
        View v = inflater.inflate(2130968659, container, false);

        v.findViewById(R.id.dialog_confirmation_ok).setOnClickListener(
                ShowConfirmationClickListener.create(this));

        return v;
    }

    // Called by the OK button's click listener.
    public static void dismissConfirmation(ShowConfirmationDialogFragment fragment) {
        // Dismissing closes the dialog and removes this fragment.
        fragment.dismiss();
    }

}
