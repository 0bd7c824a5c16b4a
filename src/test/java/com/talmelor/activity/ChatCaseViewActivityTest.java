/*
 * Follows a closed chat from the home's consultations tab to its transcript, then on to the case
 * record and the feedback dialog. The chat service is started and its connection awaited before
 * the case opens. The doctor's message is delivered before the case is closed, so it belongs to
 * the transcript. Each started screen is picked up from the recorded intents. The shared stub
 * server is stopped after the class.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.showsText;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.support.design.widget.TabLayout;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.fragment.FeedbackFragmentPatient;
import com.talmelor.fragment.ConsultationFragment;
import com.talmelor.model.MediumType;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatCaseViewActivityTest {

    /**
     * Used only to find the consultation card on the home screen.
     */
    private static final String SUMMARY = "Sore throat and a mild fever since yesterday evening, and no cough at all.";

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * A closed chat tapped on the home shows its transcript; its record opens the case summary,
     * and leaving it unrated asks for feedback.
     */
    @Test
    public void closedChatShowsItsTranscriptWithLinksToTheRecordAndFeedback() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500741");
        AppTestSupport.startChatService();
        // The patient's chat connection must be up before the case opens and the doctor writes.
        waitFor(() -> server.isChatConnected(self.getId()));
        long caseId = AppTestSupport.openCase(server, self, MediumType.CHAT);
        String advice = server.doctorSends(caseId, "Take paracetamol and rest for two days.");
        // Delivery is awaited before closing, so the message is already stored when the transcript
        // loads.
        waitFor(() -> server.isDelivered(advice));
        server.closeCase(caseId);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.f_dashboard_tab_layout_main)).getTabAt(3).select();
        View consultations = AppTestSupport.fragment(home, ConsultationFragment.class).getView();
        waitFor(() -> AppTestSupport.viewWithText(consultations, SUMMARY) != null);
        View card = AppTestSupport.viewWithText(consultations, SUMMARY);
        // Climbs from the text view to the nearest view with a click listener, which is the card;
        // if the text view itself is clickable, the loop stops at once.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        AppTestSupport.click(card);
        ChatCaseViewActivity transcript = AppTestSupport.followStartedActivity(ChatCaseViewActivity.class);
        View screen = transcript.getWindow().getDecorView();
        waitFor(() -> showsText(screen, "Take paracetamol and rest for two days."));

        AppTestSupport.click(transcript.findViewById(R.id.a_chat_case_button_emr));
        CaseViewActivity record = AppTestSupport.followStartedActivity(CaseViewActivity.class);
        // The record button opens the case screen for this same case.
        assertEquals(caseId, (long) record.viewModel.getMedicalCase().getId());

        // Back is pressed on the transcript, which is still open behind the record screen.
        transcript.onBackPressed();
        waitFor(() -> transcript.getFragmentManager().findFragmentByTag("FeedbackFragmentPatient") != null);
        FeedbackFragmentPatient feedback = (FeedbackFragmentPatient) transcript.getFragmentManager().findFragmentByTag("FeedbackFragmentPatient");
        waitFor(() -> showsText(feedback.getDialog().getWindow().getDecorView(), "Advice was not clear"));

        // saved without stars, the server's refusal shows on the transcript
        AppTestSupport.click(feedback.getDialog().findViewById(R.id.save_rating));
        waitFor(() -> showsText(screen, "Rating can be only from 1 to 5"));
    }
}
