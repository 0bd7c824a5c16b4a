/*
 * Drives the chat service end to end under Robolectric against a stub server that the class shares
 * and stops afterwards. After sign-in, a boot broadcast must start TittleTattleService, which
 * connects to the stub chat. Opening a case must post a notification. A delivered doctor message
 * must be stored once, and a redelivery of it must not add a second stored row.
 */
package com.talmelor.tittletattle.service;

import static com.talmelor.AppTestSupport.app;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.talmelor.AppTestSupport;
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
public class TittleTattleServiceTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }


    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Started on boot, the service connects, keeps and acknowledges the doctor's messages once each. */
    @Test
    public void startedOnBootItConnectsStoresAndAcknowledgesMessages() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500701");
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The boot receiver runs only when the paused main looper idles, so this must come before
        // looking for the started service.
        shadowOf(Looper.getMainLooper()).idle();
        // Peeking leaves the intent queued, so runStartedServices can still start the service.
        Intent started = shadowOf(app()).peekNextStartedService();
        assertEquals(TittleTattleService.class.getName(), started.getComponent().getClassName());
        AppTestSupport.runStartedServices();
        waitFor(() -> server.isChatConnected(self.getId()));

        long caseId = AppTestSupport.openCase(server, self, MediumType.CHAT);
        NotificationManager notifications = (NotificationManager) app().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the case id cast to int.
        waitFor(() -> shadowOf(notifications).getNotification((int) caseId) != null);
        assertEquals("Chat Request Accepted", shadowOf(shadowOf(notifications).getNotification((int) caseId)).getContentTitle());

        String sent = server.doctorSends(caseId, "Hello, how long have you had the fever?");
        waitFor(() -> server.isDelivered(sent));
        assertEquals(1, storedCopies(sent));

        server.redeliver(sent);
        // A redelivery gives no signal to wait on, so the test lets 1.5 s pass before counting
        // again; a duplicate would make the count 2.
        long until = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(1, storedCopies(sent));
    }

    private static int storedCopies(String messageId) {
        // Counts the rows in RECEIVED_MESSAGES that carry this message id; try-with-resources
        // closes the cursor.
        try (Cursor rows = AppTestSupport.chatDb().rawQuery("select ID from RECEIVED_MESSAGES where MSG_ID = ?", new String[]{messageId})) {
            return rows.getCount();
        }
    }
}
