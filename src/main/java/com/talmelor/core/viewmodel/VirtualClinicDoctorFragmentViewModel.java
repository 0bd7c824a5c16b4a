/*
 * Fetches the doctor list for the signed-in user through userRepository, keeps it in
 * doctorProfiles, and turns clicks on doctor items into fragment calls or bus events. loadData
 * subscribes on the Android main thread. The static onDoctorsLoaded and showLoadError take the
 * view model as a parameter, then either refill the shared list or pick an error message, and
 * finally tell the fragment. saveDetailsProceed builds a fresh request that holds the chosen
 * doctor and a speciality, and posts it together with the profile on the activity's bus.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.core.event.DoctorToMediumNavEvent;
import com.talmelor.core.event.LaunchDoctorListEvent;
import com.talmelor.core.event.helper.MediumPickerPOJO;
import com.talmelor.exception.RestApiException;
import com.talmelor.fragment.VirtualClinicDoctorShowcaseFragment;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.VirtualClinicDoctorError;
import unnamed.VirtualClinicDoctorNext;

public class VirtualClinicDoctorFragmentViewModel extends BasePatientFragmentViewModel<VirtualClinicDoctorShowcaseFragment> implements TalmelorDoctorHandler {

    @Inject
    UserRepository userRepository;

    /**
     * Shared with the fragment through getDoctorPublicProfiles, which returns this same instance,
     * so onDoctorsLoaded refills it in place rather than replacing it.
     */
    List<DoctorPublicProfile> doctorProfiles = new ArrayList<>();

    @Inject
    public VirtualClinicDoctorFragmentViewModel() {

    }

    public void loadData() {
        getCompositeSubscription().add(
                userRepository.getVirtualClinicDocs(getApplication().getSelf().getId(), new ArrayList<>(), null, null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriptionBuilder.<Object>builder()
                                .onNext(VirtualClinicDoctorNext.create(this))
                                .onError(VirtualClinicDoctorError.create(this))
                                .setFinishOnComplete()
                                .build()));

    }

    public List<DoctorPublicProfile> getDoctorPublicProfiles() {
        return this.doctorProfiles;
    }

    public void saveDetailsProceed(final DoctorPublicProfile doctorPublicProfile) {
        CreateOrUpdateServiceRequestData requestData = new CreateOrUpdateServiceRequestData();// temp request data, this will be passed to next fragment

        // storing doctor and speciality details
        requestData.setAssignedDoctor(doctorPublicProfile.getDoctorId());
        // Falls back to the speciality of the doctor's consultation fee when the request has no
        // assigned speciality, or has one the doctor does not list; contains is evaluated before
        // the null test.
        if (!doctorPublicProfile.getSpecialities().contains(requestData.getAssignedSpeciality()) || requestData.getAssignedSpeciality() == null) {
            requestData.setAssignedSpeciality(doctorPublicProfile.getConsultationFee().getSpeciality());// setting default speciality
        }


        // Posted on the activity's bus rather than the fragment's, and carries both the request
        // data and the full profile, wrapped in a MediumPickerPOJO.
        getFragment().getActualActivity().getLocalPublishBus().onNext(new DoctorToMediumNavEvent(new MediumPickerPOJO(requestData, doctorPublicProfile)));

    }

    @Override
    public void viewMore() {
        getFragment().getLocalPublishBus().onNext(new LaunchDoctorListEvent());
    }

    @Override
    public void openDoctorProfile(DoctorPublicProfile doctorPublicProfile) {
        getFragment().openDoctorProfile(doctorPublicProfile);
    }

    @Override
    public void consultDoctor(CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData, DoctorPublicProfile doctorPublicProfile) {
        getFragment().showMediumSelect(doctorPublicProfile);
    }

    @Override
    public void showError(String data) {
        getFragment().getActualActivity().showSnackBar(data);
    }

    public static void onDoctorsLoaded(VirtualClinicDoctorFragmentViewModel viewModel, Object data) {
        // Unchecked cast: the value must be a list of DoctorPublicProfile. A null value keeps the
        // previous entries, yet the fragment is still notified; a list of 3 doctors replaces
        // whatever was there with those 3.
        List<DoctorPublicProfile> doctors = (List<DoctorPublicProfile>) data;
        if (doctors != null) {
            viewModel.doctorProfiles.clear();
            viewModel.doctorProfiles.addAll(doctors);
        }
        viewModel.getFragment().notifyDataSetChanged();
    }

    public static void showLoadError(VirtualClinicDoctorFragmentViewModel viewModel, Throwable data) {
        // Default text, replaced only when the failure is a RestApiException whose error object is
        // present; any other Throwable keeps it.
        String errorMessage = "Loading doctors failed";
        if (data instanceof RestApiException) {
            RestApiException errData = (RestApiException) data;
            if (errData.getError() != null) {
                errorMessage = errData.getError().getMessage();
            }
        }
        viewModel.getFragment().dataLoadFailed(errorMessage);
    }
}
