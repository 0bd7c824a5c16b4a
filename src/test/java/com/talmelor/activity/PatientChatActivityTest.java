/*
 * Tests the chat screen, with the stub server playing the doctor. Each test signs in, starts the
 * chat service and opens a chat case. A helper has the doctor send a message, waits for its
 * notification and opens the screen from the notification's tap. The first test checks that a
 * blank message is refused and that a real one reaches the server, shows on screen and is marked
 * acknowledged and delivered locally. The second checks that oversized files are refused with a
 * toast and that a small one is uploaded into the chat.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.app;
import static com.talmelor.AppTestSupport.viewWithText;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.model.MediumType;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PatientChatActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }


    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The doctor's message is tapped open; the patient answers, and both sides see it arrive. */
    @Test
    public void chatWithTheDoctorBothWays() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500711");
        AppTestSupport.startChatService();
        // The test waits until the server sees the patient's chat connection before opening the
        // case.
        waitFor(() -> server.isChatConnected(self.getId()));
        long caseId = AppTestSupport.openCase(server, self, MediumType.CHAT);
        PatientChatActivity chat = openFromDoctorMessage(caseId, "Hello, how long have you had the fever?");
        View screen = chat.getWindow().getDecorView();
        waitFor(() -> viewWithText(screen, "Hello, how long have you had the fever?") != null);
        waitFor(() -> viewWithText(screen, "Dr. Asha Rao") != null);

        // A message of only spaces counts as empty and is refused with a toast.
        chat.viewModel.message.set("  ");
        chat.binding.aChatSend.performClick();
        assertEquals("Empty message!", ShadowToast.getTextOfLatestToast());
        chat.binding.aChatMessage.setText("Since two days, with a headache.");
        chat.binding.aChatSend.performClick();
        // The server must hold exactly this one patient message, which also shows the blank
        // attempt was never sent.
        waitFor(() -> server.patientMessages(caseId).equals(Collections.singletonList("Since two days, with a headache.")));
        waitFor(() -> viewWithText(screen, "Since two days, with a headache.") != null);
        // Delivery is checked in the local chat database, where the sent row must be marked both
        // acknowledged and delivered.
        waitFor(() -> sentMessageIsDelivered("Since two days, with a headache."));
    }

    /** A picked file goes up through the upload service into the chat; one over 20 MB is refused. */
    @Test
    public void attachmentsAreUploadedAndBigFilesRefused() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500712");
        AppTestSupport.startChatService();
        long caseId = AppTestSupport.openCase(server, self, MediumType.CHAT);
        PatientChatActivity chat = openFromDoctorMessage(caseId, "Please send your last blood report.");
        waitFor(() -> chat.viewModel.getChatContext() != null);

        File big = new File(app().getCacheDir(), "scan.pdf");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // 22 × 1048576 = 23,068,672 bytes, just over the 20 MB limit; setLength sets that size
            // without the test writing any content.
            file.setLength(22L * 1048576);
        }
        shadowOf(chat).clickMenuItem(R.id.action_attach);
        // The picked file is handed straight to onActivityResult, as the picker's answer would be.
        chat.onActivityResult(501, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(big)));
        assertEquals("Unable to upload scan.pdf. File size must be less than 20 MB", ShadowToast.getTextOfLatestToast());
        // a file over 2 GiB is refused as well
        File huge = new File(app().getCacheDir(), "scan.mp4");
        try (RandomAccessFile file = new RandomAccessFile(huge, "rw")) {
            // 3 × 1024 × 1048576 = 3,221,225,472 bytes, beyond Integer.MAX_VALUE. The L suffix
            // keeps the product in long arithmetic; as an int it would overflow.
            file.setLength(3L * 1024 * 1048576);
        }
        shadowOf(chat).clickMenuItem(R.id.action_attach);
        chat.onActivityResult(501, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(huge)));
        assertEquals("Unable to upload scan.mp4. File size must be less than 20 MB", ShadowToast.getTextOfLatestToast());

        File report = new File(app().getCacheDir(), "report.pdf");
        Files.write(report.toPath(), "blood test: normal".getBytes("UTF-8"));
        shadowOf(chat).clickMenuItem(R.id.action_attach);
        chat.onActivityResult(501, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(report)));
        // Each poll also runs the services the screen started, since the upload reaches the server
        // only through that service.
        waitFor(() -> {
            AppTestSupport.runStartedServices();
            return server.patientMessages(caseId).size() == 1;
        });
        // The chat message for an attachment holds a blob link rather than the file's text.
        assertTrue(server.patientMessages(caseId).get(0).contains("/blob/"));
    }

    /** The doctor writes; the patient taps the message's notification. */
    private static PatientChatActivity openFromDoctorMessage(long caseId, String text) throws Exception {
        server.doctorSends(caseId, text);
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the hash of the case id as a string; for case 7 that is
        // "7".hashCode(), which is 55.
        int id = String.valueOf(caseId).hashCode();
        waitFor(() -> shadowOf(notifications).getNotification(id) != null);
        Notification notification = shadowOf(notifications).getNotification(id);
        assertEquals(text, shadowOf(notification).getContentText());
        return Robolectric.buildActivity(PatientChatActivity.class, AppTestSupport.tap(notification.contentIntent)).setup().get();
    }

    private static boolean sentMessageIsDelivered(String text) {
        // The stored MESSAGE blob is decoded as UTF-8 and matched with contains, so the text may
        // sit inside a larger stored value.
        try (Cursor rows = AppTestSupport.chatDb().rawQuery("select MESSAGE from SENT_MESSAGES where ACKNOWLEDGED = 1 and DELIVERED = 1", null)) {
            while (rows.moveToNext()) {
                if (new String(rows.getBlob(0), StandardCharsets.UTF_8).contains(text)) {
                    return true;
                }
            }
            return false;
        }
    }
}
