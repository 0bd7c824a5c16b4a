/*
 * Tests the doctor search screen. The first test opens it from the home menu with the doctor page
 * showing and types names of different lengths. Fewer than three letters must leave the full list
 * of five. A longer name narrows the list to its match, and a name with no match shows the empty
 * view. Picking a result closes the search and opens that doctor's profile. The second test stops
 * the server before the screen opens, so the first page fails; it checks the toast and that the
 * scrim stays hidden. It then starts a new server so later tests still have one.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.followStartedActivity;
import static com.talmelor.AppTestSupport.showsText;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DoctorSearchAndFilterActivityTest {
    /**
     * Reassigned in the second test after it stops the server, so every test reads the field
     * rather than caching it.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @Test
    public void searchingByNameAsksTheServerFromThreeLettersAndPicksADoctor() throws Exception {
        AppTestSupport.signIn(server, "+919811400001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.f_dashboard_view_pager_main)).setCurrentItem(1);
        // The search screen opens through the home activity's menu item, and followStartedActivity
        // takes the intent it started.
        shadowOf(home).clickMenuItem(R.id.menu_search);
        DoctorSearchAndFilterActivity search = followStartedActivity(DoctorSearchAndFilterActivity.class);
        View screen = search.getWindow().getDecorView();
        RecyclerView doctors = (RecyclerView) search.findViewById(R.id.activity_doctor_search_rv_doctor);
        AutoCompleteTextView name = (AutoCompleteTextView) search.findViewById(R.id.activity_doctor_search_et_doctor_name);
        // All five doctors are listed before anything is typed; every later count is measured
        // against this.
        waitFor(() -> doctors.getAdapter() != null && doctors.getAdapter().getItemCount() == 5);

        name.setText("Me");
        // A fixed one-second wait, measured from now, gives a search time to return if one were
        // sent. The list still holding five afterwards shows that two letters trigger none.
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(5, doctors.getAdapter().getItemCount());

        // The lower-case "meera" still finds the doctor, so the match ignores case.
        name.setText("meera");
        waitFor(() -> doctors.getAdapter().getItemCount() == 1 && showsText(screen, "Dr. Meera Iyer"));

        name.setText("nobody");
        waitFor(() -> doctors.getAdapter().getItemCount() == 0);
        // isShown requires the empty view and all its parents to be visible, not only the view's
        // own flag.
        assertTrue(search.findViewById(R.id.tv_doc_empty_view).isShown());

        name.setText("rohan");
        waitFor(() -> doctors.getAdapter().getItemCount() == 1 && showsText(screen, "Dr. Rohan Das"));
        // The first row's container is the click target. Selecting a doctor finishes the search
        // screen before the profile is followed.
        AppTestSupport.click(doctors.findViewById(R.id.doctor_details_container));
        assertTrue(search.isFinishing());
        followStartedActivity(DoctorProfileActivity.class);
    }

    @Test
    public void aFirstPageTheServerCannotSendLeavesTheScreenUncovered() throws Exception {
        AppTestSupport.signIn(server, "+919811400002");
        // Stopped before the activity is built, so its very first page request fails.
        server.stop();
        try {
            DoctorSearchAndFilterActivity search = Robolectric.buildActivity(DoctorSearchAndFilterActivity.class).setup().get();
            waitFor(() -> "Couldn't fetch updated Doctor List".equals(ShadowToast.getTextOfLatestToast()));
            // The scrim must not be left covering the screen after the failure.
            assertFalse(search.findViewById(R.id.activity_doctor_search_scrim_layout).isShown());
        } finally {
            // Runs even when an assertion fails, so the class always gets a running server back.
            server = AppTestSupport.startServer();
        }
    }
}
