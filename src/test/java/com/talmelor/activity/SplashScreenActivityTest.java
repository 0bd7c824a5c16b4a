/*
 * Tests how SplashScreenActivity routes the app at start against a shared StubServer. On a first
 * start the country dialog must be answered, and choosing India opens OTP sign-in. An outdated app
 * is held by an update dialog that cannot be cancelled. A signed-in user is sent on by phone and
 * profile state after Home is started. The country dialog is found by its fragment tag, and the
 * routing helper collects started screens in start order.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.app;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientProfile;
import com.talmelor.stubserver.StubServer;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.threeten.bp.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    /** Picks a country in the country dialog as a user does: types part of it, taps it in the list. */
    static void chooseCountry(SplashScreenActivity splash, String typed, String country) throws Exception {
        // Polls until the country dialog fragment is added; it appears asynchronously after
        // launch.
        waitFor(() -> splash.getFragmentManager().findFragmentByTag("") != null);
        View root = ((DialogFragment) splash.getFragmentManager().findFragmentByTag("")).getDialog().getWindow().getDecorView();
        AutoCompleteTextView field = (AutoCompleteTextView) root.findViewById(R.id.country_autocomplete);
        field.setText(typed);
        // Waits for typing to narrow the suggestions before opening the drop-down.
        waitFor(() -> field.getAdapter().getCount() < 20);
        field.showDropDown();
        // The popup behind the drop-down is private, so its list is reached by reflection.
        ListView list = ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (country.equals(list.getAdapter().getItem(i))) {
                // Clicking through the list lets the field's item listener run, just as a real tap
                // would.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        nextButton(field).performClick();
    }

    static View nextButton(AutoCompleteTextView field) {
        // Tied to the dialog layout: Next is the fifth child of the field's grandparent, so any
        // change to that layout breaks this lookup.
        return ((ViewGroup) field.getParent().getParent()).getChildAt(4);
    }

    @Test
    public void firstStartAsksForTheCountryAndOpensPhoneSignInForIndia() throws Exception {
        SplashScreenActivity splash = AppTestSupport.launch();
        waitFor(() -> splash.getFragmentManager().findFragmentByTag("") != null);
        View root = ((DialogFragment) splash.getFragmentManager().findFragmentByTag("")).getDialog().getWindow().getDecorView();
        View next = nextButton((AutoCompleteTextView) root.findViewById(R.id.country_autocomplete));
        // Next starts hidden while no country is chosen, yet a click on it still shows the prompt
        // toast.
        assertEquals(View.GONE, next.getVisibility());
        next.performClick();
        assertEquals("Please select your country", ShadowToast.getTextOfLatestToast());

        chooseCountry(splash, "Indi", "India");
        AppTestSupport.followStartedActivity(OtpActivity.class);
        // India is stored as its ISO code.
        assertEquals("IN", Prefs.getString("country_code", null));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anOutdatedAppIsBlockedByTheUpdateDialog() throws Exception {
        server.setMinAppVersion(2);
        try {
            SplashScreenActivity splash = AppTestSupport.launch();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("Update available", dialog.getTitleView().getText().toString());
            // The dialog cannot be cancelled, so the user has no way past it except updating.
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getActionButton(DialogAction.POSITIVE).performClick();
            Intent store = shadowOf(splash).getNextStartedActivity();
            assertEquals("market://details?id=com.talmelor", store.getDataString());
            // The dialog stays open after the store is opened, and the country dialog never
            // appears behind it.
            assertTrue(dialog.isShowing());
            assertTrue(splash.getFragmentManager().findFragmentByTag("") == null);
        } finally {
            // Restored because the server is shared with the other tests.
            server.setMinAppVersion(1);
        }
    }

    @Test
    public void aSignedInUserIsRoutedByPhoneAndProfileAfterTheRefresh() throws Exception {
        // Set once; all three launches below run with it.
        Prefs.putBoolean("app_first_open", true);

        AppTestSupport.signInWithFacebook(server, "no.phone@example.com");
        // A social sign-in with no phone goes to phone verification.
        assertEquals(VerifyPhoneActivity.class.getName(), routedFromSplash());

        AppTestSupport.signIn(server, "+919876500101");
        // A verified phone with no date of birth goes to personal info.
        assertEquals(PersonalInfoActivity.class.getName(), routedFromSplash());

        Patient self = AppTestSupport.signIn(server, "+919876500102");
        PatientProfile profile = new PatientProfile();
        profile.setDob(LocalDate.of(1990, 3, 9));
        self.setPatientProfile(profile);
        AppTestSupport.repository().updatePatient(self).toBlocking().first();
        // With a date of birth saved to the server, the same start goes on to Home.
        assertEquals(HomeActivity.class.getName(), routedFromSplash());
    }

    /** Starts the app and returns the screen it routes to once self and family are refreshed. */
    private static String routedFromSplash() throws Exception {
        AppTestSupport.launch();
        List<String> started = new ArrayList<>();
        waitFor(() -> {
            // getNextStartedActivity gives the newest first; each poll's screens go in start order
            int polled = started.size();
            Intent intent;
            // Example: with two screens already collected (polled = 2), a poll that dequeues C and
            // then B inserts each at index 2, leaving B before C in start order.
            while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                started.add(polled, intent.getComponent().getClassName());
            }
            return started.size() >= 2;
        });
        // Home is always started first, and the screen the routing chose comes second.
        assertEquals(HomeActivity.class.getName(), started.get(0));
        return started.get(1);
    }
}
