/*
 * Tests the phone sign-in screen that opens when the phone's network country is India. It covers
 * number-and-code sign-in through to home, and the errors each field shows for empty, short or
 * wrong input. It also covers a Facebook sign-in that first goes unanswered and then succeeds, and
 * a Google sign-in after which the server holds this device's push token. Codes are read back from
 * the stub server's record of what it sent.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.app;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.stubserver.StubServer;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.AccountPicker;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtpActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void forgetProviderAnswers() {
        LoginManager.setLoginToken(null);
        AccountPicker.setChosenAccount(null);
    }

    /** The app starts on a phone in India, which opens the phone sign-in. */
    private static OtpActivity startInIndia() throws Exception {
        // Setting the network country to "in" is what routes the launch to OtpActivity.
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("in");
        AppTestSupport.launch();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return AppTestSupport.followStartedActivity(OtpActivity.class);
    }

    private static EditText field(OtpActivity otp, int id) {
        return (EditText) otp.findViewById(id);
    }

    private static CharSequence errorOf(EditText field) {
        // TextInputLayout places its EditText inside an inner frame, so the layout holding the
        // error is two parents up.
        return ((TextInputLayout) field.getParent().getParent()).getError();
    }

    /** A sign-in provider's button, shown after tapping "Other sign-in options". */
    private static View social(OtpActivity otp, String label) throws Exception {
        // The other-options control is tapped only when the wanted button cannot yet be found. A
        // later call in the same test, with the buttons already shown, does not tap it again.
        if (AppTestSupport.viewWithText(otp.getWindow().getDecorView(), label) == null) {
            AppTestSupport.click(otp.findViewById(R.id.aOtpOtherLoginOption));
        }
        waitFor(() -> AppTestSupport.viewWithText(otp.getWindow().getDecorView(), label) != null);
        return AppTestSupport.viewWithText(otp.getWindow().getDecorView(), label);
    }

    @Test
    public void phoneSignInRegistersAndOpensHome() throws Exception {
        OtpActivity otp = startInIndia();
        // The number is typed without a country code; the lookups below show the server records it
        // with "+91" in front.
        field(otp, R.id.aOtpEnterNumberEditText).setText("9876500001");
        otp.findViewById(R.id.aOtpGenerateOtpButton).performClick();
        // The test waits until the server has recorded a code before reading it back.
        waitFor(() -> server.lastOtp("+919876500001") != null);
        field(otp, R.id.aOtpEnterOtpEditText).setText(server.lastOtp("+919876500001"));
        otp.findViewById(R.id.aOtpVerifyOtpButton).performClick();

        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        AppTestSupport.followStartedActivity(HomeActivity.class);
        assertEquals("+919876500001", app().getSelf().getContactInfo().getPrimaryPhone());
        assertTrue(otp.isFinishing());
    }

    @Test
    public void wrongPhoneNumbersAndCodesAreRefusedOnTheirFields() throws Exception {
        OtpActivity otp = startInIndia();
        EditText number = field(otp, R.id.aOtpEnterNumberEditText);
        EditText code = field(otp, R.id.aOtpEnterOtpEditText);

        // An empty number and a five-digit one both get the same error, and no message containing
        // the short number is sent.
        otp.findViewById(R.id.aOtpGenerateOtpButton).performClick();
        assertEquals("Please enter a valid number", errorOf(number).toString());
        number.setText("12345");
        otp.findViewById(R.id.aOtpGenerateOtpButton).performClick();
        assertEquals("Please enter a valid number", errorOf(number).toString());
        assertTrue(server.outbox().stream().noneMatch(sms -> sms.contains("12345")));

        number.setText("9876500002");
        otp.findViewById(R.id.aOtpGenerateOtpButton).performClick();
        waitFor(() -> server.lastOtp("+919876500002") != null);
        otp.findViewById(R.id.aOtpVerifyOtpButton).performClick();
        assertEquals("Cannot be empty", errorOf(code).toString());
        // Picks a code sure to differ from the one sent: if the server sent 000000 the test enters
        // 111111, otherwise it enters 000000.
        code.setText(server.lastOtp("+919876500002").equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.aOtpVerifyOtpButton).performClick();
        // The wrong-code error is awaited rather than read at once, and no patient is signed in
        // afterwards.
        waitFor(() -> errorOf(code) != null && errorOf(code).toString().equals("Invalid OTP"));
        assertNull(app().getSelf());
    }

    @Test
    public void facebookSignInOpensHomeAndACancelledOneStaysOnSignIn() throws Exception {
        OtpActivity otp = startInIndia();
        // No Facebook token is set yet, so this first attempt starts no screen and signs nobody
        // in.
        social(otp, "Sign in with Facebook").performClick();
        AppTestSupport.answerForResult(otp);
        waitFor(() -> true);
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertNull(app().getSelf());

        server.acceptFacebookToken("fb-token-1", "meera@example.com", "Meera", "Iyer");
        LoginManager.setLoginToken("fb-token-1");
        social(otp, "Sign in with Facebook").performClick();
        AppTestSupport.answerForResult(otp);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        AppTestSupport.followStartedActivity(HomeActivity.class);
        assertEquals("meera@example.com", app().getSelf().getContactInfo().getEmail());
    }

    @Test
    public void googleSignInRegistersThisDeviceForPushOnTheServer() throws Exception {
        // The server, the account picker and the Google token lookup are all primed before launch,
        // so the first Google tap completes.
        server.acceptGoogleToken("g-token-1", "ravi@example.com", "Ravi", "Kumar");
        AccountPicker.setChosenAccount("ravi@example.com");
        GoogleAuthUtil.setToken("ravi@example.com", "g-token-1");
        OtpActivity otp = startInIndia();
        social(otp, "Sign in with Google").performClick();
        AppTestSupport.answerForResult(otp);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        AppTestSupport.followStartedActivity(HomeActivity.class);

        long self = app().getSelf().getId();
        // The test waits for a device entry for this patient, then checks that it carries this
        // device's Firebase instance token.
        waitFor(() -> !server.devices(self).isEmpty());
        assertTrue(server.devices(self).get(0).contains(FirebaseInstanceId.getInstance().getToken()));
    }
}
