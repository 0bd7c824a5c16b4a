/*
 * Checks the sign-up code dialog opened from Home. Publishing LaunchSignUpCodeScreen on the local
 * bus shows the dialog; an empty save then gives a field error, an unknown code gives the refusal
 * message, and a code typed with spaces and lower case is accepted with a toast, closes the dialog
 * and leaves a 100-credit entry for WELCOME100 on the account.
 */
package com.talmelor.fragment;

import static com.talmelor.AppTestSupport.app;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.talmelor.AppTestSupport;
import com.talmelor.activity.HomeActivity;
import com.talmelor.core.event.LaunchSignUpCodeScreen;
import com.talmelor.databinding.DialogSignupBinding;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpCodeDialogFragmentTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @Test
    public void aSignUpCodeFromHomeIsAppliedAndBadCodesAreRefused() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500501");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class)).setup().get();
        home.getLocalPublishBus().onNext(new LaunchSignUpCodeScreen());
        // The dialog lives in the platform fragment manager; the wait also checks that the
        // fragment under that tag is the sign-up dialog.
        waitFor(() -> home.getFragmentManager().findFragmentByTag("") instanceof SignUpCodeDialogFragment);
        DialogFragment dialog = (DialogFragment) home.getFragmentManager().findFragmentByTag("");
        DialogSignupBinding form = DataBindingUtil.findBinding(dialog.getView());

        form.signupCodeSave.performClick();
        assertEquals("Cannot be empty", form.textInputLayout.getError().toString());
        form.sigupCodeEdit.setText("NOSUCHCODE");
        form.signupCodeSave.performClick();
        // The refusal only arrives after the code has been checked against the stub server, so the
        // error is polled rather than read at once.
        waitFor(() -> form.textInputLayout.getError() != null
                && form.textInputLayout.getError().toString().equals("This sign-up code is not valid"));

        // The credit found below has origin code WELCOME100, so the entered text is trimmed and
        // upper-cased before the credit is stored.
        form.sigupCodeEdit.setText(" welcome100 ");
        form.signupCodeSave.performClick();
        waitFor(() -> "Sign up code applied".equals(ShadowToast.getTextOfLatestToast()));
        // Passes when the dialog is either detached or its window is no longer showing.
        assertFalse(dialog.isAdded() && dialog.getDialog().isShowing());
        // Reads the patient's credits through the repository, blocking for the first emission, and
        // looks for the one created from this code.
        assertTrue(AppTestSupport.repository().getCredits(self.getId()).toBlocking().first().stream()
                .anyMatch(credit -> "WELCOME100".equals(credit.getOriginCode()) && credit.getTotalCredits() == 100));
    }
}
