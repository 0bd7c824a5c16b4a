/*
 * Drives the consultation request form under Robolectric to check its two add dialogs: the allergy
 * dialog will not save with an empty name, and the active-medication dialog will not save until it
 * has both a name and a start date. openForm publishes a MediumToDetailsNavEvent on the activity's
 * local bus, the same route the medium sheet's proceed takes, then waits for the details
 * fragment's view and returns its data binding. Each test clicks an add row, fetches the dialog
 * through dialog(), checks the field errors, then saves and reads the new entry from the form's
 * view model. A stub server, started once for the class, backs the sign-in.
 */
package com.talmelor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.core.event.MediumToDetailsNavEvent;
import com.talmelor.core.event.helper.MediumPickerPOJO;
import com.talmelor.databinding.DialogAddActiveMedicationBinding;
import com.talmelor.databinding.DialogAllergyBinding;
import com.talmelor.databinding.FragmentNewReqConsultationDetailsBinding;
import com.talmelor.model.ConsultationFee;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.MediumType;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RequestFormDialogsTest {
    /**
     * Shared by both tests; it is started once before any of them and never stopped here.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    /** The request form, reached as the medium sheet's proceed reaches it. */
    private static FragmentNewReqConsultationDetailsBinding openForm(RequestConsultationActivity activity) throws Exception {
        CreateOrUpdateServiceRequestData data = new CreateOrUpdateServiceRequestData();
        data.setMedium(MediumType.PHONE);
        data.setAssignedSpeciality(DoctorSpeciality.GENERAL);
        // The cast selects the MediumPickerPOJO constructor that takes a ConsultationFee, so the
        // form opens with no fee.
        activity.getLocalPublishBus().onNext(new MediumToDetailsNavEvent(new MediumPickerPOJO(data, (ConsultationFee) null)));
        // The details fragment may not be in the frame yet when onNext returns, so this polls
        // until both the fragment and its view exist; the binding can only be read from a created
        // view.
        AppTestSupport.waitFor(() -> form(activity) != null && form(activity).getView() != null);
        return DataBindingUtil.getBinding(form(activity).getView());
    }

    private static Fragment form(RequestConsultationActivity activity) {
        Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.root_frame_layout);
        // Returns null while any other step fills the frame, which is what lets callers poll for
        // the details step.
        return step instanceof NewReqConsultationDetailFragment ? step : null;
    }

    private static DialogFragment dialog(RequestConsultationActivity activity) throws Exception {
        // The dialogs are looked up in the platform fragment manager, not the support one that
        // holds the form; polling covers a dialog that is shown after the click returns.
        AppTestSupport.waitFor(() -> activity.getFragmentManager().findFragmentByTag("") != null);
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag("");
    }

    @Test
    public void allergyNeedsItsNameAndJoinsTheForm() throws Exception {
        AppTestSupport.signIn(server, "+919877700001");
        RequestConsultationActivity activity = Robolectric.buildActivity(RequestConsultationActivity.class).setup().get();
        FragmentNewReqConsultationDetailsBinding form = openForm(activity);

        form.fReqConsultAllergyAdd.rAddNewTopView.performClick();
        AllergyDialogFragment allergy = (AllergyDialogFragment) dialog(activity);
        DialogAllergyBinding binding = DataBindingUtil.getBinding(allergy.getView());
        binding.dfAllergySave.performClick();
        // String.valueOf turns a missing error into the text "null", so the assert fails with a
        // readable message instead of throwing; the dialog must also stay attached after the
        // refused save.
        assertEquals("Cannot be empty", String.valueOf(binding.dfAllergyName.getError()));
        assertTrue(allergy.isAdded());

        binding.dfAllergyNameEdit.setText("Peanuts");
        binding.dfAllergySave.performClick();
        // A valid save detaches the dialog, and the allergy becomes the first entry in the form's
        // list.
        AppTestSupport.waitFor(() -> !allergy.isAdded());
        assertEquals("Peanuts", form.getViewModel().selectedPatientAllergies.get(0).getName());
    }

    @Test
    public void activeMedicationNeedsNameAndSinceAndJoinsTheForm() throws Exception {
        AppTestSupport.signIn(server, "+919877700002");
        RequestConsultationActivity activity = Robolectric.buildActivity(RequestConsultationActivity.class).setup().get();
        FragmentNewReqConsultationDetailsBinding form = openForm(activity);

        form.fReqConsultMedicationAdd.rAddNewTopView.performClick();
        AddActiveMedicationDialogFragment medication = (AddActiveMedicationDialogFragment) dialog(activity);
        DialogAddActiveMedicationBinding binding = DataBindingUtil.getBinding(medication.getView());
        binding.dfActiveMedSave.performClick();
        assertEquals("Cannot be empty", String.valueOf(binding.dfActiveMedName.getError()));
        binding.dfActiveMedNameEdit.setText("Metformin");
        binding.dfActiveMedSave.performClick();
        // Once the name is set its error clears, yet the since field still reports an error, so
        // each field is checked on its own and both must pass before the dialog closes.
        assertNull(binding.dfActiveMedName.getError());
        assertEquals("Cannot be empty", String.valueOf(binding.dfActiveMedSince.getError()));
        assertTrue(medication.isAdded());

        // Focusing the since field opens a date picker rather than taking typed text, and that
        // picker is the most recent dialog shown.
        binding.dfActiveMedSinceEdit.requestFocus();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 0 is January; the start date checked below is
        // LocalDate 2020-01-15, whose months are one-based.
        picker.updateDate(2020, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The save must wait until the picked date has been written into the field.
        AppTestSupport.waitFor(() -> binding.dfActiveMedSinceEdit.getText().length() > 0);
        binding.dfActiveMedSave.performClick();
        AppTestSupport.waitFor(() -> !medication.isAdded());
        assertEquals("Metformin", form.getViewModel().selectedPatientMedication.get(0).getDrug());
        assertEquals(org.threeten.bp.LocalDate.of(2020, 1, 15), form.getViewModel().selectedPatientMedication.get(0).getStartDate());
    }
}
