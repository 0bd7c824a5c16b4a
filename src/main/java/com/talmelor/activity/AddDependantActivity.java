/*
 * Screen for adding a dependant to the logged-in patient's family. onCreate inflates a
 * data-binding layout bound to the injected view model, binds views, and fills the relation
 * spinner. The binder's listeners call viewModel.save, and the view model reports back through the
 * AddDependentActions callbacks. addingDependant shows the loading frame, failed hides it, and
 * dependentAdded stores the new id and refreshes the family. familyRefreshed then selects the
 * dependant, returns it to the caller when started for result, and finishes. Form fields survive
 * recreation through the instance-state bundle.
 */
package com.talmelor.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.core.viewmodel.AddDependentViewModelPatient;
import com.talmelor.databinding.ActivityAddDependantBinding;
import com.talmelor.event.Event;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

public class AddDependantActivity extends BasePatientActivity implements AddDependentViewModelPatient.AddDependentActions {

    /**
     * These keys name the five form values written in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    public static final String DEP_FIRST_NAME_KEY = "DEP_FIRST_NAME";
    public static final String DEP_LAST_NAME_KEY = "DEP_LAST_NAME";
    public static final String DEP_BIRTH_DATE_KEY = "DEP_BIRTH_DATE";
    public static final String DEP_GENDER_KEY = "DEP_GENDER";
    public static final String DEP_RELATION = "DEP_RELATION";


    /**
     * Filled by initializeModuleComponent and used directly in onCreate, so injection must have
     * run before onCreate reaches the binding.
     */
    @Inject
    AddDependentViewModelPatient viewModel;
    @Bind(R.id.relationshipSpinner)
    Spinner spinner;

    @Bind(R.id.birthDateEditText)
    EditText editText;
    @Bind(R.id.coordinationLayout)
    CoordinatorLayout coordinatorLayout;
    @Bind(R.id.loggingFrame)
    View loadingFrame;


    private ActivityAddDependantBinding binding;
    private boolean startedForResult = false; // when started for result, the new dependent is returned to the calling activity
    /**
     * Stays -1 until dependentAdded stores the id returned for the new dependant; familyRefreshed
     * reads it.
     */
    private long dependentId = -1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*
            We need to know if this was called for result or start activity
         */
        if (getIntent().getBooleanExtra("start_activity_result", false)) {
            startedForResult = true;
        }

        // The layout must be inflated here before ButterKnife.bind, which looks up the spinner and
        // other views inside it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_dependant);
        /*
            bind dependent info
         */
        binding.setDependentInfo(viewModel);

        ButterKnife.bind(this);
        /*
            add the relations as a spinner
         */
        ArrayAdapter<AddDependentViewModelPatient.DependentRelationType> arrayAdapter =
                new ArrayAdapter<AddDependentViewModelPatient.DependentRelationType>(this, android.R.layout.simple_spinner_item);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The relation types appear in their enum declaration order, and position 0 is preselected
        // below.
        arrayAdapter.addAll(AddDependentViewModelPatient.DependentRelationType.values());
        spinner.setAdapter(arrayAdapter);
        spinner.setSelection(0);
        // The view model itself listens for selection changes, so the chosen relation reaches it
        // without code in this activity.
        spinner.setOnItemSelectedListener(viewModel);

    }

    @Override
    protected void initializeModuleComponent() {
        // Fills viewModel and the base-class fields through AddDependantActivity_MembersInjector.
        getApplicationComponent().inject(this);
    }

    @Override
    protected AddDependentViewModelPatient getViewModel() {
        return viewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }


    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        // Registering lets the view model call this activity's AddDependentActions methods, such
        // as dependentAdded and failed.
        viewModel.registerActivity(this);
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    @Override
    public void failed() {
        // Hides the frame shown by addingDependant so the form is usable again.
        loadingFrame.setVisibility(View.GONE);
        Toast.makeText(this, "Dependant could not be created", Toast.LENGTH_LONG).show();
    }

    @Override
    public String activityName() {
        return "add_dependent";
    }

    @Override
    public void dependentAdded(Long aDependentId) {
        // Unboxing the Long into the long field throws NullPointerException if a null id is
        // passed.
        this.dependentId = aDependentId;
        loadingFrame.setVisibility(View.GONE);
        Toast.makeText(this, "Dependant added", Toast.LENGTH_LONG).show();
        // let's refresh the patient family
        refreshFamily(); // shall wait until we receive familyRefreshed();
    }

    @Override
    public void familyRefreshed() {
        super.familyRefreshed();
        // The new dependant is selected before bindedPatient is read for the result extras.
        viewModel.setSelectedPatient(this.dependentId);
        if (startedForResult) {
            Intent intent = new Intent();
            // The extra key says first name, but the value stored is getFullName.
            intent.putExtra("dep_first_name", viewModel.bindedPatient.getPatient().getFullName());
            intent.putExtra("dep_id", this.dependentId);
            setResult(Activity.RESULT_OK, intent);
        }
        // The activity finishes in both cases. Without setResult, a caller waiting for a result
        // receives RESULT_CANCELED.
        finish();


    }

    /**
     * Hides the keyboard, if any view has focus, and covers the form with the loading frame while
     * the save is in progress.
     */
    public void addingDependant() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        loadingFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the picker on today's date. LocalDate months are 1-based but DatePickerDialog expects
     * 0-based, hence the subtraction. The maximum date is the current instant, so no future
     * birthday can be chosen.
     */
    final void showDatePicker() {
        final LocalDate date = LocalDate.now();
        final DatePickerDialog.OnDateSetListener dateSetListener = new AddDependantActivity$BirthDateSetListener(this, date);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener, date.getYear(),
                date.getMonthValue() - 1, date.getDayOfMonth());
        datePickerDialog.getDatePicker().setMaxDate(Instant.now().toEpochMilli());

        datePickerDialog.show();
    }

    /**
     * Saves the five bindedPatient form values as strings before the base class stores its own
     * state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // State
        outState.putString(DEP_FIRST_NAME_KEY, viewModel.bindedPatient.firstName.get());
        outState.putString(DEP_LAST_NAME_KEY, viewModel.bindedPatient.lastName.get());
        outState.putString(DEP_BIRTH_DATE_KEY, viewModel.bindedPatient.dobToDisplay.get());
        outState.putString(DEP_GENDER_KEY, viewModel.bindedPatient.gender.get());
        outState.putString(DEP_RELATION, viewModel.bindedPatient.relationship.get());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore views
        if (savedInstanceState != null) {
            viewModel.bindedPatient.firstName.set(savedInstanceState.getString(DEP_FIRST_NAME_KEY));
            viewModel.bindedPatient.lastName.set(savedInstanceState.getString(DEP_LAST_NAME_KEY));
            viewModel.bindedPatient.dobToDisplay.set(savedInstanceState.getString(DEP_BIRTH_DATE_KEY));
            viewModel.bindedPatient.gender.set(savedInstanceState.getString(DEP_GENDER_KEY));
            viewModel.bindedPatient.relationship.set(savedInstanceState.getString(DEP_RELATION));
            // invalidateAll makes the binding re-read every bound value, so the restored fields
            // appear in the views.
            binding.invalidateAll();
        }
    }
}
