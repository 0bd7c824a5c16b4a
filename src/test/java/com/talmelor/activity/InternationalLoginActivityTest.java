/*
 * Checks that picking a country other than India on the splash screen leads to the international
 * sign-in screen. There, a Google attempt with no account chosen leaves the user signed out. A
 * Facebook sign-in whose token the stub server accepts opens home as an international patient.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.app;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talmelor.AppTestSupport;
import com.talmelor.stubserver.StubServer;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.AccountPicker;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InternationalLoginActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    /**
     * The provider answers are static, so clearing them keeps one test's sign-in result from
     * carrying into the next.
     */
    @After
    public void forgetProviderAnswers() {
        LoginManager.setLoginToken(null);
        AccountPicker.setChosenAccount(null);
    }

    @Test
    public void aUserOutsideIndiaSignsInOnTheInternationalScreen() throws Exception {
        SplashScreenActivity splash = AppTestSupport.launch();
        // Typing a prefix and picking the full country name from the suggestions is what sends the
        // splash screen to the international screen.
        SplashScreenActivityTest.chooseCountry(splash, "Germ", "Germany");
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        InternationalLoginActivity login = AppTestSupport.followStartedActivity(InternationalLoginActivity.class);

        // No account was chosen beforehand, so this Google attempt ends without starting a screen
        // or setting the signed-in patient.
        AppTestSupport.viewWithText(login.getWindow().getDecorView(), "Sign in with Google").performClick();
        AppTestSupport.answerForResult(login);
        waitFor(() -> true);
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertNull(app().getSelf());

        // The server accepts this token for the given profile, so the Facebook answer below signs
        // the user in.
        server.acceptFacebookToken("fb-de-1", "lena@example.com", "Lena", "Vogel");
        LoginManager.setLoginToken("fb-de-1");
        AppTestSupport.viewWithText(login.getWindow().getDecorView(), "Sign in with Facebook").performClick();
        AppTestSupport.answerForResult(login);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        AppTestSupport.followStartedActivity(HomeActivity.class);
        assertEquals("lena@example.com", app().getSelf().getContactInfo().getEmail());
        assertTrue(app().getSelf().isInternational());
    }
}
