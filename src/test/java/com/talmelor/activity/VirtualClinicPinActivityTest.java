/*
 * Drives the PIN-linking screen under Robolectric against a stub server that the class starts
 * once. Each test signs in its own patient, opens the screen, types a PIN into the bound edit text
 * and clicks the link button. It then waits for the asynchronous outcome: a started activity, a
 * shown error, or the patient's type read back both from the app's in-memory self and from the
 * repository.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.app;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.widget.EditText;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.databinding.ActivityVirtualClinicPinBinding;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VirtualClinicPinActivityTest {
    /**
     * Shared by both tests and not stopped here, so each test signs in a different phone number to
     * keep its patient apart from the other's.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    /**
     * Builds the activity from an explicit intent and runs setup (create, start, resume), so its
     * views and binding exist before a test reaches for them.
     */
    private static VirtualClinicPinActivity open() {
        return Robolectric.buildActivity(VirtualClinicPinActivity.class, new Intent(app(), VirtualClinicPinActivity.class)).setup().get();
    }

    private static EditText pin(VirtualClinicPinActivity screen) {
        // findBinding goes from the link button up to the binding that owns the layout, and the
        // PIN field is then read by its private name through reflection, so renaming that field in
        // the binding breaks this helper.
        ActivityVirtualClinicPinBinding form = DataBindingUtil.findBinding(screen.findViewById(R.id.btnLinkPin));
        return ReflectionHelpers.getField(form, "talmelorPinEditText");
    }

    @Test
    public void theClinicPinLinksThePatientAndOpensHome() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500401");
        VirtualClinicPinActivity screen = open();
        pin(screen).setText("4321");
        AppTestSupport.click(screen.findViewById(R.id.btnLinkPin));

        // A started activity marks the server round trip as done; only then are the finish state
        // and the linked type checked.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        AppTestSupport.followStartedActivity(HomeActivity.class);
        assertTrue(screen.isFinishing());
        assertTrue(app().getSelf().isVirtualClinicType());
        // The repository copy is checked as well as the in-memory self, so the link must have been
        // saved and not just applied locally.
        assertTrue(AppTestSupport.repository().getPatient(self.getId()).toBlocking().first().isVirtualClinicType());
    }

    @Test
    public void aWrongPinIsRefusedAndABlankOneSkips() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500402");
        VirtualClinicPinActivity screen = open();
        pin(screen).setText("9999");
        AppTestSupport.click(screen.findViewById(R.id.btnLinkPin));
        // A refused PIN shows its message and leaves the screen where it is, with no activity
        // started.
        waitFor(() -> AppTestSupport.showsText(screen.getWindow().getDecorView(), "Invalid PIN"));
        assertNull(shadowOf(app()).peekNextStartedActivity());

        // Clearing the field on the same screen skips linking: Home still opens, and the saved
        // patient keeps the ordinary type instead of the virtual-clinic one.
        pin(screen).setText("");
        AppTestSupport.click(screen.findViewById(R.id.btnLinkPin));
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        AppTestSupport.followStartedActivity(HomeActivity.class);
        Patient saved = AppTestSupport.repository().getPatient(self.getId()).toBlocking().first();
        assertFalse(saved.isVirtualClinicType());
        assertTrue(saved.isTalmelorType());
    }
}
