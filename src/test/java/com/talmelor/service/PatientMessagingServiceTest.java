/*
 * Feeds push messages into PatientMessagingService the way the messaging library delivers them and
 * checks the notifications it posts. deliver builds a RemoteMessage from key-value pairs,
 * snapshots the notifications already posted, starts the service with the message and returns that
 * snapshot; postedSince and waitForOne then find what the delivery added. The first test walks a
 * table of push types, checking each notification's text and where its tap leads, then checks that
 * two article pushes keep their own text and that a plain notification message opens the launcher
 * screen. The second test expects no notification for a push with no type, an unknown type, or a
 * video request addressed to another patient.
 */
package com.talmelor.service;

import static com.talmelor.AppTestSupport.app;
import static com.talmelor.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talmelor.AppTestSupport;
import com.talmelor.activity.ArticleDetailActivity;
import com.talmelor.activity.CaseViewActivity;
import com.talmelor.activity.HomeActivity;
import com.talmelor.activity.SplashScreenActivity;
import com.talmelor.core.event.GetAmountToPayEvent;
import com.talmelor.model.MediumType;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.NotificationDismissReceiver;

@RunWith(RobolectricTestRunner.class)
public class PatientMessagingServiceTest {
    /**
     * Shared by both tests; started once before either runs.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @Test
    public void eachPushTypeShowsItsNotificationAndTheTapOpensItsScreen() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876543201");
        String me = String.valueOf(self.getId());
        // An email case is opened first so the resolved pushes can carry a real case id.
        String caseId = String.valueOf(AppTestSupport.openCase(server, self, MediumType.EMAIL));
        // Each row holds the data pairs, a text the notification must contain, and the activity
        // class its tap must start; null marks the video push, whose tap opens its URL instead.
        Object[][] pushes = {
                {new String[]{"type", "VIDEO_REQUEST", "patient", me, "doctor", "Dr Rao", "url", "https://video.example/room/7"}, "video chat with Medvia doctor, Dr Rao", null},
                {new String[]{"type", "PATIENT_GENERIC", "title", "Clinic news", "content", "Open on Sunday"}, "Open on Sunday", HomeActivity.class},
                {new String[]{"type", "SR_ASSIGNED", "DOCTOR", "Dr Rao", "SERVICE_CLASS", "ONLINE"}, "Dr Rao has accepted your consultation request", HomeActivity.class},
                {new String[]{"type", "SR_ASSIGNED", "DOCTOR", "Dr Rao", "SERVICE_CLASS", "IN_CLINIC"}, "Welcome to Dr Rao's clinic", HomeActivity.class},
                {new String[]{"type", "SR_REJECTED", "DOCTOR", "Dr Rao"}, "Dr Rao has declined your consultation request", HomeActivity.class},
                {new String[]{"type", "DELAYED_ASSIGNED", "DOCTOR", "Dr Rao"}, "Dr Rao is busy and will callback shortly", HomeActivity.class},
                {new String[]{"type", "DELAYED_UNASSIGNED"}, "All our doctors are busy.", HomeActivity.class},
                {new String[]{"type", "HEALTH_BLOG", "content_id", "1", "title", "Hydration", "teaser", "Drink water", "action_url", "https://health-portal.example/a/1"}, "Drink water", ArticleDetailActivity.class},
                {new String[]{"type", "HEALTH_BLOG", "content_id", "1", "title", "Hydration", "teaser", "Drink water"}, "Drink water", ArticleDetailActivity.class},
                {new String[]{"type", "SR_RESOLVED", "imageEmr", "http://127.0.0.1:1/none.png", "caseid", caseId, "patientid", me, "casesummary", "Rest well"}, "Rest well", CaseViewActivity.class},
                {new String[]{"type", "SR_RESOLVED", "caseid", caseId, "patientid", me, "casesummary", "Rest well"}, "Rest well", CaseViewActivity.class},
                {new String[]{"type", "AUTO_CREDIT", "remaining", "100", "creditGiven", "50", "patientId", me, "requestId", "5"}, "50 credits added to your account. 100 left to pay.", HomeActivity.class},
                {new String[]{"type", "FOLLOWUP_PAYMENT", "FOLLOWUP_FEE", "200", "PATIENT_ID", me, "REQUEST", "5"}, "Your doctor recommended a follow-up consultation.", HomeActivity.class},
        };
        for (Object[] push : pushes) {
            String[] data = (String[]) push[0];
            Notification notification = waitForOne(deliver(data));
            // data[1] is the push type, used as the assertion message so a failure names the row.
            assertTrue(data[1], text(notification).contains((String) push[1]));
            Intent opened = tap(notification.contentIntent);
            // Class names are compared with both sides null for the video row, so one assert
            // covers every row.
            assertEquals(data[1], push[2] == null ? null : ((Class<?>) push[2]).getName(),
                    push[2] == null ? null : opened.getComponent().getClassName());
            if (push[2] == null) {
                assertEquals("https://video.example/room/7", opened.getDataString());
            } else if (push[2] == CaseViewActivity.class) {
                assertEquals(caseId, opened.getStringExtra("caseid"));
                assertEquals(me, opened.getStringExtra("patientid"));
            } else if (push[2] == ArticleDetailActivity.class) {
                ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, opened).setup().get();
                // The expected title differs from the push's own title, so the article screen
                // shows the article the stub server serves for content id 1.
                assertEquals("Staying hydrated in the summer heat", article.getSupportActionBar().getTitle());
                // While the article is open a NotificationDismissReceiver must be registered;
                // sending the notification's delete intent must unregister it.
                assertTrue(dismissReceiverRegistered());
                notification.deleteIntent.send();
                AppTestSupport.waitFor(() -> !dismissReceiverRegistered());
            }
            // For notifications that carry actions, tapping the first must open Home and publish a
            // GetAmountToPayEvent on the system subject with this patient and request 5.
            if (notification.actions != null) {
                Intent payNow = tap(notification.actions[0].actionIntent);
                assertEquals(HomeActivity.class.getName(), payNow.getComponent().getClassName());
                GetAmountToPayEvent event = (GetAmountToPayEvent) app().getApplicationComponent().systemBehaviorSubject().getValue();
                assertEquals(self.getId(), event.data().patientId);
                assertEquals(Long.valueOf(5), event.data().requestId);
            }
        }

        // two article pushes in quick succession: each notification keeps its own push's text
        List<Notification> beforeArticles = deliver("type", "HEALTH_BLOG", "content_id", "1", "title", "Hydration", "teaser", "Drink water");
        // The second article is sent without waiting for the first, so the wait below requires
        // both to be posted as separate notifications.
        deliver("type", "HEALTH_BLOG", "content_id", "1", "title", "Sleep", "teaser", "Sleep early");
        AppTestSupport.waitFor(() -> postedSince(beforeArticles).size() == 2);
        List<String> texts = new ArrayList<>();
        for (Notification article : postedSince(beforeArticles)) {
            texts.add(text(article));
        }
        // Sorted so the check does not depend on the order in which the notification manager lists
        // them.
        Collections.sort(texts);
        assertEquals(Arrays.asList("Drink water", "Sleep early"), texts);

        // A notification payload with no data pairs at all, so no push type is present.
        Notification plain = waitForOne(deliver(new RemoteMessage.Builder().setNotification("Talmelor", "Your report is ready")));
        assertEquals("Talmelor", plain.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your report is ready", text(plain));
        // its tap opens the app's launcher screen
        Intent opened = tap(plain.contentIntent);
        // opened is checked for null so a tap that starts nothing fails the assert instead of
        // throwing.
        assertEquals(SplashScreenActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }

    @Test
    public void pushesWithoutAKnownTypeOrForAnotherPatientShowNothing() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876543202");
        String[][] ignored = {
                {"title", "no type"},
                {"type", "NOT_A_TYPE"},
                {"type", "VIDEO_REQUEST", "patient", String.valueOf(self.getId() + 1), "url", "https://video.example/room/8"},
        };
        for (String[] data : ignored) {
            List<Notification> before = deliver(data);
            // waitFor with an always-true condition; the emptiness check follows it.
            AppTestSupport.waitFor(() -> true);
            assertTrue(data[1], postedSince(before).isEmpty());
        }
    }

    private static List<Notification> deliver(String... pairs) {
        RemoteMessage.Builder message = new RemoteMessage.Builder();
        // Pairs are read two at a time; an odd count would throw on the last key.
        for (int i = 0; i < pairs.length; i += 2) {
            message.addData(pairs[i], pairs[i + 1]);
        }
        return deliver(message);
    }

    /**
     * Hands the message to the service as the phone does; returns the notifications shown before.
     */
    private static List<Notification> deliver(RemoteMessage.Builder message) {
        // postedSince of an empty list is everything posted so far, which serves as the snapshot.
        List<Notification> before = postedSince(new ArrayList<>());
        Intent intent = new Intent(app(), PatientMessagingService.class)
                .putExtra(FirebaseMessagingService.EXTRA_MESSAGE, message.build());
        // create followed by startCommand hands the intent to the service as a real start would.
        Robolectric.buildService(PatientMessagingService.class, intent).create().startCommand(0, 1);
        return before;
    }

    private static List<Notification> postedSince(List<Notification> before) {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = new ArrayList<>(shadowOf(manager).getAllNotifications());
        // removeAll drops every notification that is also in the snapshot, leaving only those
        // posted since.
        posted.removeAll(before);
        return posted;
    }

    private static Notification waitForOne(List<Notification> before) throws Exception {
        AppTestSupport.waitFor(() -> !postedSince(before).isEmpty());
        List<Notification> posted = postedSince(before);
        // A single push must add exactly one notification; a second one fails here.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private static String text(Notification notification) {
        CharSequence big = notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
        // Prefers the big-text form and falls back to the plain text; a missing text becomes the
        // string "null", so contains and equals checks fail instead of throwing.
        return String.valueOf(big != null ? big : notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static boolean dismissReceiverRegistered() {
        // Scans every receiver registered with the application for a NotificationDismissReceiver.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app()).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            if (receiver instanceof NotificationDismissReceiver) {
                return true;
            }
        }
        return false;
    }
}
