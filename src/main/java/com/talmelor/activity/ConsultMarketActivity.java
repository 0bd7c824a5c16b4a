/*
 * Shows a screen for choosing a kind of consultation: the free and premium handlers publish a
 * FreeConsultEvent or a RequestConsultationEvent on the local bus and then finish, while two info
 * handlers open explanatory dialogs. The "mode" intent extra is read once in onCreate and only
 * changes how the toolbar home button behaves. listSpecialities shows the progress bar and
 * subscribes to the user repository for the current user's available specialities, with results
 * delivered on the main thread. onSpecialitiesLoaded turns the plans into a speciality list for
 * displayList, which hides the bar and shows the list in a dialog, and onSpecialitiesError hides
 * the bar and logs. userRepository is filled only by injection and progressBar only after
 * ButterKnife.bind in onCreate, so both must be in place before listSpecialities runs.
 */
package com.talmelor.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.adapter.RequestConsultationAdapter1;
import com.talmelor.base.core.util.UtilityCalculation;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.base.view.WrapContentListView;
import com.talmelor.core.event.FreeConsultEvent;
import com.talmelor.core.event.RequestConsultationEvent;
import com.talmelor.core.viewmodel.helper.SimpleData;
import com.talmelor.event.Event;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.ServicePlanSpeciality;
import com.talmelor.repository.UserRepository;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.ConsultMarketErrorHandler;
import unnamed.ConsultMarketPrimaryCallback;
import unnamed.ConsultMarketResultHandler;
import unnamed.ConsultMarketSecondaryCallback;

public class ConsultMarketActivity extends BasePatientActivity {
    private final String logTag = getClass().getCanonicalName();

    // values of the "mode" intent extra
    public static final int MODE_FREE_CONSULT = 854;
    /**
     * The two mode values are only compared with the extra. Only MODE_FREE_CONSULT is tested, so
     * any other value, including MODE_DIALOG, gets the finish-on-home behaviour.
     */
    public static final int MODE_DIALOG = 84;

    @Bind(R.id.progressBar) ProgressBar progressBar;

    @Inject
    public UserRepository userRepository;

    /**
     * Holds the "mode" extra read in onCreate, or MODE_FREE_CONSULT when the intent has no such
     * extra.
     */
    int mode;

    /**
     * Takes the activity as an explicit parameter and keeps the plans' iteration order. For
     * example, three plans give a three-element speciality list in the same order. An empty
     * collection still reaches displayList, which then shows an empty dialog.
     */
    public static void onSpecialitiesLoaded(ConsultMarketActivity activity, Collection<ServicePlanSpeciality> specialities) {
        ArrayList<DoctorSpeciality> compiledList = new ArrayList<>(specialities.size());
        for (ServicePlanSpeciality plan : specialities) compiledList.add(plan.getSpeciality());

        activity.displayList(compiledList);
    }

    /**
     * Only hides the spinner and logs at verbose level, so the user sees no error message.
     */
    public static void onSpecialitiesError(ConsultMarketActivity activity, Throwable throwable) {
        activity.progressBar.setVisibility(View.GONE);
        Log.v(activity.logTag, "Failed to load specialities", throwable);
    }

    public static void noOpFirst() {}
    public static void noOpSecond() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_market);
        ButterKnife.bind(this);
        mode = getIntent().getIntExtra("mode", MODE_FREE_CONSULT);
    }

    @Override
    public String activityName() {
        return "free_premium_service_comparison";
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        return null;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }

    @Override
    public boolean requiresLogin() {
        return false;
    }
    /**
     * In either mode, publishes a FreeConsultEvent on the local bus and closes this screen; what
     * happens next is left to whatever listens on that bus.
     */
    public void freeConsult(@Nullable View v) {
        if (MODE_FREE_CONSULT == mode) {
            getLocalPublishBus().onNext(new FreeConsultEvent());
            finish();
        } else {
            getLocalPublishBus().onNext(new FreeConsultEvent());
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With MODE_FREE_CONSULT, home returns false without calling super, so this activity
        // neither finishes nor consumes the event. In any other mode it finishes and reports the
        // event as handled. All other item ids go to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (MODE_FREE_CONSULT == mode) {
                    return false;
                } else {
                    finish();
                    return true;
                }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Publishes a RequestConsultationEvent with a null argument, then closes the screen.
     */
    public void premiumConsult(@Nullable View v) {
        getLocalPublishBus().onNext(new RequestConsultationEvent(null));
        finish();
    }

    /**
     * Opens a help dialog whose OK click is handled by the shared callback instance from
     * getInstance().
     */
    public void healthAdviceInfo(@Nullable View v) {
        new MaterialDialog.Builder(this).icon(ContextCompat.getDrawable(this, R.drawable.ic_help_outline_24dp))
                .title("Health Advice")
                .content("Non-prescriptive advice for generic health issues. Only intended to provide further guidance or clarify routine health-related doubts.")
                .onPositive(ConsultMarketPrimaryCallback.getInstance())
                .positiveText(R.string.md_ok)
                .show();
    }

    public void detailedConsultInfo(@Nullable View v) {
        new MaterialDialog.Builder(this).icon(ContextCompat.getDrawable(this, R.drawable.ic_help_outline_24dp))
                .title("Detailed Consult")
                .content("In-depth consultation with doctor intended to provide curative treatment advice, including tests and valid medicine prescriptions.")
                .onPositive(ConsultMarketSecondaryCallback.getInstance())
                .positiveText(R.string.md_ok)
                .show();
    }

    public void listSpecialities(@Nullable View v) {
        // The spinner is shown before subscribing and is hidden again by displayList on success or
        // by onSpecialitiesError on failure.
        progressBar.setVisibility(View.VISIBLE);
        if (userRepository == null) {
            Log.v(logTag, "userRepository is null");
        }
        // The subscription goes into compositeSubscription with the activity's other
        // subscriptions, and it is built to finish on completion.
        compositeSubscription.add(
                userRepository.getAvailableSpecialities(getPatientApplication().getSelf().getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                getSubscriptionBuilder().builder()
                                        .onNext(ConsultMarketResultHandler.create(this))
                                        .onError(ConsultMarketErrorHandler.create(this))
                                        .setFinishOnComplete().build()
                        )
        );
    }

    /**
     * Hides the spinner, then builds one SimpleData row per speciality from its value and the
     * drawable UtilityImage picks for it, keeping the input order.
     */
    public void displayList(ArrayList<DoctorSpeciality> alreadyIterated) {
        progressBar.setVisibility(View.GONE);
        ArrayList<SimpleData> compiledData = new ArrayList<>(alreadyIterated.size());

        for (DoctorSpeciality speciality : alreadyIterated) {
            String value = speciality.getValue();
            Drawable drawable = UtilityImage.getSpecialityDrawable(
                    getApplicationContext(),
                    speciality
            );

            compiledData.add(new SimpleData(value, drawable, getApplicationContext()));
        }

        WrapContentListView lv = new WrapContentListView(getApplicationContext());
        // Only the left edge is padded, by 20 dp converted to pixels through UtilityCalculation.
        lv.setPadding(UtilityCalculation.convertDpToPixel(getApplicationContext(), 20), 0, 0, 0);
        lv.setAdapter(new RequestConsultationAdapter1(getApplicationContext(), R.layout.spinner_dropdown_item, compiledData));

        // Passing true to customView makes MaterialDialogs wrap the list in a scroll view.
        new MaterialDialog.Builder(this).title("Specialities offered")
                .customView(lv, true).positiveText(R.string.md_ok).show();
    }
}
