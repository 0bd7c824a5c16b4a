/*
 * Screen for requesting a free consultation. onCreateView inflates the data-binding layout and
 * binds the annotated view fields. registerFragmentWithViewModel uses both binding and
 * concernEditText, so it must run after onCreateView. It hands the fragment to the injected view
 * model, builds one radio button per family member, and attaches the spinner, gender, layout and
 * character-count listeners. User actions either go straight to the view model (proceed, patient
 * choice) or are published on the local bus (goPremium, getDetails). The view model, binding and
 * topViewHeight are the state these paths share.
 */
package com.talmelor.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.talmelor.R;
import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.base.core.util.UtilityCalculation;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.core.event.FreeConsultEvent;
import com.talmelor.core.event.RequestConsultationEvent;
import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel;
import com.talmelor.databinding.FragmentFreeConsultBinding;
import com.talmelor.model.Gender;
import com.talmelor.model.Patient;
import com.talmelor.view.EditTextCharacterCountWatcher;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

import unnamed.FreeConsultCheckedListener;
import unnamed.FreeConsultLayoutListener;

/**
 * Free consultation fragment.
 */

public class FreeConsultFragment extends BasePatientFragment<RequestConsultationActivity> implements RadioGroup.OnCheckedChangeListener {

  /**
   * Set in onCreateView and null until a view exists, which is why lockPatientSelectionAt checks
   * it before use.
   */
  FragmentFreeConsultBinding binding;
  /**
   * Filled by injectDependencies; it must be set before registerFragmentWithViewModel registers
   * this fragment with it.
   */
  @Inject
  FreeConsultFragmentViewModel viewModel;
  @Bind(R.id.f_free_consult_proceed_button)
  Button proceedButton;
  @Bind(R.id.f_free_consult_concern_character_count_text)
  TextView concernCharacterCountText;
  @Bind(R.id.f_free_consult_concern_edit_text)
  EditText concernEditText;
  @Bind(R.id.f_req_consult_preference_type_rg)
  RadioGroup radioGroup;
  @Bind(R.id.logging_frame)
  View loggingFrame;
  @Bind(R.id.f_free_consult_advertise_scrim)
  View advertiseScrim;
  public static final int ADD_DEPENDANT_RESULT_CODE = 502;
  /**
   * Height of the top view recorded at the first layout pass, or -1 while nothing has been
   * recorded yet. It is reset for each new view because the retained instance outlives its views.
   */
  private int topViewHeight = -1;

  @Override
  public void registerFragmentWithViewModel() {
    viewModel.registerFragment(this);
    binding.setViewModel(viewModel);

    // Builds the patient buttons; the patient group's selection listener is installed inside this
    // call.
    populatePatientButtons();
    // The spinner items are the view model's relationshipTypeListString entries.
    ArrayAdapter<CharSequence> spinnerArrayAdapter =
        new ArrayAdapter<CharSequence>(getContext(), android.R.layout.simple_spinner_item, viewModel.relationshipTypeListString); //selected item will look like a spinner set from XML
    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    binding.fReqConsultRelationship.setAdapter(spinnerArrayAdapter);
    binding.fReqConsultRelationship.setOnItemSelectedListener(new FreeConsultFragment$RelationshipSelectedListener(this));
    binding.fReqConsultGenderGroup.setOnCheckedChangeListener(new FreeConsultCheckedListener(this));
    // Fires on every global layout of the top view, so height changes after the first layout can
    // be reacted to.
    binding.fFreeConsultTopView.getViewTreeObserver().addOnGlobalLayoutListener(FreeConsultLayoutListener.create(this));
    // Each text change in the concern field is reported to the view model's
    // characterWatcherHandler.
    concernEditText.addTextChangedListener(new EditTextCharacterCountWatcher(viewModel.characterWatcherHandler));
    // Makes the email option the default choice when the screen is set up.
    binding.fFreeConsultEmailRad.setChecked(true);
  }

  @Override
  public void injectDependencies() {
    getActivityComponent().inject(this);
  }

  @Override
  public String fragmentName() {
    return "free_consult";
  }

