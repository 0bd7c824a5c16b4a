/*
 * Screen for viewing and editing the profiles of the signed-in patient and their family. onCreate
 * sets up the data-bound layout and ButterKnife fields, adds one radio button per family member
 * and fills the gender and relation spinners from the injected view model. Phone and email changes
 * go through modal dialogs: a changed value is sent to the view model for verification, then an
 * OTP dialog takes the code. Public methods such as showOtpDialog, contactDetailsUpdated and the
 * error methods put those results on screen. screenState records which dialog is open so it can be
 * saved and reopened after recreation, and the static helpers take the activity as a parameter and
 * do the work for dialog and listener callbacks.
 */
package com.talmelor.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.base.core.binding.TextWatcherAdapter;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.UtilityCalculation;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.base.core.util.UtilityRelationType;
import com.talmelor.base.core.util.WordUtils;
import com.talmelor.core.event.LaunchMedicalHistoryEvent;
import com.talmelor.core.viewmodel.AbstractPatientActivityViewModel;
import com.talmelor.core.viewmodel.EditProfileViewModelPatient;
import com.talmelor.databinding.ActivityEditProfileBinding;
import com.talmelor.event.Event;
import com.talmelor.fragment.ChooseCountryDialogFragment;
import com.talmelor.model.ContactInfo;
import com.talmelor.model.Gender;
import com.talmelor.model.Patient;
import com.talmelor.model.RelationshipType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import unnamed.EditProfileCheckedChangeListener;
import unnamed.EditProfileEmailCancelCallback;
import unnamed.EditProfileEmailDismissListener;
import unnamed.EditProfileEmailInputCallback;
import unnamed.EditProfileGlobalLayoutListener;
import unnamed.EditProfileInputCallback;
import unnamed.EditProfileKeyedInputCallback;
import unnamed.EditProfileOtpCancelCallback;
import unnamed.EditProfileOtpDismissListener;
import unnamed.EditProfilePhoneCancelCallback;
import unnamed.EditProfilePhoneDismissListener;
import com.talmelor.core.viewmodel.EditProfileViewModelPatient$Fields;

public class EditProfileActivity extends BasePatientActivity {

    /**
     * Filled by inject in initializeModuleComponent; it also serves as the item-selected listener
     * of both spinners.
     */
    @Inject
    public EditProfileViewModelPatient viewModel;

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    /**
     * Matched in onActivityResult for the AddDependantActivity launch made in
     * onPatientSelectionChanged.
     */
    private final int ADD_DEPENDANT_REQUEST_CODE = 502;
    ActivityEditProfileBinding binding;

    @Bind(R.id.a_edit_profile_root)
    RelativeLayout parentView;

    @Bind(R.id.g_logging_frame)
    View loggingFrame;

    /**
     * -1 means no baseline height is recorded yet; updateSaveButtonVisibility stores the first
     * measured height here.
     */
    private int coordinatorHeight = -1;

    MaterialDialog phoneDialog;
    MaterialDialog emailDialog;
    MaterialDialog otpDialog;

    FragmentManager fragmentManager;

