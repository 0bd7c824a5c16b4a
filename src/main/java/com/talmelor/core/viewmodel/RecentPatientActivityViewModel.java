/*
 * View model for the recent patient activity screen. Dagger builds it through the no-argument
 * constructor and then fills the repository and item-factory fields, so those fields are still
 * null inside the constructor.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.repository.UserRepository;

import javax.inject.Inject;

public class RecentPatientActivityViewModel extends AbstractPatientActivityViewModel<BasePatientActivity> {

    @Inject
    public RecentPatientActivityViewModel() {
        super();
    }

    @Inject
    UserRepository userRepository;

    @Inject
    OpenRequestItemViewModelFactory openRequestItemViewModelFactory;

    @Override
    public void viewDestroyed() {
        super.viewDestroyed();
    }

    public void refreshRequests() {
    }


    public interface OpenRequestLoadingListener {
        void requestLoading();

        void requestLoaded();
    }
}