  @Override
  public boolean isViewPagerFragment() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps this instance, with its view model and topViewHeight, across configuration changes,
    // while the view itself is rebuilt in onCreateView.
    setRetainInstance(true);
    setHasOptionsMenu(true);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // With no inflater no view is created and no fields are bound.
    if (inflater == null) {
      return null;
    } else {
      binding = DataBindingUtil.inflate(inflater, R.layout.fragment_free_consult, container, false);
      // Cleared so adjustForKeyboardHeight records the new view's height rather than the previous
      // view's.
      topViewHeight = -1;
      ButterKnife.bind(this, binding.getRoot());
      // Turning off horizontal scrolling and fixing five lines makes the concern text wrap over
      // five lines instead of running on as one long row.
      concernEditText.setHorizontallyScrolling(false);
      concernEditText.setLines(5);
      // The fragment handles this group itself in onCheckedChanged to show or hide the advertising
      // scrim.
      radioGroup.setOnCheckedChangeListener(this);
      return binding.getRoot();
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.cleanup_appointment_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      case R.id.action_cleanup_next:
        // This menu action behaves like the proceed button. Passing null works because proceed
        // ignores its view.
        proceed(null);
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @OnClick(R.id.f_free_consult_proceed_button)
  public void proceed(View view) {
    viewModel.proceed();
  }

  @OnClick(R.id.f_free_consult_go_premium)
  public void goPremium(View view) {
    // The event is published with a null argument; subscribers on the local bus decide what
    // happens next.
    getLocalPublishBus().onNext(new RequestConsultationEvent(null));
  }

  @OnClick(R.id.f_free_consult_get_details)
  public void getDetails(View view) {
    getLocalPublishBus().onNext(new FreeConsultEvent());
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {
    // Scans every child instead of using radioButtonId. If the first child is checked the scrim is
    // hidden; if any later child is checked it is shown. For example, with three options, checking
    // the second makes the scrim visible. Every child must be a RadioButton, or the cast fails.
    for (int i = 0; i < radioGroup.getChildCount(); i++) {
      RadioButton btn = (RadioButton) radioGroup.getChildAt(i);
      if (i != 0 && btn.isChecked()) {
        advertiseScrim.setVisibility(View.VISIBLE);
      } else if (i == 0 && btn.isChecked()) {
        advertiseScrim.setVisibility(View.INVISIBLE);
      }
    }
  }

  @OnTouch(R.id.f_req_consult_birth_edit)
  public boolean onBirthDateTouch(View view, MotionEvent e) {
    // The keyboard is hidden on every touch event, but the picker opens only on ACTION_UP, so one
    // tap opens it once. Returning true consumes the whole gesture.
    hideKeyBoard(view);
    if (e.getAction() == MotionEvent.ACTION_UP) {
      showDatePicker();
    }
    return true;
  }

  private void populatePatientButtons() {
    // Creates one button per family member. The first gets no left margin and starts checked with
    // a tick avatar. Each later one gets a 24 dp margin and a grayscale avatar. For example, a
    // family of three yields buttons at indexes 0, 1 and 2 with margins of 0, 24 and 24 dp,
    // converted to pixels.
    for (int i = 0; i <= (viewModel.family.size() - 1); i++) {
      Patient currentPatient = viewModel.family.get(i);
      RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
      int marginDp = 24;
      if (i == 0)
        marginDp = 0;
      int marginPx = UtilityCalculation.convertDpToPixel(getContext(), marginDp);
      radioParams.setMargins(marginPx, 0, 0, 0);
      RadioButton rad = new RadioButton(getContext());
      // A patient without a profile is labelled "You"; any other patient is labelled with their
      // first name.
      rad.setText((currentPatient.getPatientProfile() == null) ? "You" : currentPatient.getFirstName());
      rad.setGravity(Gravity.CENTER);
      rad.setButtonDrawable(null);  //so default radiobutton does not show
      // The id is the patient's hash code, which lockPatientSelectionAt uses to find and remove
      // these buttons.
      rad.setId(currentPatient.hashCode());
      Drawable topDrawable = null;
      //the first patient starts out selected
      if (i == 0)
        topDrawable = UtilityImage.getAvatarWithTickDrawable(getContext(), currentPatient.getPatientProfile());
      else
        topDrawable = UtilityImage.getAvatarGrayscale(getContext(), currentPatient.getPatientProfile());

      rad.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
      rad.setLayoutParams(radioParams);
      rad.setChecked(i == 0);
      // Inserting at index i puts the patient buttons ahead of any children the layout already
      // holds. That way child index i matches family index i in the listener below.
      binding.fReqConsultationPatientRg.addView(rad, i);
    }
    final FreeConsultFragment fragment = this;

    // Restyles every child on each change. A checked add-dependant button is coloured and sets
    // showPatientProfile and addDependentFlag; unchecked, it turns black and white and clears
    // addDependentFlag. The checked patient gets the tick avatar and becomes the view model's
    // patient through setPatient(i), and the other patients turn grayscale. The loop above checks
    // the first button before this listener exists, so that first selection is styled there
    // instead.
    binding.fReqConsultationPatientRg.setOnCheckedChangeListener((group, checkedId) -> {

      for (int i = 0; i < group.getChildCount(); i++) {
        RadioButton rad = (RadioButton) group.getChildAt(i);
        //Add dependant button, only checked, the rest is not.
        if (rad.getId() == R.id.f_req_consult_add_dependant_button && rad.getId() == checkedId) {
          rad.setCompoundDrawablesWithIntrinsicBounds(null,
              fragment.viewModel.resetColorFilter(rad.getCompoundDrawables()[1]), null, null);
          rad.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.button_full));
          fragment.viewModel.showPatientProfile.set(true);
          fragment.viewModel.addDependentFlag.set(true);
        } else if (rad.getId() == R.id.f_req_consult_add_dependant_button) {
          rad.setCompoundDrawablesWithIntrinsicBounds(null,
              fragment.viewModel.getBandWDrawable(rad.getCompoundDrawables()[1]), null, null);
          rad.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.white));
          fragment.viewModel.addDependentFlag.set(false);
        } else if (rad.getId() == checkedId) {
          rad.setCompoundDrawablesWithIntrinsicBounds(null,
              UtilityImage.getAvatarWithTickDrawable(fragment.getContext(),
                  fragment.viewModel.family.get(i).getPatientProfile()), null, null);
          rad.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.button_full));
          fragment.viewModel.setPatient(i);
        } else {
          rad.setCompoundDrawablesWithIntrinsicBounds(null,
              UtilityImage.getAvatarGrayscale(fragment.getContext(),
                  fragment.viewModel.family.get(i).getPatientProfile()), null, null);
          rad.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.white));
        }
      }
    });
  }

  public void hideKeyBoard(View view) {
    // Falls back to the root view's window token when no view is given, so callers may pass null.
    InputMethodManager imm = (InputMethodManager) getActivity().getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (view != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    } else {
      imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

  }

  /**
   * Sets flag to disable patient selection and indicate that particular patient.
   *
   * @param pos position of the patient to select
   */
  public void lockPatientSelectionAt(int pos) {
    // With a live view, the patient buttons are removed by their hash-code ids and rebuilt. The
    // rebuild checks the first button again and reinstalls the group listener. Without a view,
    // only the two flags are set.
    if (binding != null) {
      for (Patient patient : viewModel.family)
        binding.fReqConsultationPatientRg.removeView(binding.fReqConsultationPatientRg.findViewById(patient.hashCode()));
      populatePatientButtons();
    }
    viewModel.disablePatSelec.set(true);
    viewModel.selectedPatientPos.set(pos);
  }

  /**
   * Sets the view model's gender from the checked radio button id.
   */
  public static void setGender(FreeConsultFragment fragment, int id) {
    // Any id other than the male radio button maps to FEMALE.
    Gender gender = (id == R.id.f_req_consult_male_radio) ? Gender.MALE : Gender.FEMALE;
    fragment.viewModel.gender = gender;
  }

  /**
   * The first call only records the top view's height; later calls compare against it. For
   * example, if 800 px was recorded and the height is now 500 px, the proceed button is hidden and
   * the character count is shown. Back at 800 px with the top view visible, the button returns and
   * the count is hidden.
   */
  public static void adjustForKeyboardHeight(FreeConsultFragment fragment) {
    if (fragment.topViewHeight == -1) {  //first time, remember the initial height
      fragment.topViewHeight = fragment.binding.fFreeConsultTopView.getHeight();
    } else if (fragment.topViewHeight != fragment.binding.fFreeConsultTopView.getHeight()) {
      fragment.binding.fFreeConsultProceedButton.setVisibility(View.GONE);
      fragment.binding.fFreeConsultConcernCharacterCountText.setVisibility(View.VISIBLE);
    } else if (fragment.binding.fFreeConsultTopView.getVisibility() == View.VISIBLE) {
      fragment.binding.fFreeConsultProceedButton.setVisibility(View.VISIBLE);
      fragment.binding.fFreeConsultConcernCharacterCountText.setVisibility(View.GONE);
    }
  }

  public void scrollToUserDetails() {
    // Scrolls to the x position of the first-name edit and the y position of the first-name view,
    // both taken relative to their parents.
    binding.fFreeConsultScrollView.smoothScrollTo((int) binding.fReqConsultFNameEdit.getX(), (int) binding.fReqConsultFName.getY());
  }

  /**
   * Show datepicker.
   */
  final void showDatePicker() {
    // Opens at today's date. DatePickerDialog counts months from 0 while LocalDate counts from 1,
    // hence the minus one: March, value 3, is passed as 2. The date-set listener also receives
    // today.
    LocalDate today = LocalDate.now();
    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new FreeConsultFragment$BirthDateSetListener(this, today),
        today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
    DatePicker dp = datePickerDialog.getDatePicker();
    dp.setMaxDate(Instant.now().toEpochMilli());  //restrict user from picking future date
    datePickerDialog.show();
  }

  /**
   * loggingFrame serves as the progress overlay; this method and stopProgressBar only toggle its
   * visibility.
   */
  public void startProgressBar() {
    loggingFrame.setVisibility(View.VISIBLE);
  }

  public void stopProgressBar() {
    loggingFrame.setVisibility(View.GONE);
  }

  public void displayError(int e) {
    // Only FREE_CONSULT_EXCEEDED shows a message; any other code is ignored.
    switch (e) {
      case FreeConsultFragmentViewModel.FREE_CONSULT_EXCEEDED:
        Toast.makeText(getContext(), 2131296441, Toast.LENGTH_LONG).show();
        break;
    }
  }
  
}