    /**
     * One of these values is kept in screenState and saved under SCREEN_STATE; 1-4 each mean a
     * particular dialog is open.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_EDIT_EMAIL = 1;
    public static final int STATE_EDIT_PHONE = 2;
    public static final int STATE_EDIT_OTP_EMAIL = 3;
    public static final int STATE_EDIT_OTP_PHONE = 4;

    public static final String SCREEN_STATE = "EDIT_PROFILE_SCREEN_STATE";
    public static final String EMAIL_STATE = "EDIT_PROFILE_EMAIL";
    public static final String PHONE_STATE = "EDIT_PROFILE_PHONE";

    /**
     * Marks ints that hold one of the STATE_ constants; SOURCE retention drops the annotation at
     * compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScreenState {}

    public static final String ACTION_ADD_DEPENDANT = "ADD_DEPENDANT";

    @ScreenState
    int screenState = STATE_NORMAL;

    /**
     * Both spinners are rebuilt after the patient changes so their selections show the new
     * patient's gender and relation.
     */
    public void setSelectedPatient(Patient selectedPatient) {
        viewModel.setPatient(selectedPatient);
        refreshGenderSpinner();
        refreshRelationSpinner();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        binding.setAction(this);
        binding.setViewModel(viewModel);
        fragmentManager = getSupportFragmentManager();

        ButterKnife.bind(this);

        // Buttons are added in family order because addFamilyButton uses each patient's list index
        // as both its insert position and its margin choice.
        for (int i = 0; i <= viewModel.family.size() - 1; i++) {
            addFamilyButton(viewModel.family.get(i));
        }

        binding.fReqConsultationPatientRg.setOnCheckedChangeListener(EditProfileCheckedChangeListener.create(this));

        binding.aEditProfileCoordinator.getViewTreeObserver().addOnGlobalLayoutListener(
                EditProfileGlobalLayoutListener.create(this));

        // Both refresh methods do nothing while binding is null, so they must run after
        // setContentView above.
        refreshRelationSpinner();
        refreshGenderSpinner();
    }

