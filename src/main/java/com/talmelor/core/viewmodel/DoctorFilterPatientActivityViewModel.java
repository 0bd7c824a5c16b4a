/*
 * Backs the doctor filter screen with one request. fetchOnlineDoctors asks the user repository for
 * doctors with null filters, page and page size and the boolean argument true, then adds the
 * subscription to the activity's composite subscription. Each emitted value goes to a no-op action
 * and errors go to DoctorFilterErrorAction.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.activity.DoctorFilterActivity;
import com.talmelor.repository.UserRepository;

import javax.inject.Inject;

import unnamed.DoctorFilterErrorAction;
import unnamed.NoOpNextAction;

public class DoctorFilterPatientActivityViewModel extends AbstractPatientActivityViewModel<DoctorFilterActivity> {
    private final String simpleName = getClass().getSimpleName();

    @Inject
    public UserRepository userRepository;

    @Inject
    public DoctorFilterPatientActivityViewModel() {
    }

    @Override
    public void afterRegister() {
        super.afterRegister();
    }

    public void fetchOnlineDoctors() {
        // The subscription is held by the activity's CompositeSubscription rather than by this
        // view model, so its lifetime follows that set.
        getActivity().getCompositeSubscription().add(
                userRepository.getDoctors(null, null, null, true)
                        .subscribe(subscriptionBuilder
                                .builder()
                                .onNext(NoOpNextAction.getInstance())
                                .onError(DoctorFilterErrorAction.getInstance())
                                .setFinishOnComplete()
                                .build()
                        )
        );
    }

    /**
     * Static, so it can be used without an instance; it only prints the stack trace and does not
     * rethrow.
     */
    public static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

}
