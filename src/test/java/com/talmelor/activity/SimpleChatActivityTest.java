/*
 * Tests the support chat screen end to end against a StubServer. The chat service has to be
 * connected before SimpleChatActivity opens, and typing stays disabled until the server accepts
 * the support request. After that, a message typed in the app reaches the server, and a message
 * sent by the server appears on screen.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.showsText;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.talmelor.AppTestSupport;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SimpleChatActivityTest {

    /**
     * Started once for the class and stopped after its last test.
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
     * The support chat, opened as ActivityLauncher opens it for a LaunchSupportChatEvent (which
     * nothing in the first commit publishes), asks for support; once the team accepts, messages
     * go both ways; until then nothing can be typed.
     */
    @Test
    public void supportChatAsksForSupportAndTalksOnceAccepted() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500751");
        AppTestSupport.startChatService();
        // Waits for the chat service's server connection before opening the screen, so the support
        // request it sends has a live channel.
        waitFor(() -> server.isChatConnected(self.getId()));
        Intent intent = new Intent(AppTestSupport.app(), SimpleChatActivity.class)
                .setAction(SimpleChatActivity.ACTION_SUPPORT_REQUEST)
                .putExtra(SimpleChatActivity.FROM_USER_ID_KEY, String.valueOf(self.getId()))
                .putExtra(SimpleChatActivity.FROM_USER_NAME_KEY, "Ravi");
        SimpleChatActivity chat = Robolectric.buildActivity(SimpleChatActivity.class, intent).setup().get();
        View screen = chat.getWindow().getDecorView();
        // Typing is disabled while the request has not been accepted.
        assertFalse(chat.binding.aChatMessage.isEnabled());

        // Retried until it returns non-null, because the server can only accept a request that has
        // already reached it.
        waitFor(() -> server.acceptSupportRequest(self.getId(), 900, "Priya from Support") != null);
        // Acceptance enables the message field and shows the accepting agent's name.
        waitFor(() -> chat.binding.aChatMessage.isEnabled() && showsText(screen, "Priya from Support"));
        chat.binding.aChatMessage.setText("My payment went through but no credits were added.");
        AppTestSupport.click(chat.binding.aChatSend);
        // The server must hold exactly this one message, so the send neither failed nor was
        // duplicated.
        waitFor(() -> server.supportMessages(self.getId())
                .equals(Collections.singletonList("My payment went through but no credits were added.")));
        waitFor(() -> showsText(screen, "My payment went through but no credits were added."));

        server.supportSends(self.getId(), "Sorry about that, the credits are added now.");
        waitFor(() -> showsText(screen, "Sorry about that, the credits are added now."));
    }
}
