/*
 * Loads the specialities a patient can consult for, and holds the patient's chosen fee plan and
 * request data for the speciality step of a consultation request. Registration triggers
 * loadSpeciality, which makes two repository queries for the current user's id. It zips the two
 * replies, refills consultationFees, availableSpecialities and onlineSpecialities, and hands
 * control to a main-thread action. The chosen ConsultationFee is set from outside. getData turns
 * it into request data, and publish sends it with the given request data as a navigation event on
 * the fragment's local publish bus.
 */
package com.talmelor.core.viewmodel;

import android.support.annotation.Nullable;

import com.talmelor.core.event.SpecialityToMediumNavEvent;
import com.talmelor.core.event.helper.MediumPickerPOJO;
import com.talmelor.fragment.RequestConsultSpecialityFragment;
import com.talmelor.model.ConsultationFee;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.MediumType;
import com.talmelor.repository.UserRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

import unnamed.SpecialityErrorMapper;
import unnamed.SpecialityLoadAction;

public class RequestConsultationSpecialityViewModel extends BasePatientFragmentViewModel<RequestConsultSpecialityFragment> {

    @Inject
    public UserRepository userRepository;

    /**
     * Fee entries in the order the zip step reads them. loadSpeciality clears and refills this
     * list, and setConsultationFees can replace it.
     */
    List<ConsultationFee> consultationFees;

    /**
     * The chosen fee plan. Its speciality backs getSelectedSpeciality, getData and publish.
     */
    ConsultationFee servicePlanSpeciality;

    MediumType selectedMedium;

    CreateOrUpdateServiceRequestData createServiceRequest;

    public int scrollItem;

    List<DoctorSpeciality> availableSpecialities;

    List<DoctorSpeciality> onlineSpecialities;

    /**
     * The lists start empty so that the clear calls in loadSpeciality and the getters never meet
     * null.
     */
    @Inject
    public RequestConsultationSpecialityViewModel() {
        consultationFees = new ArrayList<>();
        availableSpecialities = new ArrayList<>();
        onlineSpecialities = new ArrayList<>();
    }

    public ConsultationFee getServicePlanSpeciality() {
        return servicePlanSpeciality;
    }

    public void setServicePlanSpeciality(ConsultationFee servicePlanSpeciality) {
        this.servicePlanSpeciality = servicePlanSpeciality;
    }

    public MediumType getSelectedMedium() {
        return selectedMedium;
    }

    @Override
    public void afterRegister() {
        super.afterRegister();
        // Loading waits for registration because loadSpeciality needs getFragment() for the user
        // id and the composite subscription for the request.
        loadSpeciality();
    }

    @Nullable
    public DoctorSpeciality getSelectedSpeciality() {
        // Returns null, rather than throwing, while no fee plan has been chosen.
        return servicePlanSpeciality == null ? null : servicePlanSpeciality.getSpeciality();
    }

    public CreateOrUpdateServiceRequestData getCreateServiceRequest() {
        return createServiceRequest;
    }

    public void setCreateServiceRequest(CreateOrUpdateServiceRequestData createServiceRequest) {
        this.createServiceRequest = createServiceRequest;
    }

    public List<DoctorSpeciality> getAvailableSpecialities() {
        return availableSpecialities;
    }

    public void setConsultationFees(List<ConsultationFee> consultationFees) {
        this.consultationFees = consultationFees;
    }

    public List<ConsultationFee> getConsultationFees() {
        return consultationFees;
    }

    public void loadSpeciality() {
        // The lists are emptied before the new request so that results from an earlier load are
        // not mixed with the new ones.
        consultationFees.clear();
        availableSpecialities.clear();
        onlineSpecialities.clear();
        // Both queries use the id of the signed-in user from the patient application. The
        // Observables are raw, so their results are cast inside the zip function.
        Observable specialityObservable = userRepository.getAvailableSpecialitiesConsultFee(getFragment().getPatientApplication().getSelf().getId());
        Observable specialityOnline = userRepository.getOnlineAvailableSpecialities(getFragment().getPatientApplication().getSelf().getId());
        // Both results are gathered into the lists before the fragment is notified
        getCompositeSubscription().add(
                Observable.zip(specialityObservable, specialityOnline, new Func2() {
                            // Runs once per pair of emissions, combining the nth item of each
                            // source.
                            @Override
                            public Object call(Object speciality, Object onlineSpeciality) {
                                // availableSpecialities is swapped for a fresh list, while
                                // consultationFees keeps the list cleared above. Each fee in the
                                // first result is added to consultationFees, and its speciality
                                // goes into availableSpecialities at the same index. The order is
                                // whatever the Set yields.
                                availableSpecialities = new ArrayList<>(consultationFees.size());
                                for (ConsultationFee o : ((Set<ConsultationFee>) speciality)) {
                                    availableSpecialities.add(o.getSpeciality());
                                    consultationFees.add(o);
                                }

                                onlineSpecialities.addAll(((Collection<DoctorSpeciality>) onlineSpeciality));
                                // The combined value is null; the three lists carry the result.
                                return null;
                            }
                        }
                )
                        .onErrorResumeNext(SpecialityErrorMapper.getInstance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SpecialityLoadAction.create(this)));
    }

    public List<DoctorSpeciality> getOnlineSpecialities() {
        return onlineSpecialities;
    }

    public void publish(CreateOrUpdateServiceRequestData createServiceRequest) {
        // Pairs the given request data with the current fee plan in a SpecialityToMediumNavEvent
        // for listeners on the fragment's local bus.
        getFragment().getLocalPublishBus().onNext(new SpecialityToMediumNavEvent(new MediumPickerPOJO(createServiceRequest, getServicePlanSpeciality())));
    }

    public CreateOrUpdateServiceRequestData getData() {
        CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData = new CreateOrUpdateServiceRequestData();
        createOrUpdateServiceRequestData.setMedium(getSelectedMedium());
        // Requires a fee plan to have been set first; with a null plan this line throws a
        // NullPointerException.
        createOrUpdateServiceRequestData.setAssignedSpeciality(getServicePlanSpeciality().getSpeciality());
        return createOrUpdateServiceRequestData;
    }

    /**
     * Logs the failure and completes without items, so downstream sees neither data nor an error.
     */
    public static Observable onLoadError(Throwable e) {
        e.printStackTrace();
        return Observable.empty();
    }

    public static void notifySpecialitiesLoaded(RequestConsultationSpecialityViewModel vm) {
        // The fragment may be gone by the time the result arrives, in which case the callback is
        // skipped.
        if (vm.getFragment() != null)
            vm.getFragment().specialitiesLoaded();
    }
}
