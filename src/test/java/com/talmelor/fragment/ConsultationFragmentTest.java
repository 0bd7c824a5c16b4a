/*
 * Tests the consultations tab's email dialog for a case summary. It signs in, opens an email case
 * on the stub server, starts the chat service and opens Home, then calls emailAttachment on the
 * tab's fragment directly. The MaterialDialog that appears is driven through its input and
 * positive button, and the results are checked in the field error, the server's outbox and a
 * follow-up dialog.
 */
package com.talmelor.fragment;

import static com.talmelor.AppTestSupport.showsText;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.AppTestSupport;
import com.talmelor.activity.HomeActivity;
import com.talmelor.model.MediumType;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsultationFragmentTest {

    /**
     * Started once for the class and stopped after all its tests in stopServer.
     */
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
     * The consultations tab's email dialog (no list item opens it in the first commit, so it is
     * opened as an item would) comes pre-filled with the patient's email; an invalid address is
     * refused in the dialog, a valid one is mailed by the server.
     */
    @Test
    public void prescriptionIsEmailedOnlyToAValidAddress() throws Exception {
        Patient self = AppTestSupport.signInWithFacebook(server, "meera.rx@example.com");
        long caseId = AppTestSupport.openCase(server, self, MediumType.EMAIL);
        AppTestSupport.startChatService();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> AppTestSupport.fragment(home, ConsultationFragment.class) != null);

        AppTestSupport.fragment(home, ConsultationFragment.class).emailAttachment(self.getId(), caseId);
        // emailAttachment shows the dialog, so the latest dialog is the one it built.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.getInputEditText();
        assertEquals("meera.rx@example.com", input.getText().toString());
        input.setText("meera at example");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // A refused address leaves an error on the input and keeps the dialog open, so the same
        // input and button are used again below.
        assertEquals("Please provide a valid email address", input.getError().toString());
        // Matching on the case-specific phrase keeps mail from other cases in the outbox from
        // affecting the check.
        assertFalse(server.outbox().stream().anyMatch(mail -> mail.contains("summary of case " + caseId)));

        input.setText("dr.records@example.org");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The outbox line names the recipient, the case id and the case's post count, one for this
        // freshly opened case.
        waitFor(() -> server.outbox().contains("mail to dr.records@example.org: summary of case " + caseId + " with 1 posts"));
        // The confirmation comes as a new dialog; comparing identity with the input dialog stops
        // the old one from satisfying the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Prescriptions sent to dr.records@example.org"));
    }
}
