/*
 * Tests Home's recent strip and the consultations tab against a stub server. Requests are created
 * straight through the repository with the fields the request form sends, and cases are opened on
 * the server. The tests cover listing, pull-to-refresh, deleting behind a confirmation, refusal
 * once a doctor has accepted, and editing paid and free requests through
 * RequestConsultationActivity. Helpers find a request's card by its text and walk up to the list
 * row, while step returns the fragment currently in the request screen's root frame.
 */
package com.talmelor.fragment;

import static com.talmelor.AppTestSupport.showsText;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.databinding.FragmentFreeConsultBinding;
import com.talmelor.databinding.FragmentNewReqConsultationDetailsBinding;
import com.talmelor.model.CreateOrUpdateSRDataWithPatientHistory;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.MediumType;
import com.talmelor.model.NewPatientServiceRequestResponse;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientProfile;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.PatientServiceRequest$ServiceClass;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RecentCaseFragmentTest {
    /**
     * The summaries differ from one another, so each text finds exactly one card or row.
     */
    private static final String BACK_PAIN = "Lower back pain after lifting a heavy box last week.";
    private static final String KNEE_PAIN = "My right knee swells up after every evening walk.";
    /**
     * The text an opened case is expected to show on Home, as the first test waits for it after
     * openCase.
     */
    private static final String CASE = "Sore throat and a mild fever since yesterday evening, and no cough at all.";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }


    /** A paid email request, sent as the request form sends it for a patient with a profile. */
    private static long request(Patient self, String summary) {
        // Paid requests use the premium class.
        return request(self, summary, PatientServiceRequest$ServiceClass.PREMIUM);
    }

    /**
     * Creates the request with a patient profile (gender and date of birth) attached, blocks until
     * the repository returns, and gives back the new request's id.
     */
    private static long request(Patient self, String summary, PatientServiceRequest$ServiceClass serviceClass) {
        CreateOrUpdateSRDataWithPatientHistory data = new CreateOrUpdateSRDataWithPatientHistory();
        data.setServiceClass(serviceClass);
        data.setAssignedSpeciality(DoctorSpeciality.GENERAL);
        data.setMedium(MediumType.EMAIL);
        data.setSummary(summary);
        data.setPhone(self.getContactInfo().getPrimaryPhone());
        data.setFirstName("Ravi");
        data.setLastName("Kumar");
        PatientProfile profile = new PatientProfile();
        profile.setId(self.getId());
        profile.setGender("MALE");
        profile.setDob(org.threeten.bp.LocalDate.of(1990, 5, 12));
        data.setPatientProfile(profile);
        Object created = AppTestSupport.repository().createOrUpdateSRAndPatientHistory(self.getId(), data).toBlocking().first();
        return ((NewPatientServiceRequestResponse) created).getRequest().getId();
    }

    /**
     * Starts the chat service, builds Home, and waits until every given text is shown in the
     * strip; called with no texts, the wait succeeds at once.
     */
    private static HomeActivity home(String... shown) throws Exception {
        AppTestSupport.startChatService();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> {
            for (String text : shown) {
                if (!showsText(strip(home), text)) {
                    return false;
                }
            }
            return true;
        });
        return home;
    }

    private static View strip(HomeActivity home) {
        return AppTestSupport.fragment(home, RecentCaseFragment.class).getView();
    }

    /** The card of the home's recent strip that shows this text. */
    private static ViewGroup card(HomeActivity home, String text) {
        View view = AppTestSupport.viewWithText(strip(home), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return (ViewGroup) view;
    }

    /** Whether the list shows the text at one of its rows, scrolled to as the user would. */
    private static boolean listShows(RecyclerView list, String text) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            waitFor(() -> true);
            if (showsText(list, text)) {
                return true;
            }
        }
        return false;
    }

    private static void deleteAndConfirm(HomeActivity home, String text) throws Exception {
        // Presses the card's own Delete control, checks that the confirmation is the delete dialog
        // by its title, then confirms it.
        AppTestSupport.viewWithText(card(home, text), "Delete").performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete consultation request", confirm.getTitleView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void homeAndTheConsultationsTabListRecentRequestsAndCasesAndRefreshOnPull() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500161");
        AppTestSupport.openCase(server, self, MediumType.EMAIL);
        request(self, BACK_PAIN);
        HomeActivity home = home(BACK_PAIN, CASE);

        ((TabLayout) home.findViewById(R.id.f_dashboard_tab_layout_main)).getTabAt(3).select();
        View consultations = AppTestSupport.fragment(home, ConsultationFragment.class).getView();
        RecyclerView list = (RecyclerView) consultations.findViewById(R.id.request_recycler);
        // The unpaid premium request offers its payment, and both the request and the case must be
        // reachable in the list.
        waitFor(() -> showsText(consultations, "Pay ₹ 149") && listShows(list, BACK_PAIN) && listShows(list, CASE));
        // Created after the list has loaded, so it can appear only through a refresh.
        request(self, KNEE_PAIN);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) consultations.findViewById(R.id.new_request_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        waitFor(() -> listShows(list, KNEE_PAIN));
        // Once the reload has shown the new row, the refresh indicator must have been cleared.
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void deletingARequestAsksFirstAndIsRefusedOnceADoctorHasIt() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500162");
        request(self, BACK_PAIN);
        // A free request is made so the server can accept it below; its id is kept for that.
        long taken = request(self, KNEE_PAIN, PatientServiceRequest$ServiceClass.FREE);
        HomeActivity home = home(BACK_PAIN, KNEE_PAIN);

        deleteAndConfirm(home, BACK_PAIN);
        waitFor(() -> !showsText(strip(home), BACK_PAIN));
        // Every remaining request must be the knee-pain one; the strip wait above ensures the
        // deletion has already happened.
        for (PatientServiceRequest left : AppTestSupport.repository().getFamilyRequests(self.getId()).toBlocking().first()) {
            assertEquals(KNEE_PAIN, left.getSummary());
        }

        // Once a doctor has accepted the request, deleting it is refused with a message and the
        // card stays in the strip.
        server.acceptRequest(taken);
        deleteAndConfirm(home, KNEE_PAIN);
        waitFor(() -> showsText(home.getWindow().getDecorView(), "Cannot delete this request at the moment"));
        assertTrue(showsText(strip(home), KNEE_PAIN));
    }

    @Test
    public void editingARequestFromHomeSavesItAndAsksForItsPayment() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500163");
        long id = request(self, BACK_PAIN);
        HomeActivity home = home(BACK_PAIN);
        // The wait that follows makes sure the patient profile is in the family map before the
        // edit screen opens.
        home.refreshSelf();
        waitFor(() -> AppTestSupport.app().getFamily().get(self.getId()).getPatientProfile() != null);

        // The card's first child opens the request for editing.
        card(home, BACK_PAIN).getChildAt(0).performClick();
        RequestConsultationActivity activity = AppTestSupport.followStartedActivity(RequestConsultationActivity.class);
        waitFor(() -> step(activity) instanceof NewReqConsultationDetailFragment && step(activity).getView() != null);
        assertEquals("Edit Request", activity.getSupportActionBar().getTitle());
        FragmentNewReqConsultationDetailsBinding form = DataBindingUtil.getBinding(step(activity).getView());
        waitFor(() -> BACK_PAIN.equals(form.fReqConsultConernText.getText().toString()));
        form.fReqConsultConernText.setText(BACK_PAIN + " It now hurts when I sit.");
        // The phone number is changed too, so reopening can show that it was saved along with the
        // summary.
        form.fReqConsultSymptomMobileNoEdit.setText("9123456780");
        form.fReqConsultProceed.performClick();
        // A paid request moves on to the payment step with its price, and the activity stays open
        // because payment is still due.
        waitFor(() -> step(activity) instanceof PaymentFragment && step(activity).getView() != null
                && showsText(step(activity).getView(), "₹ 149"));
        // The saved request is read back through the payment lookup to confirm the new summary
        // reached the server.
        NewPatientServiceRequestResponse saved = AppTestSupport.repository().getPayment(self.getId(), id).toBlocking().first();
        assertEquals(BACK_PAIN + " It now hurts when I sit.", saved.getRequest().getSummary());
        assertFalse(activity.isFinishing());

        // The strip picks up the edited summary, and reopening that card loads both saved values
        // into the form.
        waitFor(() -> showsText(strip(home), BACK_PAIN + " It now hurts when I sit."));
        card(home, BACK_PAIN + " It now hurts when I sit.").getChildAt(0).performClick();
        RequestConsultationActivity reopened = AppTestSupport.followStartedActivity(RequestConsultationActivity.class);
        waitFor(() -> step(reopened) instanceof NewReqConsultationDetailFragment && step(reopened).getView() != null);
        FragmentNewReqConsultationDetailsBinding again = DataBindingUtil.getBinding(step(reopened).getView());
        waitFor(() -> saved.getRequest().getSummary().equals(again.fReqConsultConernText.getText().toString()));
        assertEquals("9123456780", again.fReqConsultSymptomMobileNoEdit.getText().toString());
    }

    @Test
    public void editingAFreeRequestFromHomeSendsItsSummaryAndClosesWithNothingToPay() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500164");
        long id = request(self, BACK_PAIN, PatientServiceRequest$ServiceClass.FREE);
        HomeActivity home = home(BACK_PAIN);
        home.refreshSelf();
        waitFor(() -> AppTestSupport.app().getFamily().get(self.getId()).getPatientProfile() != null);

        card(home, BACK_PAIN).getChildAt(0).performClick();
        RequestConsultationActivity activity = AppTestSupport.followStartedActivity(RequestConsultationActivity.class);
        waitFor(() -> step(activity) instanceof FreeConsultFragment && step(activity).getView() != null);
        assertEquals("Edit Request", activity.getSupportActionBar().getTitle());
        FragmentFreeConsultBinding form = DataBindingUtil.getBinding(step(activity).getView());
        waitFor(() -> BACK_PAIN.equals(form.fFreeConsultConcernEditText.getText().toString()));
        form.fFreeConsultConcernEditText.setText("It hurts when I sit.");
        form.fFreeConsultProceedButton.performClick();
        waitFor(() -> showsText(step(activity).getView(), "Please enter at least 50 characters"));
        assertFalse(activity.isFinishing());

        // Back pain's 52 characters plus the 25-character addition make 77, which passes.
        form.fFreeConsultConcernEditText.setText(BACK_PAIN + " It now hurts when I sit.");
        form.fFreeConsultProceedButton.performClick();
        // A free request has nothing to pay, so the screen closes; the saved request keeps the
        // free class and has no payment.
        waitFor(activity::isFinishing);
        NewPatientServiceRequestResponse saved = AppTestSupport.repository().getPayment(self.getId(), id).toBlocking().first();
        assertEquals(BACK_PAIN + " It now hurts when I sit.", saved.getRequest().getSummary());
        assertEquals(PatientServiceRequest$ServiceClass.FREE, saved.getRequest().getServiceClass());
        assertNull(saved.getPayment());
    }

    /**
     * The request screen shows one step at a time in its root frame, and this returns the step
     * currently shown there.
     */
    private static android.support.v4.app.Fragment step(RequestConsultationActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.root_frame_layout);
    }
}
