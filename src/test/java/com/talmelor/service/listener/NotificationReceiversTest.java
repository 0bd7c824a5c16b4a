/*
 * Sends the app's own broadcasts and checks what its receivers do. received builds a chat-message
 * broadcast with sender, recipient, context and message extras, sends it through broadcast, and
 * fetches the notification whose id is the context id's hash code; shown reads a notification by
 * id from the shadow notification manager. The first test covers a case message, a support
 * message, an accepted chat request and a closed chat. The second checks that a content-not-found
 * broadcast starts Home, that two pay-now broadcasts, one with a non-numeric patient id and one
 * with none, start nothing and publish no payment event, and that boot completion starts the chat
 * service.
 */
package com.talmelor.service.listener;

import static com.talmelor.AppTestSupport.app;
import static com.talmelor.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.talmelor.AppTestSupport;
import com.talmelor.activity.HomeActivity;
import com.talmelor.activity.PatientChatActivity;
import com.talmelor.activity.SimpleChatActivity;
import com.talmelor.base.event.LaunchChatWithContextId;
import com.talmelor.core.event.GetAmountToPayEvent;
import com.talmelor.stubserver.StubServer;
import com.talmelor.tittletattle.service.TittleTattleService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiversTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @Test
    public void chatBroadcastsShowNotificationsAndTappingAMessageOpensItsChat() throws Exception {
        AppTestSupport.signIn(server, "+919876543203");
        Notification caseText = received("CASE_TEXT", "42", "How is the fever today?");
        assertEquals("Dr Rao", caseText.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("How is the fever today?", caseText.extras.getString(Notification.EXTRA_TEXT));
        Intent chat = tap(caseText.contentIntent);
        assertEquals(PatientChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("42", chat.getStringExtra("CHAT_CONTEXT"));
        // The tap also publishes a LaunchChatWithContextId on the system subject, holding the
        // message's context id.
        LaunchChatWithContextId launch = (LaunchChatWithContextId) app().getApplicationComponent().systemBehaviorSubject().getValue();
        assertEquals("42", launch.data());

        Intent support = tap(received("TEXT", "43", "Hello from support").contentIntent);
        assertEquals(SimpleChatActivity.class.getName(), support.getComponent().getClassName());
        // The support chat's target id and name come from the CHAT_FROM and CHAT_FROM_USER extras
        // that received sets.
        assertEquals("7", support.getStringExtra("support_chat_arg_case_to_id"));
        assertEquals("Dr Rao", support.getStringExtra("support_chat_arg_case_to_user"));

        broadcast(new Intent("com.talmelor.tittletattle.service.CHAT_REQUEST_ACCEPTED")
                .putExtra("CHAT_CONTEXT", "44").putExtra("CHAT_MESSAGE_TYPE", "SERVICE_REQ_ACCECPTED"));
        // Accepted and closed notifications are looked up by the context's numeric value, 44,
        // unlike message notifications, which use the context string's hash code.
        assertEquals("Chat Request Accepted", shown(44).extras.getString(Notification.EXTRA_TITLE));
        broadcast(new Intent("com.talmelor.tittletattle.service.CHAT_CLOSED").putExtra("CHAT_CONTEXT", "44"));
        // The closed notification reuses id 44, so it replaces the accepted one.
        assertEquals("Doctor has closed your chat consultation", shown(44).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void contentPaymentAndRebootBroadcasts() throws Exception {
        broadcast(new Intent(ContentReceiver.CONTENT_NOT_FOUND));
        // getNextStartedActivity consumes this start, so the null check below sees only starts
        // caused by the two pay-now broadcasts.
        assertEquals(HomeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        // The patient id "12a" is not a number, and the follow-up broadcast carries no patient id
        // at all; neither may start a screen.
        broadcast(new Intent("auto_credit_pay_now").putExtra("patientId", "12a").putExtra("requestId", "5"));
        broadcast(new Intent("FOLLOWUP_PAY_NOW").putExtra("REQUEST", "5"));
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(app().getApplicationComponent().systemBehaviorSubject().getValue() instanceof GetAmountToPayEvent);

        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(TittleTattleService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    /**
     * A chat message broadcast as the chat service sends it; returns the notification it shows.
     */
    private static Notification received(String type, String contextId, String text) throws Exception {
        broadcast(new Intent("com.talmelor.tittletattle.service.MESSAGE_RECEIVED")
                .putExtra("CHAT_TO", "9").putExtra("CHAT_FROM", "7")
                .putExtra("CHAT_FROM_USER", "Dr Rao").putExtra("CHAT_TO_USER_KEY", "Asha")
                .putExtra("CHAT_CONTEXT", contextId).putExtra("CHAT_MESSAGE_TYPE", type)
                .putExtra("CHAT_MESSAGE", text).putExtra("CHAT_MESSAGE_ID", "m-" + contextId));
        // Message notifications are posted under the context id string's hash code; for example,
        // "42".hashCode() is 52 × 31 + 50 = 1662.
        return shown(contextId.hashCode());
    }

    private static void broadcast(Intent intent) throws Exception {
        // setPackage restricts the broadcast to this app's receivers.
        app().sendBroadcast(intent.setPackage(app().getPackageName()));
        AppTestSupport.waitFor(() -> true);
    }

    private static Notification shown(int id) {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null when nothing was posted under that id.
        return shadowOf(manager).getNotification(id);
    }
}
