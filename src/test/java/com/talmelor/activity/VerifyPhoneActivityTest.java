/*
 * Tests VerifyPhoneActivity against a shared StubServer: sending and checking an OTP, refusing bad
 * or already used numbers, skipping verification, and leaving through the exit dialog. Leaving
 * removes the device on the server and clears the stored cookies and saved self. It still signs
 * out when the server cannot be reached, and the next start then asks for sign-in. The offline
 * test stops the server and starts a new one in finally, so later tests find one running.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.app;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.telephony.TelephonyManager;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.databinding.ActivityPhoneVerificationBinding;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    private static VerifyPhoneActivity open() {
        return Robolectric.buildActivity(VerifyPhoneActivity.class, new Intent(app(), VerifyPhoneActivity.class)).setup().get();
    }

    private static ActivityPhoneVerificationBinding form(VerifyPhoneActivity screen) {
        // The form's binding is found from the layout shown before an OTP is sent.
        return DataBindingUtil.findBinding(screen.findViewById(R.id.beforeOtpSentLayout));
    }

    @Test
    public void theCodeSentToTheNumberVerifiesItAndAWrongOneIsRefused() throws Exception {
        Patient self = AppTestSupport.signInWithFacebook(server, "verify.me@example.com");
        VerifyPhoneActivity screen = open();
        ActivityPhoneVerificationBinding form = form(screen);
        form.aVerificationMobileNumber.setText("+919876500301");
        AppTestSupport.viewWithText(screen.getWindow().getDecorView(), screen.getString(R.string.send_otp)).performClick();
        // A sent code swaps the number layout for the OTP layout.
        waitFor(() -> screen.findViewById(R.id.beforeOtpSentLayout).getVisibility() == View.GONE
                && screen.findViewById(R.id.afterOtpSentLayout).getVisibility() == View.VISIBLE);
        String code = server.lastOtp("+919876500301");

        // Chooses a code guaranteed to differ from the real one: if the real code is 000000,
        // 111111 is entered, and otherwise 000000.
        form.aPhoneVerificationEdittxtOtp.setText(code.equals("000000") ? "111111" : "000000");
        form.aVerificationSubmit.performClick();
        waitFor(() -> form.aVerifyPhoneOtp.getError() != null);
        assertEquals("Invalid Otp", form.aVerifyPhoneOtp.getError().toString());

        form.aPhoneVerificationEdittxtOtp.setText(code);
        form.aVerificationSubmit.performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        AppTestSupport.followStartedActivity(PersonalInfoActivity.class);
        Patient saved = AppTestSupport.repository().getPatient(self.getId()).toBlocking().first();
        // The verified number is saved to the patient record and marked verified.
        assertEquals("+919876500301", saved.getContactInfo().getPrimaryPhone());
        assertTrue(saved.getContactInfo().isPhoneVerified());
    }

    @Test
    public void badNumbersAndAnotherPatientsAreRefusedAndSkipGoesOnUnverified() throws Exception {
        // Signing in with +919876500303 first makes that number belong to another patient, so
        // claiming it later must be refused.
        AppTestSupport.signIn(server, "+919876500303");
        Patient self = AppTestSupport.signInWithFacebook(server, "skip.me@example.com");
        VerifyPhoneActivity screen = open();
        ActivityPhoneVerificationBinding form = form(screen);
        AppTestSupport.viewWithText(screen.getWindow().getDecorView(), screen.getString(R.string.send_otp)).performClick();
        // The checks run in order on each tap: empty, missing country code, invalid number.
        assertEquals("Cannot be empty", form.aTilVerificationMobileNumber.getError().toString());
        form.aVerificationMobileNumber.setText("9876500302");
        AppTestSupport.viewWithText(screen.getWindow().getDecorView(), screen.getString(R.string.send_otp)).performClick();
        assertEquals("Please specify country code", form.aTilVerificationMobileNumber.getError().toString());
        form.aVerificationMobileNumber.setText("+9112345");
        AppTestSupport.viewWithText(screen.getWindow().getDecorView(), screen.getString(R.string.send_otp)).performClick();
        // A number with a country code but too few digits fails validation.
        assertEquals("Please enter a valid number", form.aTilVerificationMobileNumber.getError().toString());
        form.aVerificationMobileNumber.setText("+919876500303");
        AppTestSupport.viewWithText(screen.getWindow().getDecorView(), screen.getString(R.string.send_otp)).performClick();
        // Only the already-in-use check waits on the server, so only it is awaited.
        waitFor(() -> form.aTilVerificationMobileNumber.getError() != null
                && form.aTilVerificationMobileNumber.getError().toString().equals("Phone number is already in use"));

        AppTestSupport.viewWithText(screen.getWindow().getDecorView(), "Skip").performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        AppTestSupport.followStartedActivity(PersonalInfoActivity.class);
        assertTrue(screen.isFinishing());
        // Skipping moves on with the patient's phone left unverified.
        assertFalse(AppTestSupport.repository().getPatient(self.getId()).toBlocking().first().getContactInfo().isPhoneVerified());
        AppTestSupport.signIn(server, "+919876500303");
    }

    @Test
    public void leavingLogsOutOnTheServerAndTheNextStartAsksToSignIn() throws Exception {
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("in");
        Patient self = AppTestSupport.signInWithFacebook(server, "leaving@example.com");
        Prefs.putBoolean("app_first_open", true);
        AppTestSupport.launch();
        AppTestSupport.runStartedServices();
        // The device is registered on the server only once the started services have run.
        waitFor(() -> !server.devices(self.getId()).isEmpty());
        waitFor(() -> {
            Intent intent = shadowOf(app()).peekNextStartedActivity();
            // Discards a Home start ahead of the screen under test, then waits for the next one,
            // which must be the phone screen.
            if (intent != null && intent.getComponent().getClassName().equals(HomeActivity.class.getName())) {
                shadowOf(app()).getNextStartedActivity();
            }
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
        VerifyPhoneActivity screen = AppTestSupport.followStartedActivity(VerifyPhoneActivity.class);

        screen.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit confirmation", dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming exit removes the device on the server and empties the stored cookie set.
        waitFor(() -> server.devices(self.getId()).isEmpty());
        waitFor(() -> Prefs.getStringSet("Cookie", null) != null && Prefs.getStringSet("Cookie", null).isEmpty());
        assertTrue(screen.isFinishing());
        assertNull(app().getSelf());
        // The saved self is cleared both in memory and in preferences.
        assertEquals("", Prefs.getString("self", ""));

        // What the first start opened after the phone screen (its Home) is not the next start's
        while (shadowOf(app()).getNextStartedActivity() != null) {
        }
        AppTestSupport.launch();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // With the session gone, a fresh start goes to OTP sign-in.
        AppTestSupport.followStartedActivity(OtpActivity.class);
    }

    @Test
    public void leavingWhileTheServerCannotBeReachedStillSignsOut() throws Exception {
        // the device's removal fails, and the exit still drops the session
        AppTestSupport.signInWithFacebook(server, "offline@example.com");
        VerifyPhoneActivity screen = open();
        // Waits for all open requests to finish, so stopping the server cannot cut off the sign-in
        // traffic.
        waitFor(() -> server.requestsOpen() == 0);
        assertFalse(Prefs.getStringSet("Cookie", null).isEmpty());
        server.stop();
        try {
            screen.onBackPressed();
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            // The device removal fails, yet the cookies are still cleared and the screen finishes.
            waitFor(() -> Prefs.getStringSet("Cookie", null).isEmpty());
            assertTrue(screen.isFinishing());
            assertNull(app().getSelf());
        } finally {
            // Reassigns the shared static, so later tests get a server that is running.
            server = AppTestSupport.startServer();
        }
    }
}
