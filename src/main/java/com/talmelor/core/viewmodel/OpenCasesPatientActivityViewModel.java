/*
 * Loads the open cases of the user's family for OpenCasesActivity. fetchOpenCases subscribes to
 * the repository, moves results onto the Android main thread, and hands each result or error to
 * action objects built from this view model. The static deliverCases and reportFetchError pass a
 * collection of cases or a failure on to the activity.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.activity.OpenCasesActivity;
import com.talmelor.repository.UserRepository;

import java.util.Collection;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.OpenCasesDataAction;
import unnamed.OpenCasesErrorAction;

public class OpenCasesPatientActivityViewModel extends AbstractPatientActivityViewModel<OpenCasesActivity> {

    @Inject
    UserRepository userRepository;

    private final String className = this.getClass().getSimpleName();

    @Inject
    public OpenCasesPatientActivityViewModel() { }

    @Override
    public void afterRegister() {
        super.afterRegister();
    }

    public void fetchOpenCases() {
        // The subscription is added to the activity's composite subscription. The activity, the
        // application and both injected fields must already be set when this runs.
        getActivity().getCompositeSubscription().add(
                userRepository.getOpenFamilyCases(getApplication().getSelf().getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                   .onNext(OpenCasesDataAction.create(this))
                   .onError(OpenCasesErrorAction.create(this))
                   .setFinishOnComplete()
                   .build()));

    }

    public static void deliverCases (OpenCasesPatientActivityViewModel model, Collection cases) {
        ( model).getActivity().dataReady(cases);
    }

    public static void reportFetchError(OpenCasesPatientActivityViewModel model, Throwable throwable) {
        throwable.printStackTrace();
        // Prints the stack trace and shows a fixed snackbar message; the error itself is not shown
        // to the user.
        model.getActivity().showSnackBar("Could not fetch content");
    }
}
