/*
 * Screen that fills its layout once a DoctorPublicProfileEvent arrives on the system bus. onCreate
 * binds the layout and subscribes through DoctorProfileEventMapper and DoctorProfileEventHandler.
 * handleEvent stores the event's profile in the view model and calls showProfile, which reads it
 * back to draw the photo, rating and day tabs. A DoctorToMediumNavEvent reaching
 * fragmentLaunchEventListener opens the medium bottom sheet.
 */
package com.talmelor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.talmelor.R;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.core.event.DoctorPublicProfileEvent;
import com.talmelor.core.event.DoctorToMediumNavEvent;
import com.talmelor.core.viewmodel.DoctorProfileViewModelPatient;
import com.talmelor.databinding.ActivityDoctorProfileBinding;
import com.talmelor.event.Event;
import com.talmelor.fragment.MediumBottomSheetFragment;
import com.talmelor.model.DoctorPublicProfile;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import unnamed.DoctorProfileEventHandler;
import unnamed.DoctorProfileEventMapper;
import unnamed.DoctorSlidesPagerAdapter;

/**
 * Shows a doctor's public profile, taken from the DoctorPublicProfileEvent that opened this
 * screen. Proceed hands the doctor to the medium picker.
 */
public class DoctorProfileActivity extends BasePatientActivity {

    /**
     * Tab labels for the slot pages; position 0 is Sunday, as in DoctorSlotFragment.
     */
    private static final String[] DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    @Inject
    public DoctorProfileViewModelPatient viewModel;

    /**
     * Set in onCreate; showProfile dereferences it, so showProfile must not run before onCreate.
     */
    ActivityDoctorProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_profile);
        binding.aDoctorProfileProceed.setOnClickListener(view -> viewModel.publish());
        // The subscription is added to the composite subscription, so it can be unsubscribed
        // together with the activity's other subscriptions.
        getCompositeSubscription().add(getSystemBus()
                .filter(DoctorProfileEventMapper.getInstance())
                .subscribe(DoctorProfileEventHandler.create(this)));
    }

    /**
     * True only for a DoctorPublicProfileEvent; a null event gives false.
     */
    public static Boolean toProfileEvent(Event event) {
        return event instanceof DoctorPublicProfileEvent;
    }

    public static void handleEvent(DoctorProfileActivity activity, Event event) {
        // The cast throws ClassCastException for any other event type, so callers must pass only
        // events that toProfileEvent accepts.
        activity.viewModel.setDoctorPublicProfile(((DoctorPublicProfileEvent) event).data());
        activity.showProfile();
    }

    public void showProfile() {
        DoctorPublicProfile profile = viewModel.getDoctorPublicProfile();
        // Each call rebinds the view model and builds a new pager adapter, so a second profile
        // event redraws the whole screen.
        binding.setViewModel(viewModel);
        // The avatar drawable is shown while the photo loads and stays if loading fails.
        Picasso.with(this)
                .load(profile.getProfilePhoto())
                .placeholder(R.drawable.ic_avatar)
                .error(R.drawable.ic_avatar)
                .into(binding.aDoctorProfileImage);
        // A profile with no rating object shows zero stars.
        binding.aDoctorProfileRating.setRating(profile.getDoctorRating() == null ? 0
                : profile.getDoctorRating().getRating().floatValue());

        binding.aDoctorProfileViewpager.setAdapter(new DoctorSlidesPagerAdapter(this, getSupportFragmentManager()));
        // setupWithViewPager creates one tab per adapter page from the page titles, and the loop
        // below overwrites those titles.
        binding.aDoctorProfileTablayout.setupWithViewPager(binding.aDoctorProfileViewpager);
        for (int i = 0; i < binding.aDoctorProfileTablayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.aDoctorProfileTablayout.getTabAt(i);
            if (tab != null) {
                // Tab i gets DAYS[i], so the adapter must have at most seven pages; an eighth
                // would index past the array.
                tab.setText(DAYS[i]);
            }
        }
    }

    @Override
    public String activityName() {
        return "doctor_profile";
    }

    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        viewModel.registerActivity(this);
    }

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {
        if (event instanceof DoctorToMediumNavEvent) {
            // Each such event shows a new sheet with a null tag; other events are ignored.
            new MediumBottomSheetFragment().show(getSupportFragmentManager(), null);
        }
    }
}
