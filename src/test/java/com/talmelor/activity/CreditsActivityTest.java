/*
 * Runs Robolectric tests of the credits screen against a server started once for the whole class.
 * The first test gives a new patient a sign-up credit and a cash credit, so the list shows two
 * rows. It refunds through the visible button, reads the credits back through the repository, and
 * checks that a second refund click reports a failure. The second test starts with no credits,
 * adds one on the server, calls refreshCredits and checks that the list replaces the empty view.
 * Each test signs in with its own number, so credits from one test never show in the other.
 */
package com.talmelor.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.model.Credit;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreditsActivityTest {
    /**
     * Shared by every test in the class; set once in startServer before any test runs.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    /**
     * Walks each row the list has created and looks at its touchable views. It returns the last
     * visible Button it finds, so when two rows show one, the later row wins. It returns null when
     * there are no children, which is the case until the list has been measured and laid out.
     */
    private static Button visibleRefund(RecyclerView list) {
        Button found = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            for (View v : list.getChildAt(i).getTouchables()) {
                if (v instanceof Button && v.getVisibility() == View.VISIBLE) {
                    found = (Button) v;
                }
            }
        }
        return found;
    }

    /**
     * Casts the newest dialog to MaterialDialog. A different dialog type throws
     * ClassCastException, which is why the first wait below checks instanceof before calling this.
     */
    private static String lastDialogText() {
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    @Test
    public void cashCreditIsRefundedOnce() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919833300001");
        // toBlocking().first() finishes the code before the cash credit is added. Together they
        // make the two list items the wait below expects.
        AppTestSupport.repository().applySignUpCode(self.getId(), "WELCOME100").toBlocking().first();
        server.addCashCredit(self.getId(), 500);

        CreditsActivity activity = Robolectric.buildActivity(CreditsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.a_credits_recycler_view);
        // The adapter stays null until the screen has its data, so the null check comes before the
        // count.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Robolectric does not run a layout pass by itself. Without measure and a layout into a
        // 1000 by 3000 area, the list has no child rows and visibleRefund returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);

        Button refund = visibleRefund(list);
        assertEquals("Refund", refund.getText().toString());
        refund.performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && lastDialogText().equals("Refund received"));
        List<Credit> credits = AppTestSupport.repository().getCredits(self.getId()).toBlocking().first();
        for (Credit credit : credits) {
            // Only the cash-origin credit is checked: after the refund, its used count must equal
            // its total.
            if ("CASH_CREDIT".equals(credit.getOriginCode())) {
                assertEquals(credit.getTotalCredits(), credit.getCreditsUsed());
            }
        }

        // Lays out again so the rows reflect the state after the refund. A refund button is still
        // found, and clicking it must give "Refund failed", so a credit is refunded only once.
        list.layout(0, 0, 1000, 3000);
        visibleRefund(list).performClick();
        AppTestSupport.waitFor(() -> lastDialogText().equals("Refund failed"));
    }

    /** With no credits the empty view shows; a pull after a credit arrives shows the list instead. */
    @Test
    public void creditsArrivingOnAPullReplaceTheEmptyView() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919833300002");
        CreditsActivity activity = Robolectric.buildActivity(CreditsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.a_credits_recycler_view);
        View empty = activity.findViewById(R.id.a_credits_empty_view);
        // With no credits, the test waits for the empty view to be visible once the adapter is
        // set.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && empty.getVisibility() == View.VISIBLE);

        // The credit exists only on the server until refreshCredits makes the screen fetch again.
        // Only then can the count reach one.
        server.addCashCredit(self.getId(), 300);
        CreditsActivity.refreshCredits(activity);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The empty view must be GONE, not just hidden behind the list.
        assertEquals(View.GONE, empty.getVisibility());
    }
}
