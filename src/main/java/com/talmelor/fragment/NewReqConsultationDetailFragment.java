/*
 * Drives the consultation-request detail form: it inflates the data-bound layout, wires radio
 * groups, the relationship spinner, recycler lists, a text watcher and the add buttons to the
 * injected view model, and applies the view changes the view model asks for.
 * registerFragmentWithViewModel reads binding, so onCreateView must run first, and it creates the
 * allergy and medication adapters that the set, add and remove methods use afterwards. Patient
 * radio buttons are built in family order, and onPatientChecked maps each child index back to the
 * family index. Attachment cards are added to a container in attachments order, and
 * removeAttachment removes by that same index.
 */
package com.talmelor.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.talmelor.R;
import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.adapter.ActiveMedicationAdapter;
import com.talmelor.adapter.AllergiesAdapter;
import com.talmelor.base.core.util.UtilityCalculation;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.base.viewcomponents.RecyclerItemDecorator;
import com.talmelor.core.viewmodel.AttachmentsItemViewModelFactory;
import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;
import com.talmelor.databinding.AttachmentCardBinding;
import com.talmelor.databinding.FragmentNewReqConsultationDetailsBinding;
import com.talmelor.model.BinaryData;
import com.talmelor.model.Gender;
import com.talmelor.model.MedicalHistoryDetails;
import com.talmelor.model.Patient;
import com.talmelor.model.PrescriptionMedicine;
import com.talmelor.view.EditTextCharacterCountWatcher;

import java.util.Random;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

import unnamed.NewReqConsultationTouchListener;
import unnamed.NewReqConsultationSwipeListener;
import unnamed.NewReqConsultationCheckListener;
import unnamed.NewReqConsultationTypeListener;
import unnamed.NewReqConsultationLayoutListener;
import unnamed.NewReqConsultationClickListener;
import unnamed.NewReqConsultationSubmitListener;
import unnamed.NewReqConsultationCancelListener;

public class NewReqConsultationDetailFragment extends BasePatientFragment<RequestConsultationActivity> {
    /**
     * Log tag taken from the runtime class name.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Request code for the picture picker; onActivityResult compares it with requestCode, not with
     * resultCode.
     */
    public static int SELECT_PICTURE_RESULT_CODE = 501;
    /**
     * -1 means not measured yet; onGlobalLayout stores the top view's first measured height here
     * and compares later layouts against it.
     */
    private int topViewHeight = -1;
    FragmentNewReqConsultationDetailsBinding binding;
       @Inject NewReqConsultationDetailViewModel viewModel;
    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null on unbind.
     */
    @Bind(R.id.country_code) TextInputLayout textInputLayout;
    private AllergiesAdapter allergiesAdapter;
    private ActiveMedicationAdapter activeMedicationAdapter;
    private Snackbar snackbar;

    @Override public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * Reads binding and the view model's lists, so it needs onCreateView to have run; it also
     * creates the two adapters that setAllergies, setMedicines and the add and remove methods rely
     * on.
     */
    @Override public void registerFragmentWithViewModel() {
        viewModel.registerFragment(this);
        binding.setViewModel(viewModel);
        // Patient buttons are added before the checked-change listener is attached, so checking
        // the first button while building them does not reach onPatientChecked.
        setUpPatients();
        binding.fReqConsultationPatientRg.setOnCheckedChangeListener(NewReqConsultationCheckListener.create(this));
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                viewModel.relationshipTypeListString);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.fReqConsultRelationship.setAdapter(adapter);
        binding.fReqConsultRelationship.setOnItemSelectedListener(new NewReqConsultationDetailFragment$RelationshipSelectedListener(this));
        binding.fReqConsultGenderGroup.setOnCheckedChangeListener(NewReqConsultationTypeListener.create(this));

