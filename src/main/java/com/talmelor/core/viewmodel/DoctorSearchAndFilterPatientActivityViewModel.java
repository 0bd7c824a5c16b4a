/*
 * Drives the doctor search-and-filter screen by loading doctors page by page, five per page, for
 * the current filter list and appending each page to doctorListByFilter. The nested name filter
 * keeps a separate doctorListByName. afterRegister attaches pageRequests to the view model's
 * subscription set and starts an unfiltered load of page 1. It also listens on the app behaviour
 * bus, where a filter selection stores the new filters and restarts paging. Page results, errors
 * and completion are delivered on the main thread to handler objects created with this view model.
 * The static helpers here update the list, the scrim and the error display.
 */
package com.talmelor.core.viewmodel;

import android.view.View;

import com.talmelor.activity.DoctorSearchAndFilterActivity;
import com.talmelor.core.event.DoctorToMediumNavEvent;
import com.talmelor.core.event.FillFiltersEvent;
import com.talmelor.core.event.FiltersSelectedEvent;
import com.talmelor.core.event.helper.MediumPickerPOJO;
import com.talmelor.event.Event;
import com.talmelor.model.AbstractDoctorFilter;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import unnamed.DoctorSearchEventConsumer;
import unnamed.DoctorSearchEventMapper;
import unnamed.DoctorSearchFilterCompleteHandler;
import unnamed.DoctorSearchFilterErrorHandler;
import unnamed.DoctorSearchResultHandler;

public class DoctorSearchAndFilterPatientActivityViewModel extends AbstractPatientActivityViewModel<DoctorSearchAndFilterActivity> implements TalmelorDoctorHandler {

    /**
     * Filters last chosen through the bus. Null until then: getDoctorFilters replaces null with an
     * empty list, but goToFilters sends the raw field, which can be null.
     */
    private List<AbstractDoctorFilter> doctorFilters;

    private final String simpleName = getClass().getSimpleName();

    @Inject
    public UserRepository userRepository;

    /**
     * Built with this view model so it can reach userRepository, the filter list and the activity.
     */
    public DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter doctorNameFilter = new DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter(this);

    /**
     * Pages accumulate here: filter() clears it and onDoctorsLoaded appends to it.
     */
    private List<DoctorPublicProfile> doctorListByFilter = new ArrayList<>();

    /**
     * Package-private so DoctorNameFilter.publishResults can write it; null until the first
     * successful name filtering.
     */
    List<DoctorPublicProfile> doctorListByName;

    /**
     * Last page requested, starting at 1; loadNextPage increments it before each request.
     */
    private int currentPage = 1;

    /**
     * The page requests under way; filter() drops them, so an old filter's late page is not
     * appended to the new list.
     */
    private final CompositeSubscription pageRequests = new CompositeSubscription();

    @Inject
    public DoctorSearchAndFilterPatientActivityViewModel() {
    }

    @Override
    public void afterRegister() {
        super.afterRegister();
        // Unsubscribing the view model's composite subscription also unsubscribes pageRequests and
        // every page still loading in it.
        getCompositeSubscription().add(pageRequests);
        // The first load uses an empty filter list, page 1 and page size 5.
        filter(new ArrayList<AbstractDoctorFilter>(1));

        getCompositeSubscription().add(
                getAppBehaviourBus()
                .filter(DoctorSearchEventMapper.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DoctorSearchEventConsumer.create(this))
        );
    }

    private void fetchDoctors(List<AbstractDoctorFilter> filterList, Integer page, Integer pageSize) {
        // The scrim is shown only when the list is empty, as for a first page; later pages load
        // while the current list stays visible.
        if(doctorListByFilter.isEmpty()){
            getActivity().showScrimLayout(true);
        }
        // Each page subscription goes into pageRequests, so filter() can cancel it with clear().
        pageRequests.add(
                userRepository.getDoctors(filterList, page, pageSize, true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriptionBuilder.builder()
                                .onNext(DoctorSearchResultHandler.create(this))
                                .onError(DoctorSearchFilterErrorHandler.create(this))
                                .onComplete(DoctorSearchFilterCompleteHandler.create(this))
                                .setFinishOnComplete()
                                .build()
                        )
        );
    }

