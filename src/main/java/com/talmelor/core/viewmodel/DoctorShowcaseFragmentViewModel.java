package com.talmelor.core.viewmodel;

import com.talmelor.core.event.DoctorToMediumNavEvent;
import com.talmelor.core.event.LaunchDoctorListEvent;
import com.talmelor.core.event.helper.MediumPickerPOJO;
import com.talmelor.exception.RestApiException;
import com.talmelor.fragment.DoctorShowCaseFragment;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.repository.UserRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.DoctorShowcaseErrorHandler;
import unnamed.DoctorShowcaseNextHandler;

/**
 * View model of the featured doctors on the home tab, loaded from `GET public/doctor/featured`.
 * It keeps the loaded list and turns card taps into fragment calls or bus events.
 */
public class DoctorShowcaseFragmentViewModel extends BasePatientFragmentViewModel<DoctorShowCaseFragment>
        implements TalmelorDoctorHandler {

    /**
     * How many featured doctors the home tab shows.
     */
    private static final int FEATURED_DOCTORS_LIMIT = 5;

    @Inject
    UserRepository userRepository;

    /**
     * The same list instance is kept for the object's lifetime and refilled in place, so the
     * adapter holding it stays current after a reload.
     */
    List<DoctorPublicProfile> doctorProfiles = new ArrayList<>();

    @Inject
    public DoctorShowcaseFragmentViewModel() {
    }

    public void loadData() {
        getCompositeSubscription().add(
                userRepository.getFeaturedDoctors(FEATURED_DOCTORS_LIMIT)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriptionBuilder.builder()
                                .onNext(DoctorShowcaseNextHandler.create(this))
                                .onError(DoctorShowcaseErrorHandler.create(this))
                                .setFinishOnComplete()
                                .build()));
    }

    public List<DoctorPublicProfile> getDoctorPublicProfiles() {
        return doctorProfiles;
    }

    /**
     * The request is for this doctor, in the speciality of the doctor's consultation fee, and goes
     * on to the medium picker.
     */
    public void saveDetailsProceed(final DoctorPublicProfile doctorPublicProfile) {
        if (doctorPublicProfile.getConsultationFee() == null) {
            showError("Doctor data missing, please contact the administrator");
            return;
        }
        CreateOrUpdateServiceRequestData requestData = new CreateOrUpdateServiceRequestData();
        requestData.setAssignedDoctor(doctorPublicProfile.getDoctorId());
        requestData.setAssignedSpeciality(doctorPublicProfile.getConsultationFee().getSpeciality());
        getFragment().getLocalPublishBus()
                .onNext(new DoctorToMediumNavEvent(new MediumPickerPOJO(requestData, doctorPublicProfile)));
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
    public void consultDoctor(CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData,
            DoctorPublicProfile doctorPublicProfile) {
        getFragment().showMediumSelect(doctorPublicProfile);
    }

    @Override
    public void showError(String message) {
        getFragment().getActualActivity().showSnackBar(message);
    }

    /**
     * A null result keeps the previous list but still refreshes the view.
     */
    public static void onDoctorsLoaded(DoctorShowcaseFragmentViewModel viewModel, Object data) {
        Collection<DoctorPublicProfile> doctors = (Collection<DoctorPublicProfile>) data;
        if (doctors != null) {
            viewModel.doctorProfiles.clear();
            viewModel.doctorProfiles.addAll(doctors);
        }
        viewModel.getFragment().notifyDataSetChanged();
    }

    public static void onDoctorsLoadFailed(DoctorShowcaseFragmentViewModel viewModel, Throwable throwable) {
        throwable.printStackTrace();
        String errorMessage = "Loading doctors failed";
        if (throwable instanceof RestApiException && ((RestApiException) throwable).getError() != null) {
            errorMessage = ((RestApiException) throwable).getError().getMessage();
        }
        viewModel.getFragment().dataLoadFailed(errorMessage);
    }
}
