/*
 * Robolectric tests for adding a family dependant, run against a stub server shared by the class.
 * One test starts the add screen from the profile screen's "Add new" button. It fills in name and
 * birth date, saves, and hands the result back. The profile then shows the new dependant and the
 * server's family has grown. The other test checks that missing fields block saving.
 */
package com.talmelor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddDependantActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    /**
     * Finds the button labelled "Save" among the touchable views. It fails the test if there is
     * none.
     */
    private static Button saveButton(AddDependantActivity activity) {
        for (View v : activity.getWindow().getDecorView().getTouchables()) {
            if (v instanceof Button && "Save".contentEquals(((Button) v).getText())) {
                return (Button) v;
            }
        }
        throw new AssertionError("no Save button");
    }

    private static CharSequence error(AddDependantActivity activity, int field) {
        // Assumes each field sits two levels below its TextInputLayout, and reads that layout's
        // error.
        return ((TextInputLayout) activity.findViewById(field).getParent().getParent()).getError();
    }

    @Test
    public void newDependantJoinsTheFamily() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919844400001");
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        View screen = profile.getWindow().getDecorView();
        AppTestSupport.click(AppTestSupport.viewWithText(screen, "Add new"));
        ShadowActivity.IntentForResult started = shadowOf(profile).getNextStartedActivityForResult();
        AddDependantActivity activity = Robolectric.buildActivity(AddDependantActivity.class, started.intent).setup().get();
        ((EditText) activity.findViewById(R.id.a_add_dependant_first_name)).setText("Asha");
        ((EditText) activity.findViewById(R.id.a_add_dependant_last_name)).setText("Rao");
        // Focusing the birth date field opens the date picker. DatePicker months start at zero, so
        // this sets June 1, 2015.
        activity.findViewById(R.id.birthDateEditText).requestFocus();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2015, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A condition that is true at once still idles the main looper one time, which lets the
        // picked date reach the field.
        AppTestSupport.waitFor(() -> true);
        saveButton(activity).performClick();

        AppTestSupport.waitFor(activity::isFinishing);
        // The profile screen gets the add screen's result code and intent, as the phone would pass
        // them back.
        shadowOf(profile).receiveResult(started.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertTrue(AppTestSupport.showsText(screen, "Asha"));
        // A new sign-in has a family of one, as the other test shows, so two means the dependant
        // was added.
        assertEquals(2, AppTestSupport.repository().loadFamily(self.getId()).toBlocking().first().size());
    }

    @Test
    public void nameAndBirthDateAreMandatory() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919844400002");
        AddDependantActivity activity = Robolectric.buildActivity(AddDependantActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.a_add_dependant_last_name)).setText("Rao");
        saveButton(activity).performClick();
        AppTestSupport.waitFor(() -> true);

        // String.valueOf turns a missing error into "null", so the assertion fails with a readable
        // value instead of throwing.
        assertEquals("Cannot be empty", String.valueOf(error(activity, R.id.a_add_dependant_first_name)));
        assertEquals("Cannot be empty", String.valueOf(error(activity, R.id.birthDateEditText)));
        // Saving was refused: the screen stays open and the family still has only its one member.
        assertFalse(activity.isFinishing());
        assertEquals(1, AppTestSupport.repository().loadFamily(self.getId()).toBlocking().first().size());
    }
}