    public void goToFilters(View view) {
        getLocalPublishBus().onNext(new FillFiltersEvent(doctorFilters));
    }

    /**
     * Order matters: pending pages are unsubscribed first, so none can append after the list is
     * cleared; then paging restarts at page 1 with size 5. The list passed in is not stored; only
     * onFiltersSelected saves it in doctorFilters for later pages.
     */
    public void filter(List<AbstractDoctorFilter> filterList) {
        pageRequests.clear();
        doctorListByFilter.clear();
        currentPage = 1;
        fetchDoctors(filterList, currentPage, 5);
    }

    public List<DoctorPublicProfile> getDoctorListByFilter() {
        // Never returns null; a new list of capacity 1 stands in for a null field.
        return doctorListByFilter == null ? new ArrayList<DoctorPublicProfile>(1) : doctorListByFilter;
    }

    public List<DoctorPublicProfile> getDoctorListByName() {
        // A null field gives a new empty list that is not stored, so changes to that list do not
        // reach the view model.
        return doctorListByName == null ? new ArrayList<DoctorPublicProfile>(1) : doctorListByName;
    }

    /**
     * Lazily creates and stores an empty list, so the caller gets the field itself.
     */
    public List<AbstractDoctorFilter> getDoctorFilters() {
        if(doctorFilters == null) {
            doctorFilters = new ArrayList<>();
        }
        return doctorFilters;
    }

    @Override
    public void viewMore() {

    }

    @Override
    public void openDoctorProfile(DoctorPublicProfile profile) {

    }

    @Override
    public void showError(String message) {
        // Shows the message in a snackbar on the activity.
        getActivity().showSnackBar(message);
    }

    @Override
    public void consultDoctor(CreateOrUpdateServiceRequestData data, DoctorPublicProfile profile) {
        // Wraps the request and profile in one DoctorToMediumNavEvent on the activity's local bus,
        // the same event DoctorProfileViewModelPatient.publish posts.
        activity.get().getLocalPublishBus().onNext(new DoctorToMediumNavEvent(new MediumPickerPOJO(data, profile)));
    }

    /**
     * Appends one page, then asks the activity to rebuild its filters and refresh the list; a null
     * page throws in addAll.
     */
    public static void onDoctorsLoaded(DoctorSearchAndFilterPatientActivityViewModel viewModel, List<DoctorPublicProfile> s) {
        viewModel.doctorListByFilter.addAll(s);
        viewModel.getActivity().setUpFilters();
        viewModel.getActivity().invalidateDataSet();
    }

    /**
     * Example: after the first load currentPage is 1, so the first call asks for page 2 of size 5
     * with the stored filters.
     */
    public void loadNextPage() {
        currentPage += 1;
        fetchDoctors(getDoctorFilters(), currentPage, 5);
    }

    /**
     * Hides the scrim before showing the error toast, so a failed first page does not leave the
     * screen covered.
     */
    public static void onDoctorsLoadError(DoctorSearchAndFilterPatientActivityViewModel viewModel, Throwable throwable){
        throwable.printStackTrace();
        viewModel.getActivity().showScrimLayout(false);
        viewModel.getActivity().displayErrorToast();
    }

    public static void hideLoadingScrim(DoctorSearchAndFilterPatientActivityViewModel viewModel){
        viewModel.getActivity().showScrimLayout(false);
    }

    /**
     * True only for FiltersSelectedEvent instances; a null event gives false, as instanceof does.
     */
    public static Boolean isFiltersSelectedEvent(Event event){
        return event instanceof FiltersSelectedEvent;
    }

    /**
     * The cast is unchecked, so the event must be a FiltersSelectedEvent. The filters are stored
     * before filter() runs, so loadNextPage reuses them for later pages.
     */
    public static void onFiltersSelected(DoctorSearchAndFilterPatientActivityViewModel viewModel, Event event){
        viewModel.doctorFilters = ((FiltersSelectedEvent)event).data();
        viewModel.filter(viewModel.doctorFilters);
    }

}