        allergiesAdapter = new AllergiesAdapter(viewModel.selectedPatientAllergies, viewModel.allergiesHandler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false);
        binding.fReqConsultAllergyRecyclerView.setLayoutManager(linearLayoutManager);
        binding.fReqConsultAllergyRecyclerView.addItemDecoration(
                new RecyclerItemDecorator(getContext(), 0, R.drawable.recycler_divider));
        binding.fReqConsultAllergyRecyclerView.setAdapter(allergiesAdapter);
        activeMedicationAdapter = new ActiveMedicationAdapter(viewModel.selectedPatientMedication,
                viewModel.activeMedicationHandler);
        LinearLayoutManager activeMedicationLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.fReqConsultMedicationRecyclerView.setLayoutManager(activeMedicationLayoutManager);
        binding.fReqConsultMedicationRecyclerView.addItemDecoration(
                new RecyclerItemDecorator(getContext(), 0, R.drawable.recycler_divider));
        binding.fReqConsultMedicationRecyclerView.setAdapter(activeMedicationAdapter);
        binding.fReqConsultConernText.addTextChangedListener(
                new EditTextCharacterCountWatcher(viewModel.characterWatcherHandler));
        // Runs on every layout pass of the top view; onGlobalLayout does the height check.
        binding.fReqConsultTopView.getViewTreeObserver()
                .addOnGlobalLayoutListener(NewReqConsultationLayoutListener.create(this));
        binding.fReqConsultMedicationAdd.rAddNewTopView.setOnClickListener(
                NewReqConsultationClickListener.create(this));
        binding.fReqConsultAllergyAdd.rAddNewTopView.setOnClickListener(NewReqConsultationSubmitListener.create(this));
    }

    @Override public String fragmentName() {
        return "new_request_detail";
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, since the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_req_consultation_details, container, false);
        ButterKnife.bind(this, binding.getRoot());
        // A view keeps one touch listener, so this replaces the listener the binder set on the
        // same view during bind.
        textInputLayout.setOnTouchListener(NewReqConsultationTouchListener.create(this));
        binding.countryNumber.setOnTouchListener(NewReqConsultationSwipeListener.create(this));
        return binding.getRoot();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Cancelled picks and other request codes are ignored; data reaches the view model only
        // for a successful picture pick.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_PICTURE_RESULT_CODE) {
            viewModel.handleAttachment(data);
        }
    }

    @Override public boolean isViewPagerFragment() {
        return false;
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_proceed, menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_proceed:
                // Consumes the proceed item; any other item falls through to the base
                // implementation.
                viewModel.proceed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Hides the keyboard on every touch event but opens the country chooser only on ACTION_UP, so
     * one tap opens it once. Returning true consumes every event, so the view's own touch handling
     * does not run.
     */
    @OnTouch(R.id.country_code) public boolean onCountryNumberTouch(View v, MotionEvent event) {
        //Hide soft keyboard.
        hideKeyBoard(v);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            showChooseCountry();
        }
        return true;
    }

    /**
     * Same pattern as onCountryNumberTouch, opening the date picker on ACTION_UP.
     */
    @OnTouch(R.id.f_req_consult_birth_edit) public boolean onBirthDateTouch(View v, MotionEvent event) {
        //Hide soft keyboard.
        hideKeyBoard(v);

        if (event.getAction() == MotionEvent.ACTION_UP) showDatePicker();
        return true;
    }

    /**
     * Opens the picker at today's date; DatePickerDialog months are zero-based, hence the minus
     * one. The maximum date is the current instant, so no future birth date can be picked. The
     * chosen date is handled by BirthDateSetListener.
     */
    final void showDatePicker() {
        LocalDate date = LocalDate.now();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new NewReqConsultationDetailFragment$BirthDateSetListener(this, date), date.getYear(), date.getMonthValue() - 1,
                date.getDayOfMonth());
        datePickerDialog.getDatePicker().setMaxDate(Instant.now().toEpochMilli());
        datePickerDialog.show();
    }

    /**
     * With a null view, the keyboard is hidden using the root view's window token; the input
     * service is fetched through the application.
     */
    public void hideKeyBoard(@Nullable View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getApplication()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (v != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } else {
            inputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }
    }

    /**
     * Hides the empty state and hands the list to the adapter only when the view model holds
     * allergies; with an empty list only the empty-state flag is set.
     */
    public void setAllergies() {
        if (viewModel.selectedPatientAllergies.size() > 0) {
            viewModel.shouldShowEmptyAllergies.set(false);
            allergiesAdapter.setAllergies(viewModel.selectedPatientAllergies);
        } else {
            viewModel.shouldShowEmptyAllergies.set(true);
        }
    }

    public void setMedicines() {
        if (viewModel.selectedPatientMedication.size() > 0) {
            viewModel.shouldShowEmptyMedication.set(false);
            activeMedicationAdapter.setMedicines(viewModel.selectedPatientMedication);
        } else {
            viewModel.shouldShowEmptyMedication.set(true);
        }
    }

    /**
     * The empty-state flag is recomputed from the view model's medication list after the adapter
     * removal.
     */
    public void removeMedicine(int position) {
        activeMedicationAdapter.removeItem(position);
        viewModel.shouldShowEmptyMedication.set(viewModel.selectedPatientMedication.size() == 0);
    }

    /**
     * The allergy is read before the adapter removes its position, so it can still be found in the
     * copy list. The copy entry, matched by equals, is disabled rather than removed; if the copy
     * does not hold it, nothing else changes.
     */
    public void removeAllergy(int position) {
        MedicalHistoryDetails removed = viewModel.selectedPatientAllergies.get(position);
        allergiesAdapter.remove(position);
        int copyPos = viewModel.selectedPatientAllergiesCopy.indexOf(removed);
        if (copyPos != -1) {
            viewModel.selectedPatientAllergiesCopy.get(copyPos).setEnabled(false);
        }
        viewModel.shouldShowEmptyAllergies.set(viewModel.selectedPatientAllergies.size() == 0);
    }

    /**
     * The allergy is enabled before it is stored. The first allergy goes straight into the list
     * and setAllergies hides the empty state; later ones go through the adapter. The copy list
     * gets the allergy appended in both branches, unless it already holds it (an edit).
     */
    public void addOrEditAllergy(MedicalHistoryDetails allergy) {
        allergy.setEnabled(true);
        if (viewModel.selectedPatientAllergies.size() == 0) {
            viewModel.selectedPatientAllergies.add(allergy);
            viewModel.selectedPatientAllergiesCopy.add(allergy);
            setAllergies();
        } else {
            allergiesAdapter.addOrEditAllergy(allergy);
            if (!viewModel.selectedPatientAllergiesCopy.contains(allergy)) {
                viewModel.selectedPatientAllergiesCopy.add(allergy);
            }
        }
    }

    /**
     * Mirrors addOrEditAllergy for medication, but with no enabled flag and no copy list.
     */
    public void addOrEditActiveMed(PrescriptionMedicine medication) {
        if (viewModel.selectedPatientMedication.size() == 0) {
            viewModel.selectedPatientMedication.add(medication);
            setMedicines();
        } else {
            activeMedicationAdapter.addOrEditMedicine(medication);
        }
    }

    /**
     * Inflates a card for each attachment from startingIndex to the end, so a caller can add only
     * the new ones: with 3 cards shown and 2 attachments appended, passing 3 builds cards for
     * indices 3 and 4. Nothing happens before the view exists. Cards must be added in attachments
     * order, because removeAttachment removes the container child at the attachment's list index.
     */
    public void updateAttachmentCards(int startingIndex) {
        if (binding != null) {
            for (int i = startingIndex; i < viewModel.attachments.size(); i++) {
                // Inflated with no parent, so the layout params are set by hand below.
                FrameLayout layout = (FrameLayout) LayoutInflater.from(getContext())
                        .inflate(R.layout.attachment_card, null);
                layout.setId(new Random().nextInt());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // 8 dp margin above and below each card, converted to pixels.
                layoutParams.setMargins(0, UtilityCalculation.convertDpToPixel(getContext(), 8), 0,
                        UtilityCalculation.convertDpToPixel(getContext(), 8));
                layout.setLayoutParams(layoutParams);
                BinaryData item = viewModel.attachments.get(i);
                AttachmentCardBinding attachmentsBinding = DataBindingUtil.bind(layout);
                AttachmentsItemViewModelFactory.AttachmentsItemViewModel attachmentsItemViewModel =
                        viewModel.attachmentsFactory.createViewModel(item);
                attachmentsBinding.setViewModel(attachmentsItemViewModel);
                // Pending bindings are applied at once, before applyDimensions is called on the
                // item view model.
                attachmentsBinding.executePendingBindings();
                attachmentsItemViewModel.applyDimensions();
                // Uploaded attachments get the uploaded gradient colour; others keep the layout's
                // default.
                if (item.uploaded) {
                    attachmentsBinding.gradientView.setBackgroundColor(
                            ContextCompat.getColor(getContext(), R.color.color_img_uploaded_grad));
                }
                binding.fReqConsultAttachContainer.addView(layout);
            }
        }
    }

    /**
     * Finds the attachment's index, then removes both the list entry and the container child at
     * that index.
     */
    public void removeAttachment(BinaryData item) {
        int viewPos = -1;
        for (int i = 0; i < viewModel.attachments.size(); i++) {
            // Ids are compared with equals only when both items have one; otherwise the file
            // references are compared with ==, so distinct but equal file objects do not match.
            // The loop never stops early, so the last match wins.
            if (viewModel.attachments.get(i).getId() != null && item.getId() != null) {
                if (viewModel.attachments.get(i).getId().equals(item.getId())) {
                    viewPos = i;
                }
            } else {
                if (viewModel.attachments.get(i).getFile() == item.getFile()) {
                    viewPos = i;
                }
            }
        }
        // With no match, neither the list nor the container changes.
        if (viewPos != -1) {
            viewModel.attachments.remove(viewPos);
            binding.fReqConsultAttachContainer.removeViewAt(viewPos);
        }
    }

    /**
     * Marks patient selection as disabled and records the selected position, both held by the view
     * model.
     */
    public void lockPatientSelectionAt(int position) {
        viewModel.disablePatSelec.set(true);
        viewModel.selectedPatientPos.set(position);
    }

    /**
     * The x position comes from the first-name edit and the y position from the fReqConsultFName
     * view.
     */
    public void scrollToUserDetails() {
        binding.reqConsultScrollView.smoothScrollTo((int) binding.fReqConsultFNameEdit.getX(),
                (int) binding.fReqConsultFName.getY());
    }

    public void scrollToSymptoms() {
        binding.reqConsultScrollView.smoothScrollTo((int) binding.fReqConsultCharCount.getX(),
                (int) binding.fReqConsultCharCount.getY());
    }

    /**
     * The snackbar stays until it is dismissed or its action is tapped. It is attached to the
     * activity's content view, and its action listener comes from
     * NewReqConsultationCancelListener.
     */
    public void retry() {
        snackbar = Snackbar.make(
                getActivity().getWindow().getDecorView().getRootView().findViewById(android.R.id.content), "",
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setText(getResources().getString(R.string.requestAgain));
        snackbar.setAction(getResources().getString(R.string.retry), NewReqConsultationCancelListener.create(this));
        snackbar.show();
    }

    /**
     * Shown cancelable through the activity's platform fragment manager, with no tag.
     */
    public void showChooseCountry() {
        ChooseCountryDialogFragment chooseCountryDialogFragment = new ChooseCountryDialogFragment();
        chooseCountryDialogFragment.setCancelable(true);
        chooseCountryDialogFragment.show(getActivity().getFragmentManager(), null);
    }

    /**
     * Adds one radio button per family member at the same index, so child i matches family.get(i),
     * which onPatientChecked depends on. The first member starts checked with a tick avatar and no
     * left margin; later ones get a grayscale avatar and a 24 dp left margin. A member without a
     * patient profile is labelled "You". Each button id is the patient's hashCode, which is what
     * checkedId is compared with.
     */
    private void setUpPatients() {
        Log.d(tag, "setUpPatients()");
        for (int i = 0; i <= viewModel.family.size() - 1; i++) {
            Patient patient = viewModel.family.get(i);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                params.setMargins(UtilityCalculation.convertDpToPixel(getContext(), 24), 0, 0, 0);
            } else {
                params.setMargins(UtilityCalculation.convertDpToPixel(getContext(), 0), 0, 0, 0);
            }
            RadioButton rb = new RadioButton(getContext());
            rb.setText(patient.getPatientProfile() == null ? "You" : patient.getFirstName());
            rb.setGravity(Gravity.CENTER);
            // Removes the radio circle, leaving only the avatar above the text.
            rb.setButtonDrawable(null);
            rb.setId(patient.hashCode());
            Drawable avatarDrawable = i == 0 ?
                    UtilityImage.getAvatarWithTickDrawable(getContext(), patient.getPatientProfile()) :
                    UtilityImage.getAvatarGrayscale(getContext(), patient.getPatientProfile());
            rb.setCompoundDrawablesWithIntrinsicBounds(null, avatarDrawable, null, null);
            rb.setLayoutParams(params);
            rb.setChecked(i == 0);
            binding.fReqConsultationPatientRg.addView(rb, i);
        }
    }

    public static void onAddMedicationClick(final NewReqConsultationDetailFragment fragment) {
        fragment.viewModel.addMedication(null);
    }

    public static void onAddAllergyClick(final NewReqConsultationDetailFragment fragment) {
        fragment.viewModel.addAllergy(null);
    }

    public static void onProceedClick(final NewReqConsultationDetailFragment fragment) {
        fragment.viewModel.proceed();
    }

    /**
     * Shows the character count instead of the proceed button while the top view's height
     * differs from its first measured height.
     */
    public static void onGlobalLayout(final NewReqConsultationDetailFragment fragment) {
        // Example: the first pass records 600; a later pass at 350 shows the character count and
        // hides proceed; back at 600, proceed returns, but only while the top view is visible.
        if (fragment.topViewHeight == -1) {
            fragment.topViewHeight = fragment.binding.fReqConsultTopView.getHeight();
        } else if (fragment.topViewHeight != fragment.binding.fReqConsultTopView.getHeight()) {
            fragment.binding.fReqConsultProceed.setVisibility(View.GONE);
            fragment.binding.fReqConsultCharCount.setVisibility(View.VISIBLE);
        } else {
            if (fragment.binding.fReqConsultTopView.getVisibility() == View.VISIBLE) {
                fragment.binding.fReqConsultProceed.setVisibility(View.VISIBLE);
                fragment.binding.fReqConsultCharCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any id other than the male button, including -1 when the group is cleared, gives FEMALE.
     */
    public static void onGenderChecked(final NewReqConsultationDetailFragment fragment, int checkedId) {
        fragment.viewModel.gender = checkedId == R.id.f_req_consultation_gender_male ? Gender.MALE : Gender.FEMALE;
    }

    /**
     * Restyles every button in the group on each check change. For the button with id
     * network_self_profile, the view model's drawable helpers are used. When it is checked, its
     * colour is restored, the patient profile section and the dependent flag turn on, and
     * fetchAllergiesAndMedication runs with -1. When it is unchecked, its avatar turns black and
     * white and the dependent flag turns off. Other buttons use family.get(i) for child index i:
     * the checked one gets a tick avatar and setPatient(i), unchecked ones a grayscale avatar.
     */
    public static void onPatientChecked(final NewReqConsultationDetailFragment fragment, final RadioGroup group,
            final int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            if (rb.getId() == R.id.network_self_profile && rb.getId() == checkedId) {
                // Index 1 of the compound drawables is the top drawable, where the avatar is
                // placed.
                Drawable avatarDrawable = fragment.viewModel.resetColorFilter(rb.getCompoundDrawables()[1]);
                rb.setCompoundDrawablesWithIntrinsicBounds(null, avatarDrawable, null, null);
                rb.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.grayed_out_blue));
                fragment.viewModel.showPatientProfile.set(true);
                fragment.viewModel.addDependentFlag.set(true);
                fragment.viewModel.fetchAllergiesAndMedication(-1);
            } else if (rb.getId() == R.id.network_self_profile) {
                Drawable bandWDrawable = fragment.viewModel.getBandWDrawable(rb.getCompoundDrawables()[1]);
                rb.setCompoundDrawablesWithIntrinsicBounds(null, bandWDrawable, null, null);
                rb.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.dark_grey_text_color));
                fragment.viewModel.addDependentFlag.set(false);
            } else if (rb.getId() == checkedId) {
                Drawable avatarDrawable = UtilityImage.getAvatarWithTickDrawable(fragment.getContext(),
                        fragment.viewModel.family.get(i).getPatientProfile());
                rb.setCompoundDrawablesWithIntrinsicBounds(null, avatarDrawable, null, null);
                rb.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.grayed_out_blue));
                fragment.viewModel.setPatient(i);
            } else {
                Drawable bandWDrawable = UtilityImage.getAvatarGrayscale(fragment.getContext(),
                        fragment.viewModel.family.get(i).getPatientProfile());
                rb.setCompoundDrawablesWithIntrinsicBounds(null, bandWDrawable, null, null);
                rb.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.dark_grey_text_color));
            }
        }
    }

    /**
     * Opens the country chooser on ACTION_UP only and consumes every event; unlike
     * onCountryNumberTouch, it does not hide the keyboard.
     */
    public static boolean onCountryFieldTouch(final NewReqConsultationDetailFragment fragment, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) fragment.showChooseCountry();
        return true;
    }

    /**
     * Same behaviour as onCountryFieldTouch.
     */
    public static boolean onCountryLayoutTouch(final NewReqConsultationDetailFragment fragment,
            final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) fragment.showChooseCountry();
        return true;
    }
}
