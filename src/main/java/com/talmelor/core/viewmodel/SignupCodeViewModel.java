/*
 * Drives the sign-up code dialog. save validates the field, raises the loading flag and subscribes
 * to the repository call on the main thread, with handlers built from this view model. Both result
 * methods clear showLoading. Success shows a toast and closes the dialog; failure keeps the dialog
 * open with a message on the code field.
 */
package com.talmelor.core.viewmodel;

import android.databinding.ObservableBoolean;
import android.widget.Toast;

import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.validator.StaticValidators;
import com.talmelor.exception.RestApiException;
import com.talmelor.fragment.SignUpCodeDialogFragment;
import com.talmelor.repository.UserRepository;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.SignupCodeErrorHandler;
import unnamed.SignupCodeNextHandler;

/**
 * Backs the sign-up code dialog: the code is applied to the signed-in patient with
 * `PUT patient/{id}/apply-signup-code/{code}`.
 */
public class SignupCodeViewModel extends BasePatientDialogFragmentViewModel<SignUpCodeDialogFragment> {

    @Inject
    UserRepository userRepository;

    public BindableErrorField signUpError = new BindableErrorField();

    /**
     * Field validation errors and server failures both go to signUpError, so the one error slot
     * shows either.
     */
    public BindableStringWithError signUpCode =
            new BindableStringWithError(new StaticValidators.MandatoryValidator(), signUpError);

    /**
     * Raised when save sends the request and lowered by both result methods.
     */
    public ObservableBoolean showLoading = new ObservableBoolean(false);

    @Inject
    public SignupCodeViewModel() {
    }

    /**
     * A blank code is refused on the field; otherwise the code is sent with surrounding spaces
     * removed.
     */
    public void save() {
        if (!signUpCode.validate()) {
            return;
        }
        showLoading.set(true);
        // Kept in the composite subscription with this view model's other work. Results arrive on
        // the main thread, so the handlers may touch the views.
        getCompositeSubscription().add(userRepository
                .applySignUpCode(getApplication().getSelf().getId(), signUpCode.get().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(SignupCodeNextHandler.create(this))
                        .onError(SignupCodeErrorHandler.create(this))
                        .build()));
    }

    public void close() {
        getFragment().hideKeyboard();
        getFragment().dismiss();
    }

    /**
     * The toast uses the application as its context, so the message still shows after close
     * dismisses the dialog.
     */
    public static void handleSignUpSuccess(SignupCodeViewModel viewModel) {
        viewModel.showLoading.set(false);
        Toast.makeText(viewModel.getApplication(), "Sign up code applied", Toast.LENGTH_SHORT).show();
        viewModel.close();
    }

    /**
     * The server's message goes on the field; without one a plain message is shown there.
     */
    public static void handleSignUpError(SignupCodeViewModel viewModel, Throwable throwable) {
        throwable.printStackTrace();
        viewModel.showLoading.set(false);
        String message = "Could not apply the sign up code";
        // Falls back to the plain message for any non-API error, an API error without a body, or
        // one whose message is blank.
        if (throwable instanceof RestApiException && ((RestApiException) throwable).getError() != null
                && StringUtils.isNotBlank(((RestApiException) throwable).getError().getMessage())) {
            message = ((RestApiException) throwable).getError().getMessage();
        }
        viewModel.signUpError.setError(message);
    }
}
