/*
 * Exercises the medical history screen against the stub server. The first test stores a profile
 * with active and inactive allergies and diseases, plus a historical prescription. It then checks
 * what the screen lists in its default view and after switching to the past timeline. The second
 * test checks that the habits control shows a dialog for the loaded profile, and that once the
 * stored profile is emptied it opens the editor instead. The habit ticked there is saved to the
 * server and shown back on the history screen. Each test signs in with its own phone number so
 * their data stay apart.
 */
package com.talmelor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.model.HistoryType;
import com.talmelor.model.MedicalHistoryDetails;
import com.talmelor.model.MedicationHistory;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientProfile;
import com.talmelor.model.PrescriptionMedicine;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MedicalHistoryActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    /**
     * Builds the screen through its full startup, passing HomeActivity's canonical name as the
     * calling screen.
     */
    private static MedicalHistoryActivity open() {
        Intent intent = new Intent(AppTestSupport.app(), MedicalHistoryActivity.class);
        intent.putExtra("calling_activity", HomeActivity.class.getCanonicalName());
        return Robolectric.buildActivity(MedicalHistoryActivity.class, intent).setup().get();
    }

    /**
     * Reads the text of a view that the layout defines as a TextView; a view of another type fails
     * the cast.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProfileAndPrescriptionsOnTimeline() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919811100001");
        PatientProfile profile = new PatientProfile();
        // Peanuts is marked active and Pollen is not; Asthma and Measles below are split the same
        // way, which is what the timeline views tell apart.
        MedicalHistoryDetails peanuts = new MedicalHistoryDetails(null, HistoryType.GENERAL_ALLERGIES);
        peanuts.setName("Peanuts");
        peanuts.setEnabled(true);
        peanuts.setActive(true);
        MedicalHistoryDetails pollen = new MedicalHistoryDetails(null, HistoryType.GENERAL_ALLERGIES);
        pollen.setName("Pollen");
        pollen.setEnabled(true);
        profile.getMedicalHistoryDetailsToDisplay().put(HistoryType.GENERAL_ALLERGIES, new ArrayList<>(Arrays.asList(peanuts, pollen)));
        MedicalHistoryDetails asthma = new MedicalHistoryDetails(null, HistoryType.PERSONAL_HISTORY);
        asthma.setName("Asthma");
        asthma.setEnabled(true);
        asthma.setActive(true);
        MedicalHistoryDetails measles = new MedicalHistoryDetails(null, HistoryType.PERSONAL_HISTORY);
        measles.setName("Measles");
        measles.setEnabled(true);
        profile.getMedicalHistoryDetailsToDisplay().put(HistoryType.PERSONAL_HISTORY, new ArrayList<>(Arrays.asList(asthma, measles)));
        // toBlocking().first() waits for the server's reply, so the profile and the prescription
        // exist before the screen first loads.
        AppTestSupport.repository().updatePatientProfile(self.getId(), profile).toBlocking().first();
        PrescriptionMedicine medicine = new PrescriptionMedicine();
        medicine.setDrug("Paracetamol");
        MedicationHistory history = new MedicationHistory();
        history.setPrescriptions(new ArrayList<>(Collections.singletonList(medicine)));
        AppTestSupport.repository().createHistoricalPrescription(self.getId(), history).toBlocking().first();

        MedicalHistoryActivity activity = open();
        // In the default view both allergies appear, joined as "Peanuts and Pollen". With no
        // habits stored, the habits control keeps its prompt text.
        AppTestSupport.waitFor(() -> text(activity, R.id.allergies_more_ImageButton).equals("Peanuts and Pollen"));
        assertTrue(activity.displayHistoryViewModel.getActiveMedicationString().contains("Paracetamol"));
        assertEquals("Select one / more habits", text(activity, R.id.habits_more_ImageButton));

        activity.findViewById(R.id.past_radio_button).performClick();
        // The past view lists only the entries not set active, so the allergies text drops to
        // Pollen alone.
        AppTestSupport.waitFor(() -> text(activity, R.id.allergies_more_ImageButton).equals("Pollen"));
        // diseases follow the timeline too: only the past one is listed
        assertEquals("Measles", text(activity, R.id.diseases_more_ImageButton));
    }

    @Test
    public void editedHabitsAreSavedAndShownBack() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919811100002");
        MedicalHistoryActivity history = open();
        // The test waits for the profile to load so the clicks below act on loaded data.
        AppTestSupport.waitFor(() -> history.displayHistoryViewModel.getPatientProfile() != null);

        // On the profile the screen loaded, the habits tap shows a dialog and starts no activity.
        AppTestSupport.click(history.findViewById(R.id.habits_more_ImageButton));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(history).getNextStartedActivity());

        // The stored profile is replaced by an empty one and the app's current patient is reloaded
        // from the server. After that, the same tap opens EditMedicalHistoryActivity.
        AppTestSupport.repository().updatePatientProfile(self.getId(), new PatientProfile()).toBlocking().first();
        AppTestSupport.app().setSelf(AppTestSupport.repository().patientSelf().toBlocking().first());
        AppTestSupport.click(history.findViewById(R.id.habits_more_ImageButton));
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(EditMedicalHistoryActivity.class.getName(), next.getComponent().getClassName());
        EditMedicalHistoryActivity edit = Robolectric.buildActivity(EditMedicalHistoryActivity.class, next).setup().get();
        RecyclerView list = (RecyclerView) edit.findViewById(R.id.rv_medical_history);
        // Robolectric does not lay views out on its own. Measuring and laying out the list makes
        // it create its rows; otherwise getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        CheckBox yes = (CheckBox) list.getChildAt(0).findViewById(R.id.cb_yes);
        // The habit name is read from the editor's own list, so the check does not depend on which
        // habit comes first.
        String habit = edit.medicalHistoryViewModel.getEntireList().get(0);
        AppTestSupport.click(yes);
        AppTestSupport.click(edit.findViewById(R.id.save_button));
        AppTestSupport.waitFor(edit::isFinishing);

        // The cast goes through Object so the repository's declared result type can be treated as
        // a PatientProfile.
        PatientProfile saved = (PatientProfile) (Object) AppTestSupport.repository().getMedicalProfile(self.getId()).toBlocking().first();
        assertEquals(habit, saved.getMedicalHistoryDetailsToDisplay().get(HistoryType.PERSONAL_HABIT).get(0).getName());
        AppTestSupport.waitFor(() -> text(history, R.id.habits_more_ImageButton).equals(habit));
    }
}
