/*
 * Drives the doctor list of the doctor-selection fragment. It holds the current filters, the
 * accumulated doctor profiles and a page counter, and fetches doctors five per page from the
 * repository. afterRegister subscribes to two buses. A filter selection or a navigation from the
 * speciality step resets through filter to page one and fetches again. Static methods that take
 * the view model as their first argument merge loaded pages without duplicates, handle load
 * errors, and decide whether pagination stays on. Choosing a doctor fills the request data and
 * posts a navigation event toward medium selection.
 */
package com.talmelor.core.viewmodel;

import android.view.View;

import com.talmelor.core.event.DoctorToMediumNavEvent;
import com.talmelor.core.event.FillFiltersEvent;
import com.talmelor.core.event.FiltersSelectedEvent;
import com.talmelor.core.event.GotoDoctorSearchEvent;
import com.talmelor.core.event.SpecialityToMediumNavEvent;
import com.talmelor.core.event.helper.MediumPickerPOJO;
import com.talmelor.event.Event;
import com.talmelor.fragment.SelectDoctorFragment;
import com.talmelor.model.AbstractDoctorFilter;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.SpecialityFilter;
import com.talmelor.repository.UserRepository;
import com.talmelor.rx.EventFilter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.DoctorEventAction;
import unnamed.DoctorEventMapper;
import unnamed.DoctorListCompleteHandler;
import unnamed.DoctorListErrorHandler;
import unnamed.DoctorListNextHandler;
import unnamed.DoctorListRunnable;
import unnamed.DoctorObjectAction;

public class SelectDoctorFragmentViewModel extends BasePatientFragmentViewModel<SelectDoctorFragment> implements TalmelorDoctorHandler {

    @Inject
    public UserRepository userRepository;

    CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData;

    private final String simpleClassName = getClass().getSimpleName();

    public final int FILTER_REQUEST_CODE = 1008;

    /**
     * Profiles accumulated across pages. refreshPage and filter clear it, and its emptiness
     * decides whether fetchDoctors shows the scrim.
     */
    private List<DoctorPublicProfile> doctorProfiles = new ArrayList<>();

    private List<AbstractDoctorFilter> doctorFilters = new ArrayList<>(1);

    /**
     * One-based page number; loadNextPage increments it before fetching.
     */
    private int currentPage = 1;

    /**
     * Cleared by refreshPage and set again only by enablePagination.
     */
    private boolean paginationEnabled = true;

    @Inject
    public SelectDoctorFragmentViewModel() {
    }

    public CreateOrUpdateServiceRequestData getCreateOrUpdateServiceRequestData() {
        return createOrUpdateServiceRequestData;
    }

    public void setCreateOrUpdateServiceRequestData(CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData) {
        this.createOrUpdateServiceRequestData = createOrUpdateServiceRequestData;
    }

    @Override
    public void afterRegister() {
        super.afterRegister();

        // Listens on the view model's own local behaviour bus. Events that pass DoctorEventMapper
        // are handled on the main thread.
        getCompositeSubscription().add(getLocalBehaviourBus()
                .filter(DoctorEventMapper.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DoctorEventAction.create(this)));


        // Listens on the fragment's bus instead, and has no observeOn. DoctorObjectAction
        // therefore runs on whichever thread emits the event.
        getCompositeSubscription().add(getFragment().getLocalBehaviourBus()
                .filter(EventFilter.NAVIGATE_FROM_SPECIALITY)
                .subscribe(DoctorObjectAction.create(this)));
    }


    private void fetchDoctors(List<AbstractDoctorFilter> doctorFilters, int page) {
        // The scrim appears only when the list is empty, i.e. for the first page or after a reset.
        // Later pages leave the current list visible.
        if (doctorProfiles.isEmpty()) {
            getFragment().showScrimLayout(true);
        }
        // Asks for five doctors per page. updatePagination uses the same size to judge whether
        // another page may exist.
        getCompositeSubscription().add(
                userRepository.getDoctors(doctorFilters, page, 5, true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this.subscriptionBuilder.builder()
                                        .onNext(DoctorListNextHandler.create(this))
                                        .onError(DoctorListErrorHandler.create(this))
                                        .onComplete(DoctorListCompleteHandler.create(this))
                                        .setFinishOnComplete()
                                        .build()
                        ));
    }

    public void goToFilters(View view) {
        getLocalPublishBus().onNext(new FillFiltersEvent(doctorFilters));
    }

    public void goToDoctorSearchAndFilterActivity(View view) {
        // The event carries the local class name of the hosting activity.
        getLocalPublishBus().onNext(new GotoDoctorSearchEvent(fragment.get().getActualActivity().getLocalClassName()));
    }

    /**
     * Description: call to refresh doctor list from the first page; pagination is disabled meanwhile.
     */
    public void refreshPage() {
        // Counter and list are reset before fetching, so page one arrives into an empty list.
        currentPage = 1;
        doctorProfiles.clear();
        // paginationEnabled stays false until enablePagination is called, and the fragment's
        // pagination is removed during the reload.
        paginationEnabled = false;
        getFragment().removePagination();
        fetchDoctors(getDoctorFilters(), currentPage);
    }

    /**
     * Description: Call this method on Apply Filters and when initializing a different New Speciality Selection.
     */
    public void filter(List<AbstractDoctorFilter> doctorFilters) {
        // Unlike refreshPage, this method re-adds pagination right after the request is sent and
        // leaves paginationEnabled as it was.
        currentPage = 1;
        doctorProfiles.clear();
        fetchDoctors(doctorFilters, currentPage);
        getFragment().addPagination();
    }

