/*
 * Screen where a logged-in patient enters personal details. The layout is inflated through data
 * binding with the injected view model, then its views are bound to fields. Switch and checkbox
 * changes are copied into the view model's fields, and the birthday field opens a date picker
 * instead of the keyboard. The activity registers itself as the view model's listener and updates
 * the views on its callbacks: the terms error, corporate status, and patient creation succeeding
 * or failing. personalInfoViewModel must be injected before onCreate hands it to the binding.
 */
package com.talmelor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnFocusChange;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.core.event.LaunchHomeActivity;
import com.talmelor.core.viewmodel.AbstractPatientActivityViewModel;
import com.talmelor.core.viewmodel.PersonalInformationViewModelPatient;
import com.talmelor.databinding.ActivityPersonalInfoBinding;
import com.talmelor.event.Event;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import unnamed.PersonalInfoDialogClick;

public class PersonalInfoActivity extends BasePatientActivity implements PersonalInformationViewModelPatient.PersonalInformationListener {

    /**
     * These fields are package-visible rather than private so the view binder in this package can
     * assign them.
     */
    @Bind(R.id.corp_plan_status_text)
    TextView corpPlanStatusText;
    @Bind(R.id.dob_edittext)
    EditText birthdayEditText;
    @Bind(R.id.has_corp_account)
    Switch hasCorpAccountSwitch;
    @Bind(R.id.corp_details_container)
    ViewGroup corpDetailsContainer;
    @Bind(R.id.corp_email_text_layout)
    View corpEmailTextLayout;
    @Bind(R.id.terms_conditions)
    TextView termsConditions;
    @Bind(R.id.terms_error)
    TextView termsError;
    @Bind(R.id.checkBox)
    CheckBox checkBox;

    /**
     * One view model instance serves as the layout's binding variable, the target of the handlers
     * below, and the source of listener callbacks.
     */
    @Inject
    PersonalInformationViewModelPatient personalInfoViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, because binding looks views up
        // in the activity's current content.
        ActivityPersonalInfoBinding binding = DataBindingUtil.setContentView(PersonalInfoActivity.this, R.layout.activity_personal_info);
        binding.setPersonalInfo(personalInfoViewModel);
        ButterKnife.bind(this);

        // Without LinkMovementMethod, links in the terms text would show but not respond to taps.
        termsConditions.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public String activityName() {
        return "personal_info";
    }

    @Override
    protected void registerFragmentLaunchers() {
        // No need to register
    }

    @OnCheckedChanged(R.id.checkBox)
    public void checkBoxTicked(boolean bindedTermsConditions){
        // Unticking only records false; it does not show the error, which appears only when the
        // view model calls showTermsError(true).
        personalInfoViewModel.bindedTermsConditions = bindedTermsConditions;
        if(bindedTermsConditions)
            showTermsError(false);
    }

    @OnCheckedChanged(R.id.has_corp_account)
    public void onCorpPlanCheckChange(boolean isChecked) {
        // The flag is written onto the patient object held by the view model, and the corporate
        // details section is shown only while it is true.
        personalInfoViewModel.bindedPatient.hasCorpAccount = isChecked;
        if (isChecked) {
            corpDetailsContainer.setVisibility(View.VISIBLE);
        } else {
            corpDetailsContainer.setVisibility(View.GONE);
        }
    }

    private void showBirthdayPicker() {
        Log.i(TAG, "on Focus received #2");
        // Today's date is both the picker's starting point and the base that the chosen date is
        // built from.
        final LocalDate date = LocalDate.now();

        DatePickerDialog dpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, so it is shifted by one. For example,
                        // year 1990, monthOfYear 4 and day 17 give 1990-05-17. The day is set
                        // last, so any clamping of today's day during withMonth does not affect
                        // the result.
                        LocalDate newDate = date.withYear(year).withMonth(monthOfYear + 1).withDayOfMonth(dayOfMonth);
                        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                        birthdayEditText.setText(f.format(newDate));
                    }
                },
                date.getYear(),
                date.getMonthValue() - 1,
                date.getDayOfMonth()
        );
        // Capping the picker at the current moment blocks birthdays in the future.
        dpd.setMaxDate(Calendar.getInstance());
        // The second argument is the fragment tag used when showing the dialog.
        dpd.show(getFragmentManager(), "Please enter your birthday");
    }

    @OnFocusChange(R.id.dob_edittext)
    final void onBirthdayFocused(boolean hasFocus) {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        if (hasFocus)
            showBirthdayPicker();

    }

    @OnTouch(R.id.dob_edittext)
    final boolean onBirthdayTouched(MotionEvent motionEvent) {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        //Open the date picker when user touches or clicks
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            showBirthdayPicker();
        }
        // Always consuming the touch keeps the EditText from handling it itself, so the keyboard
        // and text cursor stay out of the way.
        return true;
    }

    @Override
    protected void initializeModuleComponent() {
        // This injection supplies personalInfoViewModel along with the other injected fields.
        getApplicationComponent().inject(this);
    }

    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        // Registering here is what routes the listener callbacks below to this activity.
        personalInfoViewModel.registerActivity(this);
    }

    @Override
    protected AbstractPatientActivityViewModel getViewModel() {
        return personalInfoViewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(Event launcherEvent) {
    }

    @Override
    public void showTermsError(boolean show) {
        // GONE rather than INVISIBLE also removes the error's space from the layout.
        termsError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void isAlreadyCorpCustomer() {
        // setChecked(true) fires the switch listener when the state changes, which also sets
        // hasCorpAccount on the patient. Disabling the switch afterwards stops the user from
        // turning it back off.
        corpDetailsContainer.setVisibility(View.VISIBLE);
        hasCorpAccountSwitch.setChecked(true);
        hasCorpAccountSwitch.setEnabled(false);
        corpEmailTextLayout.setEnabled(false);
    }

    @Override
    public void notAlreadyCorpCustomer() {
        // The controls are only re-enabled here. The switch's checked state and the details
        // container's visibility are left as they are.
        hasCorpAccountSwitch.setEnabled(true);
        corpEmailTextLayout.setEnabled(true);
    }

    @Override
    public void validationFailed() {
        Log.i(TAG, "Validation Failed");
    }

    @Override
    public void patientCreated() {
        Log.i(TAG, "Patient Created");
        // The home screen is requested through the local event bus before this screen finishes.
        getLocalPublishBus().onNext(new LaunchHomeActivity());
        finish();
    }

    @Override
    public void patientCreationFailed(String message) {
        Log.i(TAG, "Patient Created Failed");
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // Back is intercepted with a confirmation dialog. Leaving the screen happens only through
        // the handler attached to the positive button.
        new MaterialDialog.Builder(this)
                .positiveText(R.string.dialog_button_ok)
                .negativeText(R.string.dialog_button_cancel)
                .title("Exit confirmation")
                .content("Are you sure you want to exit?")
                .onPositive(PersonalInfoDialogClick.create(this))
                .show();
    }

    /**
     * Static entry point that starts logout on a given instance of this screen.
     */
    public static void logOutActivity(PersonalInfoActivity activity) {
        activity.logOut();
    }

    @Override
    public void loggedOut() {
        super.loggedOut();
        // super.onBackPressed skips the confirmation dialog above and performs the platform's
        // default back action.
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
