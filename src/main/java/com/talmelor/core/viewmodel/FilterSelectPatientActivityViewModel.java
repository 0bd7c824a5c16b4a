/*
 * Holds the doctor filter choices for the filter selection screen. afterRegister loads the option
 * lists (fixed ratings and statuses at once, specialities and languages from UserRepository),
 * listens on the app behaviour bus for a FillFiltersEvent that restores earlier choices, and
 * builds filterMap, which pairs each section title with a checkable list of options. initHashMap
 * rebuilds the four entries whenever options or selections change. saveFilters turns the non-empty
 * selection lists into filter objects in doctorFilterType and asks the activity to return its
 * result.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.R;
import com.talmelor.activity.FilterSelectActivity;
import com.talmelor.core.event.FillFiltersEvent;
import com.talmelor.event.Event;
import com.talmelor.exception.RestApiException;
import com.talmelor.model.AbstractDoctorFilter;
import com.talmelor.model.AvailabilityFilter;
import com.talmelor.model.DoctorRatingFilter;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.DoctorStatus;
import com.talmelor.model.Language;
import com.talmelor.model.LanguageFilter;
import com.talmelor.model.SpecialityFilter;
import com.talmelor.repository.UserRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import unnamed.FilterSelectPatientCollectionOnNext;
import unnamed.FilterSelectPatientListOnNext;

public class FilterSelectPatientActivityViewModel extends AbstractPatientActivityViewModel<FilterSelectActivity> {
    @Inject
    UserRepository userRepository;

    /**
     * Selection lists: initHashMap marks options as checked by looking them up here, and
     * saveFilters reads them.
     */
    public List<DoctorSpeciality> specialityFilters = new ArrayList<>();
    public List<DoctorStatus> availabilityFilters = new ArrayList<>();
    public List<Language> languageFilters = new ArrayList<>();
    public List<Float> ratingFilters = new ArrayList<>();
    public List<AbstractDoctorFilter> doctorFilterType = new ArrayList<>();
    /**
     * Option lists shown in each section; the load callbacks clear and refill the speciality and
     * language lists, while pullListItemData replaces the other two.
     */
    List<DoctorSpeciality> specialityOptions = new ArrayList<>();
    List<Language> languageOptions = new ArrayList<>();
    List<DoctorStatus> statusOptions = new ArrayList<>();
    List<Float> ratingOptions = new ArrayList<>();

    public HashMap<String, FilterSelectPatientActivityViewModel$SimpleLayoutModel> filterMap = new HashMap<String, FilterSelectPatientActivityViewModel$SimpleLayoutModel>();

    public static final String SPECIALITIES = "Specialities";
    public static final String LANGUAGES = "Languages";
    public static final String STATUS = "Status";
    public static final String RATING = "Rating";

    String[] filterTitles = new String[] {
            SPECIALITIES,
            LANGUAGES,
            STATUS,
            RATING
    };
    public List<String> filterList;
    Float[] ratingValues = new Float[] { 3F, 4F, 5F };

    @Inject
    public FilterSelectPatientActivityViewModel() {}

    @Override
    public void afterRegister() {
        super.afterRegister();
        // Runs before initHashMap so the fixed rating and status options are already in place when
        // the map is first built; the network lists arrive later and rebuild it.
        pullListItemData();

        // Subscribed before initHashMap, so if the bus hands over a FillFiltersEvent during
        // subscription, the map built next already marks those selections.
        getCompositeSubscription().add(getAppBehaviourBus()
                .filter(FilterSelectPatientActivityViewModel::isFillFiltersEvent)
                .subscribe(event -> applyFillFiltersEvent(this, event)));

        initHashMap();
    }

    /**
     * Empties the selection lists in place and rebuilds the map so every option shows unchecked;
     * the option lists stay as they are.
     */
    public void clearData() {
        specialityFilters.clear();
        languageFilters.clear();
        availabilityFilters.clear();
        ratingFilters.clear();
        doctorFilterType.clear();

        initHashMap();
    }

    /**
     * Replaces all four entries with new layout models, so checked flags are recomputed from the
     * current selection lists; ratings use their own row layout.
     */
    public void initHashMap() {
        filterMap.put(SPECIALITIES, new FilterSelectPatientActivityViewModel$SimpleLayoutModel<>(this, specialityOptions, specialityFilters
        , R.layout.filter_select_list_item));
        filterMap.put(LANGUAGES, new FilterSelectPatientActivityViewModel$SimpleLayoutModel<>(this, languageOptions, languageFilters
        , R.layout.filter_select_list_item));
        filterMap.put(STATUS, new FilterSelectPatientActivityViewModel$SimpleLayoutModel<>(this, statusOptions, availabilityFilters
        , R.layout.filter_select_list_item));
        filterMap.put(RATING, new FilterSelectPatientActivityViewModel$SimpleLayoutModel<>(this, ratingOptions, ratingFilters
        , R.layout.filter_select_rating_list_item));
    }

    public void pullListItemData() {
        filterList = Arrays.asList(filterTitles);
        // Arrays.asList gives fixed-size lists, so these two option lists must be replaced rather
        // than cleared or added to.
        ratingOptions = Arrays.asList(ratingValues);
        statusOptions = Arrays.asList(DoctorStatus.values());

        getCompositeSubscription().add(userRepository.publicGetSpecialities("", false)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriptionBuilder.builder()
                .onNext(FilterSelectPatientListOnNext.create(this))
                .onError(error -> onSpecialitiesError(this, error))
                .setFinishOnComplete()
                .build()));

        getCompositeSubscription().add(userRepository.getSupportedLanguages()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriptionBuilder.builder()
                .onNext(FilterSelectPatientCollectionOnNext.create(this))
                .onError(error -> onLanguagesError(this, error))
                .setFinishOnComplete()
                .build()));
    }

    /**
     * Rebuilt from scratch on each save, adding filters in the order availability, language,
     * speciality, rating and skipping empty selections.
     */
    public void saveFilters() {
        doctorFilterType.clear();

        if(!availabilityFilters.isEmpty()) {
            AbstractDoctorFilter<DoctorStatus> avFil = new AvailabilityFilter();
            avFil.setValues(availabilityFilters);

            doctorFilterType.add(avFil);
        }

        if(!languageFilters.isEmpty()) {
            AbstractDoctorFilter<Language> langFil = new LanguageFilter();
            langFil.setValues(languageFilters);

            doctorFilterType.add(langFil);
        }

        if(!specialityFilters.isEmpty()) {
            AbstractDoctorFilter<DoctorSpeciality> specFil = new SpecialityFilter();
            specFil.setValues(specialityFilters);

            doctorFilterType.add(specFil);
        }

        if(!ratingFilters.isEmpty()) {
            // Only the highest selected rating is sent: [4.0, 3.0, 5.0] sorts to [3.0, 4.0, 5.0]
            // and the filter receives [5.0]. The sort also reorders ratingFilters itself.
            Collections.sort(ratingFilters);
            List<Float> temp = new ArrayList<Float>();
            temp.add(ratingFilters.get(ratingFilters.size() - 1));

            AbstractDoctorFilter<Float> ratFil = new DoctorRatingFilter();
            ratFil.setValues(temp);

            doctorFilterType.add(ratFil);
        }

        getActivity().returnResult();
    }

    public static Boolean isFillFiltersEvent(Event e) {
        return e instanceof FillFiltersEvent;
    }

    public static void applyFillFiltersEvent(FilterSelectPatientActivityViewModel viewModel, Event event) {
        // A null payload keeps the current doctorFilterType; in either case each filter's values
        // then replace the matching selection list, and lists with no matching filter keep their
        // old contents.
        if ((((FillFiltersEvent) event).data()) != null )
            viewModel.doctorFilterType = ((FillFiltersEvent) event).data();

        for (AbstractDoctorFilter filter : viewModel.doctorFilterType) {

            if (filter instanceof SpecialityFilter)
                viewModel.specialityFilters = filter.getValues();
            else if (filter instanceof DoctorRatingFilter)
                viewModel.ratingFilters = filter.getValues();
            else if (filter instanceof LanguageFilter)
                viewModel.languageFilters = filter.getValues();
            else if (filter instanceof AvailabilityFilter)
                viewModel.availabilityFilters = filter.getValues();
        }
    }

    /**
     * Copies the loaded specialities into the existing option list, then rebuilds filterMap and
     * tells the activity to redraw; the unchecked cast assumes every element is a
     * DoctorSpeciality.
     */
    public static void onSpecialitiesLoaded(FilterSelectPatientActivityViewModel viewModel, List<?> data) {
        //noinspection unchecked
        List<DoctorSpeciality> doctorSpecialities = (List<DoctorSpeciality>) data;

        viewModel.specialityOptions.clear();

        for (DoctorSpeciality speciality : doctorSpecialities)
            viewModel.specialityOptions.add(speciality);

        viewModel.initHashMap();
        viewModel.getActivity().notifyDataSetChanged();
    }

    /**
     * A RestApiException shows a message only for status 400, using getError()'s message when
     * present; other statuses show nothing, and any other error shows a generic message.
     */
    public static void onSpecialitiesError(FilterSelectPatientActivityViewModel viewModel, Throwable error) {
        if(error instanceof RestApiException) {
            RestApiException e = (RestApiException) error;
            if(e.getHttpStatus() == 400) {
                viewModel.getActivity().showError(e.getError() != null ? e.getError().getMessage() : e.getMessage());
            }
        } else {
            viewModel.getActivity().showError("Something went wrong");
        }
    }

    /**
     * Same flow as onSpecialitiesLoaded, using addAll instead of a copy loop.
     */
    public static void onLanguagesLoaded(FilterSelectPatientActivityViewModel viewModel, Collection<?> data) {
        viewModel.languageOptions.clear();
        //noinspection unchecked
        viewModel.languageOptions.addAll((Collection<? extends Language>) data);
        viewModel.initHashMap();
        viewModel.getActivity().notifyDataSetChanged();
    }

    /**
     * Handles errors the same way onSpecialitiesError does.
     */
    public static void onLanguagesError(FilterSelectPatientActivityViewModel viewModel, Throwable error) {
        if(error instanceof RestApiException) {
            RestApiException e = (RestApiException) error;
            if(e.getHttpStatus() == 400) {
                viewModel.getActivity().showError(e.getError() != null ? e.getError().getMessage() : e.getMessage());
            }
        } else {
            viewModel.getActivity().showError("Something went wrong");
        }
    }
}
