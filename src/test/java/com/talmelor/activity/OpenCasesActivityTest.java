/*
 * Tests the open-cases screen. The first test opens an email case on the stub server and reaches
 * the open-cases list through the dashboard's follow-up action. It taps the single case and walks
 * the follow-up form: a too-short concern is refused in place, while a longer one moves on to
 * payment showing the fee. The server then holds a follow-up request with medium WEB. The second
 * test checks that the fallback text gives way to the list when a case opens while the screen is
 * in the background.
 */
package com.talmelor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.databinding.FragmentNewReqConsultationDetailsBinding;
import com.talmelor.fragment.DashboardFragment;
import com.talmelor.fragment.NewReqConsultationDetailFragment;
import com.talmelor.fragment.PaymentFragment;
import com.talmelor.model.MediumType;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.PatientServiceRequest$PatientServiceRequestType;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OpenCasesActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }


    /**
     * Returns the fragment that currently fills the request screen's root frame; the tests use it
     * to tell the details step from the payment step.
     */
    private static Fragment step(RequestConsultationActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.root_frame_layout);
    }

    @Test
    public void followUpOnAnOpenCaseNeedsLongEnoughSymptomsAndAsksForTheDoctorsFee() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500151");
        AppTestSupport.openCase(server, self, MediumType.EMAIL);
        AppTestSupport.startChatService();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.container)).selectFollowUpCases(null);
        OpenCasesActivity cases = AppTestSupport.followStartedActivity(OpenCasesActivity.class);
        RecyclerView list = (RecyclerView) cases.findViewById(R.id.openCaseRecyclerView);
        // The adapter and rows appear only once the cases load, so both conditions are awaited
        // before tapping the only row.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);
        list.getChildAt(0).performClick();

        RequestConsultationActivity activity = AppTestSupport.followStartedActivity(RequestConsultationActivity.class);
        AppTestSupport.waitFor(() -> step(activity) instanceof NewReqConsultationDetailFragment && step(activity).getView() != null);
        assertEquals("Follow Up Request", activity.getSupportActionBar().getTitle());
        FragmentNewReqConsultationDetailsBinding form = DataBindingUtil.getBinding(step(activity).getView());
        AppTestSupport.enterProfile(form.fReqConsultFNameEdit, form.fReqConsultLNameEdit, form.fReqConsultBirthEdit);
        // A single short word fails the length rule: the field gets an error and the screen stays
        // on the details step.
        form.fReqConsultConernText.setText("Sore");
        form.fReqConsultProceed.performClick();
        AppTestSupport.waitFor(() -> true);
        assertNotNull(AppTestSupport.inputError(form.fReqConsultConernText));
        assertTrue(step(activity) instanceof NewReqConsultationDetailFragment);

        form.fReqConsultConernText.setText("The sore throat is back after three days, and now my ears hurt when I swallow.");
        form.fReqConsultProceed.performClick();
        // A long enough concern passes. The payment fragment must exist, have its view and show
        // the fee before the server is checked.
        AppTestSupport.waitFor(() -> step(activity) instanceof PaymentFragment && step(activity).getView() != null
                && AppTestSupport.showsText(step(activity).getView(), "₹ 99"));
        // The loop keeps the last request the repository returns for the family, which the
        // assertions take to be the follow-up just made.
        PatientServiceRequest followUp = null;
        for (PatientServiceRequest request : AppTestSupport.repository().getFamilyRequests(self.getId()).toBlocking().first()) {
            followUp = request;
        }
        // The case was opened by email, yet the follow-up made in the app is recorded with medium
        // WEB.
        assertEquals(PatientServiceRequest$PatientServiceRequestType.FOLLOW_UP, followUp.getPatientServiceRequestType());
        assertEquals(MediumType.WEB, followUp.getMedium());
    }

    /** With no open case the fallback text shows; back on the screen after a case opens, only the list shows. */
    @Test
    public void aCaseOpenedMeanwhileReplacesTheFallbackText() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500152");
        ActivityController<OpenCasesActivity> controller = Robolectric.buildActivity(OpenCasesActivity.class).setup();
        OpenCasesActivity cases = controller.get();
        RecyclerView list = (RecyclerView) cases.findViewById(R.id.openCaseRecyclerView);
        View fallBack = cases.findViewById(R.id.open_case_fall_back_text_view);
        AppTestSupport.waitFor(() -> fallBack.getVisibility() == View.VISIBLE);

        AppTestSupport.openCase(server, self, MediumType.EMAIL);
        // Driving the screen out to stopped and back to resumed runs its return path after the
        // case was opened, so the list picks up the new case.
        controller.pause().stop().restart().start().resume();
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, fallBack.getVisibility());
    }
}