    @Override
    public String activityName() {
        return "patient_profile";
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ADD_DEPENDANT_REQUEST_CODE && resultCode == RESULT_OK) {
            // A RESULT_OK with no intent carries no dependant, so nothing is added.
            if (data == null) {
                Log.v(TAG, "data in activity result is null");
                return;
            }

            String name = data.getStringExtra("dep_first_name");
            // getLongExtra defaults to 0, which here means no id came back and no button is added.
            Long id = data.getLongExtra("dep_id", 0);
            Toast.makeText(getApplicationContext(), name + " added as a dependant.", Toast.LENGTH_SHORT).show();
            // The family list is rebuilt from the application before adding the button, so indexOf
            // in addFamilyButton finds the new dependant; with two existing members it lands at
            // index 2 with a 24dp margin.
            viewModel.family = new ArrayList<>(getPatientApplication().getFamily().values());
            if (id != 0) {
                addFamilyButton(getPatientApplication().getFamily().get(id));
            }
        }
    }

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        viewModel.registerActivity(this);
    }

    @Override
    protected AbstractPatientActivityViewModel getViewModel() {
        return viewModel;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The current email and phone are saved along with the state, so a reopened dialog is
        // prefilled with what the user had.
        outState.putInt(SCREEN_STATE, screenState);
        outState.putString(EMAIL_STATE, viewModel.getBindedPatient().email.get());
        outState.putString(PHONE_STATE, viewModel.getBindedPatient().phoneNumber.get());
        Log.d(getLocalClassName(), "Saving instance : State = " + screenState);
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onDestroy() {
        // Open dialogs are dismissed here so their windows don't outlive the activity.
        if (phoneDialog != null) {
            phoneDialog.dismiss();
        }
        if (emailDialog != null) {
            emailDialog.dismiss();
        }
        if (otpDialog != null) {
            otpDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A bundle without the key falls back to STATE_NORMAL, which reopens nothing.
        @ScreenState int state = savedInstanceState.getInt(SCREEN_STATE, STATE_NORMAL);
        // The values are restored before any dialog is rebuilt because the dialogs prefill their
        // input from these fields.
        viewModel.getBindedPatient().email.set(savedInstanceState.getString(EMAIL_STATE));
        viewModel.getBindedPatient().phoneNumber.set(savedInstanceState.getString(PHONE_STATE));
        Log.d(getLocalClassName(), "Restoring saved instance : State = "+state);
        switch (state) {
            case STATE_EDIT_EMAIL :
                screenState = STATE_EDIT_EMAIL;
                // When no dialog object exists in this instance, onEmailFocused(true) builds and
                // shows a fresh one from the restored email.
                if (emailDialog != null) {
                    emailDialog.show();
                }
                else onEmailFocused(true);
                break;
            case STATE_EDIT_PHONE :
                screenState = STATE_EDIT_PHONE;
                if (phoneDialog != null) {
                    phoneDialog.show();
                }
                else onPhoneFocused(true);
                break;
            case STATE_EDIT_OTP_EMAIL :
                screenState = STATE_EDIT_OTP_EMAIL;
                if (otpDialog != null) {
                    otpDialog.show();
                }
                else showOtpDialog(viewModel.bindedPatient.email.get(), "EMAIL");
                break;
            case STATE_EDIT_OTP_PHONE :
                screenState = STATE_EDIT_OTP_PHONE;
                if (otpDialog != null) {
                    otpDialog.show();
                }
                else showOtpDialog(viewModel.bindedPatient.phoneNumber.get(), "PHONE");
                break;
            case STATE_NORMAL :
            default:
        }
    }


    @OnFocusChange(R.id.a_edit_profile_edit_text_phone) final void onPhoneFocused(boolean focused) {
        if (focused) {

            // autoDismiss(false) keeps the dialog open after "Get OTP", so phoneValidationError
            // can mark the input; closing is done by dismissPhoneDialog or showOtpDialog.
            phoneDialog = new MaterialDialog.Builder(this)
                    .title("Edit Phone")
                    .positiveText("Get OTP")
                    .negativeText(R.string.cancel)
                    .input(getString(R.string.phone), viewModel.bindedPatient.phoneNumber.get(), false, EditProfileInputCallback.create(this))
                    .autoDismiss(false)
                    .canceledOnTouchOutside(false)
                    .onNegative(EditProfilePhoneCancelCallback.create(this))
                    .dismissListener(EditProfilePhoneDismissListener.create(this))
                    .build();

            // Ensures the user's own record has a ContactInfo before a new number is verified into
            // it.
            if (viewModel.getSelf().getContactInfo() == null) {
                viewModel.getSelf().setContactInfo(new ContactInfo());
            }

            // The input starts prefilled with the current number, so this is false and "Get OTP"
            // starts disabled until the text changes.
            boolean phone_change_detected = !viewModel.bindedPatient
                    .phoneNumber.get().equals(phoneDialog.getInputEditText().getText().toString());

            phoneDialog.getActionButton(DialogAction.POSITIVE).setEnabled(phone_change_detected);
            // Only allow requesting an OTP once the number differs from the current one
            phoneDialog.getInputEditText().addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public final void afterTextChanged(final Editable editable) {
                    super.afterTextChanged(editable);
                    boolean enabled = !viewModel.bindedPatient
                            .phoneNumber.get().equals(phoneDialog.getInputEditText().getText().toString());
                    phoneDialog.getActionButton(DialogAction.POSITIVE).setEnabled(enabled);
                }
            });

            phoneDialog.show();
            // The state is set after showing, so a later save records that the phone dialog is
            // open.
            setCurrentState(STATE_EDIT_PHONE);
        }
    }

    @OnFocusChange(R.id.a_edit_profile_edit_text_email) final void onEmailFocused(boolean focused) {
        if (focused) {
            // Mirrors onPhoneFocused: non-dismissing input dialog, prefilled with the current
            // email, closed by its own cancel and dismiss handlers.
            emailDialog = new MaterialDialog.Builder(this)
                    .title("Edit Email")
                    .positiveText("Get OTP")
                    .negativeText(R.string.cancel)
                    .input(getString(R.string.email), viewModel.bindedPatient.email.get(), false, EditProfileEmailInputCallback.create(this))
                    .autoDismiss(false)
                    .canceledOnTouchOutside(false)
                    .onNegative(EditProfileEmailCancelCallback.create(this))
                    .dismissListener(EditProfileEmailDismissListener.create(this))
                    .build();

            if (viewModel.getSelf().getContactInfo() == null) {
                viewModel.getSelf().setContactInfo(new ContactInfo());
            }

            // The prefilled address equals the stored one, so the positive button starts disabled.
            boolean email_change_detected = !viewModel.bindedPatient
                    .email.get().equals(emailDialog.getInputEditText().getText().toString());

            emailDialog.getActionButton(DialogAction.POSITIVE).setEnabled(email_change_detected);
            // Only allow requesting an OTP once the address differs from the current one
            emailDialog.getInputEditText().addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public final void afterTextChanged(final Editable editable) {
                    super.afterTextChanged(editable);
                    boolean enabled = !viewModel.bindedPatient
                            .email.get().equals(emailDialog.getInputEditText().getText().toString());
                    emailDialog.getActionButton(DialogAction.POSITIVE).setEnabled(enabled);
                }
            });

            emailDialog.show();
            // Recorded so onSaveInstanceState can bring the email dialog back after recreation.
            setCurrentState(STATE_EDIT_EMAIL);
        }
    }

    @OnClick(R.id.a_edit_profile_medical_history_text)
    public void openMedicalHistory() {
        // The event goes out on the local bus and does not start a screen from here.
        getLocalPublishBus().onNext(new LaunchMedicalHistoryEvent());
    }


    @OnClick(R.id.a_edit_profile_save)
    public void saveDetails() {
        viewModel.saveDetails();
    }

    public void launchChooseCountry() {
        final ChooseCountryDialogFragment fragment = new ChooseCountryDialogFragment();
        fragment.setCancelable(true);
        // Shown with the framework fragment manager from getFragmentManager(), not the support
        // fragmentManager field.
        fragment.show(getFragmentManager(), null);
    }

    private void refreshRelationSpinner() {
        if (binding != null && binding.aEditProfileRelationSpinner != null) {
            // The view model is detached as listener while the adapter and selection are replaced,
            // then reattached at the end.
            binding.aEditProfileRelationSpinner.setOnItemSelectedListener(null);
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // Entries are friendly names, and positions are found by matching those same strings;
            // a name not in the adapter gives position -1.
            dataAdapter.addAll(UtilityRelationType.getFriendlyCollection());
            binding.aEditProfileRelationSpinner.setAdapter(dataAdapter);

            // The account holder's own relation is fixed; dependants can't be set to SELF
            if (RelationshipType.SELF.equals(viewModel.getBindedPatient().getPatient().getRelationshipType())) {
                binding.aEditProfileRelationSpinner.setSelection(
                        dataAdapter.getPosition(UtilityRelationType.getFriendlyName(RelationshipType.SELF)));
                // getSelectedView can be null before the spinner has laid out, hence the check.
                if (binding.aEditProfileRelationSpinner.getSelectedView() != null)
                    binding.aEditProfileRelationSpinner.getSelectedView().setEnabled(false);
                binding.aEditProfileRelationSpinner.setEnabled(false);
            } else {
                // Dependants get a list without SELF, so a family member can't be set to the
                // holder's own relation.
                dataAdapter.remove(UtilityRelationType.getFriendlyName(RelationshipType.SELF));
                binding.aEditProfileRelationSpinner.setSelection(
                        dataAdapter.getPosition(
                                UtilityRelationType.getFriendlyName(
                                        viewModel.getBindedPatient().getPatient().getRelationshipType())));
                if (binding.aEditProfileRelationSpinner.getSelectedView() != null)
                    binding.aEditProfileRelationSpinner.getSelectedView().setEnabled(true);
                binding.aEditProfileRelationSpinner.setEnabled(true);
            }
            binding.aEditProfileRelationSpinner.setOnItemSelectedListener(viewModel);
        }
    }

    private void refreshGenderSpinner() {
        if (binding != null && binding.aEditProfileGenderSpinner != null) {
            binding.aEditProfileGenderSpinner.setOnItemSelectedListener(null);
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // One entry per Gender constant, each fully capitalized, e.g. MALE becomes "Male"; the
            // selection below applies the same transform to find its position.
            Gender[] genders = Gender.values();
            for (Gender g : genders) {
                dataAdapter.add(WordUtils.capitalizeFully(g.toString()));
            }

            binding.aEditProfileGenderSpinner.setAdapter(dataAdapter);

            // With no gender on the patient the spinner keeps its default first entry.
            if (viewModel.getBindedPatient().getPatient().getGender() != null) {
                binding.aEditProfileGenderSpinner.setSelection(
                        dataAdapter.getPosition(
                                WordUtils.capitalizeFully(viewModel
                                        .getBindedPatient().getPatient().getGender().toString())));
            }

            binding.aEditProfileGenderSpinner.setOnItemSelectedListener(viewModel);
        }
    }

    private void addFamilyButton(Patient patient) {
        RadioGroup.LayoutParams params =
                new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT);


        // The first button sits flush left and every later one gets 24dp, converted to pixels for
        // this screen.
        int margin = viewModel.family.indexOf(patient) == 0? 0: 24;
        params.setMargins(
                UtilityCalculation.convertDpToPixel(this, margin),
                0, 0, 0);

        final RadioButton radioButton = new RadioButton(this);
        // A blank first name is shown as "You".
        radioButton.setText(StringUtils.isBlank(patient.getFirstName())? "You" :patient.getFirstName());
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setButtonDrawable(null);
        // The id comes from the patient's hashCode; onPatientSelectionChanged finds patients by
        // child position instead.
        radioButton.setId(patient.hashCode());
        // The account holder starts with a ticked color avatar and is checked, while others start
        // grayscale and unchecked.
        Drawable drawable = RelationshipType.SELF.equals(patient.getRelationshipType())?
                UtilityImage.getAvatarWithTickDrawable(this, patient.getPatientProfile()):
        UtilityImage.getAvatarGrayscale(this, patient.getPatientProfile());
        radioButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        radioButton.setLayoutParams(params);
        radioButton.setChecked(RelationshipType.SELF.equals(patient.getRelationshipType()));
        // Inserting at the family index keeps child i matched to family.get(i), which
        // onPatientSelectionChanged relies on.
        binding.fReqConsultationPatientRg.addView(radioButton, viewModel.family.indexOf(patient));
    }

    /**
     * Hides the soft keyboard for the given view's window and moves focus to the radio group. The
     * edit fields lose focus, so focusing one again raises its dialog anew. The logging frame is
     * also hidden.
     */
    public void clearFocus(View view) {
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        binding.fReqConsultationPatientRg.requestFocus();
        loggingFrame.setVisibility(View.GONE);
    }

    /**
     * Every branch is empty, so a reported field currently changes nothing on screen.
     */
    public void invalidField(EditProfileViewModelPatient$Fields field){
        switch (field) {
            case PASSWORD :
                break;
            case CONFIRM_PASSWORD :
                break;
            default: break;
        }
    }

    public void emailValidationError(String error) {
        // Errors go to the dialog's input once that dialog has been built and to a snackbar
        // otherwise.
        if(emailDialog != null) {
            emailDialog.getInputEditText().setError(error);
        } else {
            showSnackBar(error);
        }
    }

    public void emailVerificationinit() {
        Snackbar.make(parentView, "A verification mail is sent",Snackbar.LENGTH_SHORT).show();
    }

    public void phoneValidationError(String error) {
        if(phoneDialog != null) {
            phoneDialog.getInputEditText().setError(error);
        } else {
            showSnackBar(error);
        }
    }

    /**
     * type is "PHONE" or "EMAIL" and text is the new number or address; the matching input dialog
     * is closed first so only the OTP dialog stays on screen.
     */
    public void showOtpDialog(String text, String type) {

        if(phoneDialog != null && type.equals("PHONE")) {
            phoneDialog.dismiss();
            setCurrentState(STATE_NORMAL);
        }
        if(emailDialog != null && type.equals("EMAIL")) {
            emailDialog.dismiss();
            setCurrentState(STATE_NORMAL);
        }

        otpDialog = new MaterialDialog.Builder(this)
                .title("OTP Verification")
                .positiveText("Verify & Update")
                .negativeText(R.string.cancel)
                .input("OTP", "", false, EditProfileKeyedInputCallback.create(this, text, type))
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .onNegative(EditProfileOtpCancelCallback.create(this))
                .dismissListener(EditProfileOtpDismissListener.create(this))
                .build();

        if (otpDialog.getInputEditText() != null) {
            // Numeric input type brings up a number keypad for the code.
            otpDialog.getInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        otpDialog.show();

        // Any type other than "PHONE" is recorded as the email OTP state.
        setCurrentState("PHONE".equals(type)? STATE_EDIT_OTP_PHONE: STATE_EDIT_OTP_EMAIL);
        Log.d(getLocalClassName(), "Setting state = "+screenState);
    }

    public void contactDetailsUpdated() {
        // Closes the OTP dialog and clears focus from both contact fields, so tapping either field
        // again opens a new edit dialog.
        otpDialog.dismiss();
        setCurrentState(STATE_NORMAL);
        showSnackBar("Contact details updated");
        binding.aEditProfileCoordinator.invalidate();
        clearFocus(binding.aEditProfileEditTextEmail);
        clearFocus(binding.aEditProfileEditTextPhone);
    }


    public void profileUpdated() {
        Snackbar.make(parentView, "Profile updated",Snackbar.LENGTH_SHORT).show();
        // Spinners are rebuilt so they show the values just saved.
        refreshGenderSpinner();
        refreshRelationSpinner();
        binding.aEditProfileCoordinator.invalidate();
    }

    public void profileUpdateFailed(String error) {
        // A null or empty error falls back to a generic message.
        if(error == null || error.isEmpty()) {
            Snackbar.make(parentView, "Something went wrong",Snackbar.LENGTH_SHORT).show();
        } else {
            Snackbar.make(parentView, error,Snackbar.LENGTH_SHORT).show();
        }

    }

    public void otpValidationError(String error) {
        if(otpDialog != null) {
            otpDialog.getInputEditText().setError(error);
        } else {
            showSnackBar(error);
        }
    }

    public void setCurrentState(@ScreenState int state) {
        this.screenState = state;
    }

    /**
     * Sends the typed number to the view model for verification; the dialog stays open until
     * showOtpDialog or a cancel closes it.
     */
    public static void submitPhoneInput(EditProfileActivity activity, CharSequence input) {
        activity.viewModel.verifyPhone(input.toString());
    }

    /**
     * Focus is cleared before dismissing so the keyboard hides and the phone field can trigger a
     * new dialog later.
     */
    public static void dismissPhoneDialog(EditProfileActivity activity, MaterialDialog dialog) {
        activity.clearFocus(dialog.getInputEditText());
        dialog.dismiss();
        activity.setCurrentState(STATE_NORMAL);
    }

    /**
     * The dismiss listener receives a DialogInterface, which is cast back to MaterialDialog to
     * reach its input field.
     */
    public static void clearPhoneFocus(EditProfileActivity activity, DialogInterface dialog) {
        activity.clearFocus(((MaterialDialog) dialog).getInputEditText());
    }

    public static void submitEmailInput(EditProfileActivity activity, CharSequence input) {
        activity.viewModel.verifyEmail(input.toString());
    }

    public static void dismissEmailDialog(EditProfileActivity activity, MaterialDialog dialog) {
        activity.clearFocus(dialog.getInputEditText());
        dialog.dismiss();
        activity.setCurrentState(STATE_NORMAL);
    }

    public static void clearEmailFocus(EditProfileActivity activity, DialogInterface dialog) {
        activity.clearFocus(((MaterialDialog)dialog).getInputEditText());
    }

    // Hides the save button while the layout is shrunk (e.g. by the soft keyboard)
    public static void updateSaveButtonVisibility(EditProfileActivity activity) {
        // Example: the first layout stores 1200px; a later 700px height from a raised keyboard
        // hides Save; back at 1200px with the coordinator visible, Save returns.
        if (activity.coordinatorHeight == -1) {
            activity.coordinatorHeight = activity.binding.aEditProfileCoordinator.getHeight();
        } else if(activity.coordinatorHeight != activity.binding.aEditProfileCoordinator.getHeight()) {
            activity.binding.aEditProfileSave.setVisibility(View.GONE);
        } else {
            if(activity.binding.aEditProfileCoordinator.getVisibility() == View.VISIBLE) {
                activity.binding.aEditProfileSave.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void onPatientSelectionChanged(EditProfileActivity activity, RadioGroup radioGroup) {

        // Family buttons sit at children 0..n-1 ahead of the layout's add button, so family.get(i)
        // lines up with child i.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton b = (RadioButton) radioGroup.getChildAt(i);
            // The add button acts as an action, not a choice: it launches AddDependantActivity for
            // a result and is unchecked again right away.
            if (b.getId() == R.id.add_more_profiles_btn && b.isChecked()) {
                Drawable compoundDrawable = b.getCompoundDrawables()[1];
                b.setCompoundDrawablesWithIntrinsicBounds(null, activity.viewModel.resetColorFilter(compoundDrawable), null, null);
                b.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
                Intent intent = new Intent(activity, AddDependantActivity.class);
                intent.putExtra("start_activity_result", true);
                activity.startActivityForResult(intent, activity.ADD_DEPENDANT_REQUEST_CODE);

                b.setChecked(false);
            } else if (b.getId() == R.id.add_more_profiles_btn) {
                Drawable compoundDrawable = b.getCompoundDrawables()[1];
                b.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        activity.viewModel.getBandWDrawable(compoundDrawable),
                        null, null);
                b.setTextColor(ContextCompat.getColor(activity, R.color.md_grey_400));
            } else if (b.isChecked()) {
                Drawable coloredDrawable = UtilityImage.getAvatarWithTickDrawable(
                        activity,
                        activity.viewModel.family.get(i).getPatientProfile()
                );
                b.setCompoundDrawablesWithIntrinsicBounds(null, coloredDrawable, null, null);
                b.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
                activity.setSelectedPatient(activity.viewModel.family.get(i));
                activity.binding.aEditProfileContactContainer.setVisibility(
                        activity.viewModel.showContactDetails() ? View.VISIBLE : View.GONE);
            } else {
                // Unchecked members are drawn with a grayscale avatar and grey text.
                Drawable bandWDrawable = UtilityImage.getAvatarGrayscale(
                        activity,
                        activity.viewModel.family.get(i).getPatientProfile()
                );
                b.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        bandWDrawable,
                        null, null);
                b.setTextColor(ContextCompat.getColor(activity, R.color.md_grey_400));
            }
        }
    }

    /**
     * date only serves as a base whose fields are all replaced. Year, month and day are set in
     * that order, so an out-of-range day is clamped before the picked day is applied. Example:
     * base 2024-01-31 with picks 2023, 1, 14 goes to 2023-01-31, then 2023-02-28, then 2023-02-14.
     */
    public static void onBirthdaySet(EditProfileActivity activity, LocalDate date, int year, int monthOfYear, int dayOfMonth) {

        // DatePicker months are zero-based
        final LocalDate birthdate = date.withYear(year).withMonth(monthOfYear + 1).withDayOfMonth(dayOfMonth);
        // Shown as day-month-year, e.g. "14-02-2023".
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        activity.binding.aEditProfileEditTextBirthday.setText(dtf.format(birthdate));
    }

    public static void submitOtpInput(EditProfileActivity activity, String text, String inputType, CharSequence input) {
        // text is the number or address being verified and input is the code typed into the OTP
        // dialog.
        activity.viewModel.verifyOTP(text, input.toString(), inputType);
    }

    /**
     * Same teardown as the phone and email dialogs: clear focus, dismiss, return to STATE_NORMAL.
     */
    public static void dismissOtpDialog(EditProfileActivity activity, MaterialDialog dialog) {
        activity.clearFocus(dialog.getInputEditText());
        dialog.dismiss();
        activity.setCurrentState(STATE_NORMAL);
    }

    /**
     * Runs on dismissal from any cause and only clears focus; it leaves screenState unchanged.
     */
    public static void clearOtpFocus(EditProfileActivity activity, DialogInterface dialog) {
        activity.clearFocus(((MaterialDialog)dialog).getInputEditText());
    }
}
