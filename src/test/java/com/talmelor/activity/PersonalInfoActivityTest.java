/*
 * Tests the personal-info form. The first test fills in name, birthday and a corporate account,
 * ticks the terms and confirms. It then checks that home opens and what the server saved. The
 * second test confirms an empty form, then one with the terms unticked, then one with a corporate
 * email the server does not know. It checks that each attempt is refused with its own error and
 * that no profile is saved.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.app;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.databinding.ActivityPersonalInfoBinding;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.threeten.bp.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    private static PersonalInfoActivity open() {
        return Robolectric.buildActivity(PersonalInfoActivity.class, new Intent(app(), PersonalInfoActivity.class)).setup().get();
    }

    private static ActivityPersonalInfoBinding form(PersonalInfoActivity screen) {
        // The binding is found from the terms checkbox, one of the views it was inflated with.
        return DataBindingUtil.findBinding(screen.findViewById(R.id.checkBox));
    }

    private static EditText field(ActivityPersonalInfoBinding form, String name) {
        // Some binding fields are read by name through reflection; the generic return lets the
        // same call yield an EditText or a TextInputLayout.
        return ReflectionHelpers.getField(form, name);
    }

    private static TextInputLayout layout(ActivityPersonalInfoBinding form, String name) {
        return ReflectionHelpers.getField(form, name);
    }

    @Test
    public void firstProfileWithACorporateAccountIsSavedAndOpensHome() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500201");
        PersonalInfoActivity screen = open();
        ActivityPersonalInfoBinding form = form(screen);
        field(form, "editTextFirstName").setText("Asha");
        field(form, "editTextLastName").setText("Rao");
        // The birthday is entered as year-month-day and is expected back as LocalDate 1990-03-09.
        form.aPersonalInfoEditTextBirthday.setText("1990-03-09");
        form.aPersonalInfoSwitchHasAccount.setChecked(true);
        field(form, "editTextAccountEmail").setText("asha@acme-corp.example");
        screen.findViewById(R.id.checkBox).performClick();
        form.aPersonalInfoButtonConfirm.performClick();

        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        AppTestSupport.followStartedActivity(HomeActivity.class);
        Patient saved = AppTestSupport.repository().getPatient(self.getId()).toBlocking().first();
        assertEquals("Asha", saved.getFirstName());
        assertEquals(LocalDate.of(1990, 3, 9), saved.getPatientProfile().getDob());
        // With the account switch on and a known corporate email, the saved patient is linked to a
        // corporate account.
        assertNotNull(saved.getCorpAccountId());
    }

    @Test
    public void missingFieldsUntickedTermsAndAnUnenrolledCorporateAreRefused() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500202");
        PersonalInfoActivity screen = open();
        ActivityPersonalInfoBinding form = form(screen);
        // Confirming the blank form puts an empty-field error on first name, last name and
        // birthday.
        form.aPersonalInfoButtonConfirm.performClick();
        assertEquals("Cannot be empty", layout(form, "inputLayoutFirstName").getError().toString());
        assertEquals("Cannot be empty", layout(form, "inputLayoutLastName").getError().toString());
        assertEquals("Cannot be empty", form.aPersonalInfoInputLayoutBirthday.getError().toString());

        field(form, "editTextFirstName").setText("Ravi");
        field(form, "editTextLastName").setText("Kumar");
        form.aPersonalInfoEditTextBirthday.setText("1985-11-30");
        form.aPersonalInfoButtonConfirm.performClick();
        // With the fields filled but the terms unticked, the terms error is shown instead.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.terms_error).getVisibility());

        screen.findViewById(R.id.checkBox).performClick();
        form.aPersonalInfoSwitchHasAccount.setChecked(true);
        field(form, "editTextAccountEmail").setText("ravi@unknown-corp.example");
        form.aPersonalInfoButtonConfirm.performClick();
        // The corporate email error appears only after a wait, so it is awaited rather than read
        // at once.
        waitFor(() -> form.aPersonalInfoTextLayoutCorpEmail.getError() != null);
        assertEquals("Sorry the corporate is not enrolled with MediDesk, please un-check this option",
                form.aPersonalInfoTextLayoutCorpEmail.getError().toString());
        // After all three refusals no screen has started and the patient still has no saved
        // profile.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertNull(AppTestSupport.repository().getPatient(self.getId()).toBlocking().first().getPatientProfile());
    }
}
