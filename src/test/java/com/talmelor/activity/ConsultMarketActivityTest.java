/*
 * Tests the free consultation path against a stub server: from the home dashboard, through the
 * plans screen, to the form in the request screen. openFreeConsult fills the profile fields before
 * returning, so each test only enters symptoms and presses proceed. One test checks that the
 * question is stored as a single FREE request and that the profile is saved. The other checks that
 * short symptoms are refused, and that with a case already open a second free consultation is
 * refused with a toast.
 */
package com.talmelor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.databinding.FragmentFreeConsultBinding;
import com.talmelor.fragment.DashboardFragment;
import com.talmelor.fragment.FreeConsultFragment;
import com.talmelor.model.MediumType;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.PatientServiceRequest$ServiceClass;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collection;

@RunWith(RobolectricTestRunner.class)
public class ConsultMarketActivityTest {
    /**
     * Long enough to pass the check that the shorter "Cough for a week" text in the second test
     * fails.
     */
    private static final String SYMPTOMS = "Dry cough for a week, worse at night, and a slight headache in the mornings.";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    private static Fragment step(RequestConsultationActivity activity) {
        // The request screen shows one step at a time in this frame, so the current step is the
        // fragment it holds.
        return activity.getSupportFragmentManager().findFragmentById(R.id.root_frame_layout);
    }

    /** Free consult from the home's dashboard, through the plans screen, to the free form. */
    private static RequestConsultationActivity openFreeConsult() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.container)).startFreeConsult(null);
        ConsultMarketActivity market = AppTestSupport.followStartedActivity(ConsultMarketActivity.class);
        // The plans screen's option is found by its visible text and clicked.
        AppTestSupport.click(AppTestSupport.viewWithText(market.getWindow().getDecorView(), "Ask a free question"));
        RequestConsultationActivity activity = AppTestSupport.followStartedActivity(RequestConsultationActivity.class);
        // The binding is taken from the step's view, so the step must be the free form and its
        // view must exist first.
        AppTestSupport.waitFor(() -> step(activity) instanceof FreeConsultFragment && step(activity).getView() != null);
        FragmentFreeConsultBinding form = DataBindingUtil.getBinding(step(activity).getView());
        // Fills first name, last name and birth date; the first test later checks that the first
        // name was saved to the patient.
        AppTestSupport.enterProfile(form.fReqConsultFNameEdit, form.fReqConsultLNameEdit, form.fReqConsultBirthEdit);
        return activity;
    }

    private static FragmentFreeConsultBinding form(RequestConsultationActivity activity) {
        // The binding is looked up from the current step's view on each call.
        return DataBindingUtil.getBinding(step(activity).getView());
    }

    @Test
    public void freeConsultFromHomeSendsTheQuestionAndCloses() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500141");
        RequestConsultationActivity activity = openFreeConsult();
        FragmentFreeConsultBinding form = form(activity);
        form.fFreeConsultConcernEditText.setText(SYMPTOMS);
        form.fFreeConsultProceedButton.performClick();
        // The screen finishing marks the end of sending the question.
        AppTestSupport.waitFor(activity::isFinishing);

        // Read back through the repository from the server: exactly one request, with the symptoms
        // as its summary and the FREE class.
        Collection<PatientServiceRequest> requests = AppTestSupport.repository().getFamilyRequests(self.getId()).toBlocking().first();
        assertEquals(1, requests.size());
        PatientServiceRequest sent = requests.iterator().next();
        assertEquals(SYMPTOMS, sent.getSummary());
        assertEquals(PatientServiceRequest$ServiceClass.FREE, sent.getServiceClass());
        // The profile entered in the form is stored on the signed-in patient.
        assertEquals("Ravi", AppTestSupport.repository().patientSelf().toBlocking().first().getFirstName());
    }

    @Test
    public void freeConsultRefusesShortSymptomsAndASecondOpenFreeConsult() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500142");
        RequestConsultationActivity activity = openFreeConsult();
        FragmentFreeConsultBinding form = form(activity);
        form.fFreeConsultConcernEditText.setText("Cough for a week");
        form.fFreeConsultProceedButton.performClick();
        AppTestSupport.waitFor(() -> true);
        // The too-short text leaves an error on the field, and no request is sent.
        assertNotNull(AppTestSupport.inputError(form.fFreeConsultConcernEditText));
        assertTrue(AppTestSupport.repository().getFamilyRequests(self.getId()).toBlocking().first().isEmpty());

        // With a case now open for this patient, the same valid symptoms are refused with a toast
        // and the screen stays open.
        AppTestSupport.openCase(server, self, MediumType.EMAIL);
        form.fFreeConsultConcernEditText.setText(SYMPTOMS);
        form.fFreeConsultProceedButton.performClick();
        AppTestSupport.waitFor(() -> "You have used your free consultation".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
