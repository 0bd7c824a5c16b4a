/*
 * Tests the edit profile screen. Focusing the phone or email field opens an input dialog held in
 * phoneDialog or emailDialog, and the tests type into those dialogs with submit. One test changes
 * the phone number, confirms it with the code the server sent and reads the saved patient back.
 * Another collects field and dialog errors for empty and malformed input. The last checks that a
 * dialog cancelled with its negative button opens again when its field is focused again. The
 * helpers errors and submit read error texts from layouts and dialog inputs.
 */
package com.talmelor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityThread;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    /**
     * Builds the screen with an explicit intent, runs it through setup and also delivers window
     * focus, as a screen in front would have.
     */
    private static EditProfileActivity open() {
        Intent intent = new Intent(AppTestSupport.app(), EditProfileActivity.class);
        return Robolectric.buildActivity(EditProfileActivity.class, intent).setup().windowFocusChanged(true).get();
    }

    /**
     * Depth-first walk that appends the error text of each TextInputLayout showing one. Error
     * texts are collected in the order the layouts appear in the tree.
     */
    private static void errors(View view, List<String> out) {
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getError() != null) {
            out.add(((TextInputLayout) view).getError().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                errors(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Types the text, presses the positive button and gives the looper one turn. It returns the
     * input's error, which is null when the value was accepted.
     */
    private static CharSequence submit(MaterialDialog dialog, String text) throws Exception {
        dialog.getInputEditText().setText(text);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        AppTestSupport.waitFor(() -> true);
        return dialog.getInputEditText().getError();
    }

    @Test
    public void phoneChangeIsVerifiedByOtpAndSaved() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919822200001");
        EditProfileActivity activity = open();
        activity.findViewById(R.id.a_edit_profile_edit_text_phone).requestFocus();
        // Only focusing the phone field is done by the test; the dialog showing afterwards is the
        // screen's doing.
        assertTrue(activity.phoneDialog.isShowing());
        submit(activity.phoneDialog, "+919822200099");
        // The code dialog exists only after the new number is accepted, so it is waited for and
        // not read at once.
        AppTestSupport.waitFor(() -> activity.otpDialog != null && activity.otpDialog.isShowing());

        // lastOtp gives the code the server sent to the new number; the old number's codes would
        // not match.
        submit(activity.otpDialog, server.lastOtp("+919822200099"));
        AppTestSupport.waitFor(() -> !activity.otpDialog.isShowing());
        Patient saved = AppTestSupport.repository().patientSelf().toBlocking().first();
        // The repository's copy of the patient now holds the new phone and keeps the same id, so
        // the change updated the existing patient.
        assertEquals("+919822200099", saved.getContactInfo().getPrimaryPhone());
        assertEquals(self.getId(), saved.getId());
    }

    @Test
    public void fieldErrors() throws Exception {
        AppTestSupport.signIn(server, "+919822200002");
        EditProfileActivity activity = open();

        // Saving an untouched form must mark at least two fields. The list itself is used as the
        // assertion message, so a failure shows which errors did appear.
        activity.findViewById(R.id.a_edit_profile_save).performClick();
        List<String> shown = new ArrayList<>();
        errors(activity.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.size() >= 2 && shown.contains("Cannot be empty"));

        activity.findViewById(R.id.a_edit_profile_edit_text_phone).requestFocus();
        // A single space counts as empty. A number without a leading country code and one too
        // short each get their own message, in that order of checks.
        assertEquals("Cannot be empty", submit(activity.phoneDialog, " ").toString());
        assertEquals("Please specify country code", submit(activity.phoneDialog, "9822200077").toString());
        assertEquals("Please enter a valid number", submit(activity.phoneDialog, "+91123").toString());

        activity.findViewById(R.id.a_edit_profile_edit_text_email).requestFocus();
        // The email dialog first rejects text without a valid address, then blank input.
        assertEquals("Please enter a valid email", submit(activity.emailDialog, "not-an-email").toString());
        assertEquals("Cannot be empty", submit(activity.emailDialog, " ").toString());
    }

    @Test
    public void cancelledDialogOpensAgainOnTheSameField() throws Exception {
        AppTestSupport.signIn(server, "+919822200003");
        // A phone is in touch mode once a person has touched it
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true);
        // The dialogs start as null: neither exists until its field gets focus.
        EditProfileActivity activity = open();
        assertTrue(activity.emailDialog == null && activity.phoneDialog == null);

        View phone = activity.findViewById(R.id.a_edit_profile_edit_text_phone);
        phone.requestFocus();
        // The negative button dismisses the dialog, but focusing the same field again must show it
        // once more.
        activity.phoneDialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(activity.phoneDialog.isShowing());
        phone.requestFocus();
        assertTrue(activity.phoneDialog.isShowing());
        activity.phoneDialog.getActionButton(DialogAction.NEGATIVE).performClick();

        View email = activity.findViewById(R.id.a_edit_profile_edit_text_email);
        // The same cancel-and-refocus round is repeated for the email field.
        email.requestFocus();
        activity.emailDialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(activity.emailDialog.isShowing());
        email.requestFocus();
        assertTrue(activity.emailDialog.isShowing());
    }
}