    public List<DoctorPublicProfile> getDoctorListByFilter() {
        // Never returns null, and it hands back the live list, so callers see later additions.
        return doctorProfiles == null ? new ArrayList<>(1) : doctorProfiles;
    }

    public List<AbstractDoctorFilter> getDoctorFilters() {
        // setDoctorFilters may store null; this getter replaces it with an empty list when that
        // happens.
        if (doctorFilters == null)
            doctorFilters = new ArrayList<>();
        return doctorFilters;
    }

    public void setDoctorFilters(List<AbstractDoctorFilter> doctorFilters) {
        this.doctorFilters = doctorFilters;
    }

    public void saveDetailsProceed(DoctorPublicProfile doctorPublicProfile) {
        // The request data is created here when none arrived from the speciality step.
        if (createOrUpdateServiceRequestData == null)
            createOrUpdateServiceRequestData = new CreateOrUpdateServiceRequestData();
        createOrUpdateServiceRequestData.setAssignedDoctor(doctorPublicProfile.getDoctorId());
        // Falls back to the doctor's fee speciality when no speciality is assigned or the doctor
        // does not list the assigned one. For example, an assigned speciality missing from the
        // doctor's list is replaced by the fee's speciality.
        if (!doctorPublicProfile.getSpecialities().contains(createOrUpdateServiceRequestData.getAssignedSpeciality())
                || createOrUpdateServiceRequestData.getAssignedSpeciality() == null)
            createOrUpdateServiceRequestData.setAssignedSpeciality(doctorPublicProfile.getConsultationFee().getSpeciality());
        getFragment().getLocalPublishBus().onNext(new DoctorToMediumNavEvent(new MediumPickerPOJO(createOrUpdateServiceRequestData, doctorPublicProfile)));
    }

    public void loadNextPage() {
        // Pre-increments, so the call after page one fetches page 2. currentPage advances even if
        // that fetch later fails.
        fetchDoctors(getDoctorFilters(), ++currentPage);
    }

    public void enablePagination() {
        paginationEnabled = true;
    }

    /**
     * Description: Function as defined in TalmelorDoctorHandler
     */

    @Override
    public void openDoctorProfile(DoctorPublicProfile doctorPublicProfile) {

    }

    @Override
    public void consultDoctor(CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData, DoctorPublicProfile doctorPublicProfile) {
        fragment.get().showMediumSelect(doctorPublicProfile);
    }

    @Override
    public void viewMore() {

    }

    @Override
    public void showError(String text) {
        getFragment().getActualActivity().showSnackBar(text);
    }

    /**
     * Profiles already present, by equals, are skipped, so a page that overlaps earlier results
     * adds only the new entries. The fragment then rebuilds its filters and redraws, and a
     * runnable built from this page is posted one second later.
     */
    public static void onDoctorsLoaded(SelectDoctorFragmentViewModel vm, List doctorPublicProfiles) {
        for (DoctorPublicProfile patientProfile : (List<DoctorPublicProfile>) doctorPublicProfiles) {
            if (!vm.doctorProfiles.contains(patientProfile))
                vm.doctorProfiles.add(patientProfile);
        }
        vm.getFragment().setUpFilters();
        vm.getFragment().notifyDataSetChanged();
        vm.getFragment().getHandler().postDelayed(DoctorListRunnable.create(vm, doctorPublicProfiles), 1000L);
    }

    /**
     * Logs the error, tells the user, and hides the scrim so the screen is not left covered.
     * currentPage is not rolled back.
     */
    public static void onDoctorsLoadError(SelectDoctorFragmentViewModel vm, Throwable throwable) {
        throwable.printStackTrace();
        vm.getFragment().displayErrorToast();
        vm.getFragment().showScrimLayout(false);
    }

    public static void hideScrimLayout(SelectDoctorFragmentViewModel vm) {
        vm.getFragment().showScrimLayout(false);
    }

    public static Boolean isFiltersSelectedEvent(Event object) {
        return object instanceof FiltersSelectedEvent;
    }

    public static void onFiltersSelected(SelectDoctorFragmentViewModel vm, Event selectedFilter) {
        // Replaces the filter list with the event's data and reloads from page one.
        vm.doctorFilters = ((FiltersSelectedEvent) selectedFilter).data();
        vm.filter(vm.doctorFilters);
    }

    /**
     * Replaces any earlier filters with a single speciality filter built from the incoming request
     * data's assigned speciality, then reloads from page one. The double-brace lists are anonymous
     * ArrayList subclasses that capture doctorSpeciality and abstractDoctorFilter.
     */
    public static void onSpecialityNavEvent(SelectDoctorFragmentViewModel vm, Object event) {
        vm.setCreateOrUpdateServiceRequestData(((SpecialityToMediumNavEvent) event).data().getCreateOrUpdateServiceRequestData());
        DoctorSpeciality doctorSpeciality = vm.
                createOrUpdateServiceRequestData.getAssignedSpeciality();
        AbstractDoctorFilter<DoctorSpeciality> abstractDoctorFilter = new SpecialityFilter();
        abstractDoctorFilter.setValues(new ArrayList<DoctorSpeciality>() {
            {
                add(doctorSpeciality);
            }
        });

        vm.doctorFilters = new ArrayList<AbstractDoctorFilter>() {
            {
                add(abstractDoctorFilter);
            }
        };
        vm.filter(vm.doctorFilters);
    }

    public static void updatePagination(SelectDoctorFragmentViewModel vm, List doctorPublicProfiles) {
        // A page with fewer than five items, including an empty one, is treated as the last page.
        // For example, 3 results remove pagination and 5 results add it.
        if (doctorPublicProfiles.isEmpty() || doctorPublicProfiles.size() < 5)
            vm.getFragment().removePagination();
        else
            vm.getFragment().addPagination();
    }
}
