/*
 * Connects an OtpActivity's views and input actions. Six views are looked up by id into fields,
 * Done-action handlers go on the two edit texts, a debounced click handler goes on the other-login
 * view, and a touch handler goes on the country view. Every handler reads target.viewModel at the
 * moment of the event, so the view model only has to be injected before the user acts, not before
 * bind. unbind clears the six field references but leaves the listeners attached to the views.
 */
package com.talmelor.activity;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.talmelor.R;

public class OtpActivity$$ViewBinder<T extends OtpActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.aOtpEnterNumberEditText, "field 'enterNumberEditText' and method 'sendOtp'");
        target.enterNumberEditText = finder.castView(view, R.id.aOtpEnterNumberEditText, "field 'enterNumberEditText'");
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the Done IME action starts code generation. Returning false leaves the
                // event unconsumed, so the editor's default handling for that action still runs.
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    target.viewModel.generateOtp();
                }
                return false;
            }
        });
        view = finder.findRequiredView(source, R.id.aOtpEnterOtpEditText, "field 'enterOtpEditText' and method 'verify'");
        target.enterOtpEditText = finder.castView(view, R.id.aOtpEnterOtpEditText, "field 'enterOtpEditText'");
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    // Follows the same rule as the number field: Done on the code field calls
                    // verify, and the event is left unconsumed.
                    target.viewModel.verify();
                }
                return false;
            }
        });
        view = finder.findRequiredView(source, R.id.aOtpGenerateOtpButton, "field 'generateOtpButton'");
        target.generateOtpButton = finder.castView(view, R.id.aOtpGenerateOtpButton, "field 'generateOtpButton'");
        view = finder.findRequiredView(source, R.id.aOtpVerifyOtpButton, "field 'verifyOtpButton'");
        target.verifyOtpButton = finder.castView(view, R.id.aOtpVerifyOtpButton, "field 'verifyOtpButton'");
        // The quoted text matters only for the error message when the id is missing; the field
        // assigned is editNumberButton.
        view = finder.findRequiredView(source, R.id.aOtpEditNumberButton, "field 'editNumbeButtont'");
        target.editNumberButton = finder.castView(view, R.id.aOtpEditNumberButton, "field 'editNumbeButtont'");
        view = finder.findRequiredView(source, R.id.aOtpedit_resend_container, "field 'editResendContainer'");
        target.editResendContainer = finder.castView(view, R.id.aOtpedit_resend_container, "field 'editResendContainer'");
        view = finder.findRequiredView(source, R.id.aOtpOtherLoginOption, "method 'onOtherLoginClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Switches the view model's showSocialLogin flag on; the debouncing listener
                // ignores repeat clicks that come in quick succession.
                target.viewModel.showSocialLogin.set(true);
            }
        });
        view = finder.findRequiredView(source, R.id.aOtpEnterCountry, "method 'onCountryNumberClick'");
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                // Returning true consumes every touch event, so the view never runs its own click
                // or focus handling. The chooser opens only on ACTION_UP, which is once per tap.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    target.launchChooseCountry();
                }
                return true;
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.enterNumberEditText = null;
        target.enterOtpEditText = null;
        target.generateOtpButton = null;
        target.verifyOtpButton = null;
        target.editNumberButton = null;
        target.editResendContainer = null;
    }
}
