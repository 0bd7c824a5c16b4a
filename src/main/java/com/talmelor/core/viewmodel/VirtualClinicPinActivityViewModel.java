/*
 * Links the signed-in patient to a virtual clinic with a typed PIN, or skips linking when the PIN
 * is blank, then reloads the patient and navigates on. linkPin validates the PIN and calls
 * linkPinToClinic, which puts the activity into its loading state before the request. Both
 * outcomes must end that state, so showLinkError and onPatientLoaded each call dataLoaded.
 * loadPatient and the two static handlers take the view model as an argument rather than using
 * this.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.activity.HomeActivity;
import com.talmelor.activity.VirtualClinicPinActivity;
import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.UserRepositoryHelper;
import com.talmelor.base.core.validator.StaticValidators.MandatoryValidator;
import com.talmelor.core.event.ForceLoginEvent$IntentData;
import com.talmelor.core.event.NavigateAfterLoginEvent;
import com.talmelor.model.Patient;
import com.talmelor.repository.UserRepository;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.VirtualClinicPinError;
import unnamed.VirtualClinicPinNext;
import unnamed.VirtualClinicPinPatientNext;

public class VirtualClinicPinActivityViewModel extends
        AbstractPatientActivityViewModel<VirtualClinicPinActivity> {

    @Inject
    UserRepository userRepository;
    /**
     * This field must stay above talmelorPin. Java runs field initialisers in declaration order,
     * and talmelorPin reads validator.talmelorPinError.
     */
    public Validators validator = new Validators();

    /**
     * Holds the PIN text together with a mandatory check and the error field it shares with
     * validator.
     */
    BindableStringWithError talmelorPin = new BindableStringWithError(
            new MandatoryValidator(), validator.talmelorPinError);

    @Inject
    public VirtualClinicPinActivityViewModel() {

    }

    public BindableStringWithError getTalmelorPin() {
        return talmelorPin;
    }


    public void linkPin() {
        // Three outcomes: a non-blank PIN that passes validation is linked, a non-blank PIN that
        // fails stops here with no request, and a blank PIN takes the skip path. For example, an
        // empty field sends isSkip true with a null PIN.
        if (StringUtils.isNotBlank(this.talmelorPin.get()))
            if (this.talmelorPin.validate())
                linkPinToClinic(false);
            else return;
        else linkPinToClinic(true);

    }

    private void linkPinToClinic(boolean isSkip) {
        getActivity().initDataLoad();
        // On the skip path the PIN argument is sent as null instead of the blank text, and the
        // isSkip flag goes to the repository as well.
        getCompositeSubscription().add(
                this.userRepository
                        .linkPatientToVirtualClinic(getApplication().getSelf().getId(), isSkip ? null : this.talmelorPin.get(), isSkip)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriptionBuilder.<Object>builder()
                                .onNext(VirtualClinicPinNext.create(this))
                                .onError(VirtualClinicPinError.create(this))
                                .build())
        );
    }

    /**
     * Fetches the patient record for the current user id and delivers it on the main thread.
     */
    public static void loadPatient(VirtualClinicPinActivityViewModel viewModel) {
        viewModel.getCompositeSubscription().add(
                viewModel.userRepository
                        .getPatient(viewModel.getApplication().getSelf().getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel.subscriptionBuilder
                                .<Patient>builder()
                                .onNext(VirtualClinicPinPatientNext.create(viewModel)).build()));
    }

    public static void showLinkError(VirtualClinicPinActivityViewModel viewModel, Throwable error) {
        // UserRepositoryHelper turns the throwable into the snackbar text; dataLoaded then clears
        // the loading state started in linkPinToClinic.
        viewModel.getActivity().showSnackBar(UserRepositoryHelper.getFormattedError(error));
        viewModel.getActivity().dataLoaded();
    }

    public static void onPatientLoaded(VirtualClinicPinActivityViewModel viewModel, Patient data) {
        // Order matters here: store the patient in the application, end loading, then post
        // NavigateAfterLoginEvent, whose intent data names HomeActivity by canonical class name
        // with a true flag.
        viewModel.getApplication().updatePatient(data);
        viewModel.getActivity().dataLoaded();
        viewModel.getLocalPublishBus().onNext(new NavigateAfterLoginEvent(new ForceLoginEvent$IntentData(HomeActivity.class.getCanonicalName(), true)));
    }

    /**
     * Holds the error field that talmelorPin reports to; it is public, so it can be reached from
     * outside the view model.
     */
    public static class Validators {
        public BindableErrorField talmelorPinError = new BindableErrorField();
    }
}
