/*
 * Exercises Home's Doctors tab. doctorsTab signs a number in, turns the pager to its second page
 * and waits for five doctors; pickLanguages opens the filter screen from the menu, picks options
 * in its second category and applies them. One test filters the list down to a single doctor,
 * consults that doctor, chooses email in the medium bottom sheet and expects the request screen to
 * start. The other stops the stub server, removes two filter tags one at a time, and restarts the
 * server in a finally block so the class's shared server is back even if a wait fails.
 */
package com.talmelor.fragment;

import static com.talmelor.AppTestSupport.followStartedActivity;
import static com.talmelor.AppTestSupport.showsText;
import static com.talmelor.AppTestSupport.viewWithText;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.activity.FilterSelectActivity;
import com.talmelor.activity.HomeActivity;
import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectDoctorFragmentTest {
    /**
     * Not final: the offline test replaces it with a freshly started server.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @Test
    public void doctorsTabListsAPageFiltersByLanguageAndConsultsAPickedDoctor() throws Exception {
        HomeActivity home = doctorsTab("+919811200001");
        View screen = home.getWindow().getDecorView();
        RecyclerView doctors = (RecyclerView) home.findViewById(R.id.doctor_recycler_view);

        FilterSelectActivity filters = pickLanguages(home, "Tamil");
        // Applying must close the filter screen, and the reloaded list must hold exactly one
        // doctor whose name is on screen.
        waitFor(() -> filters.isFinishing() && doctors.getAdapter().getItemCount() == 1 && showsText(screen, "Dr. Meera Iyer"));

        ((View) doctors.findViewById(R.id.c_talmelor_doctor_consult_now_button).getParent()).performClick();
        // The sheet has no id or tag to look it up by here, so mediumSheet finds it by type among
        // the support fragments.
        waitFor(() -> mediumSheet(home) != null);
        android.app.Dialog sheet = mediumSheet(home).getDialog();
        sheet.findViewById(R.id.emailRadio).performClick();
        sheet.findViewById(R.id.proceedButton).performClick();
        RequestConsultationActivity request = followStartedActivity(RequestConsultationActivity.class);
        // The request screen reached through the sheet must still be open, not finishing straight
        // away.
        assertEquals(false, request.isFinishing());
    }

    @Test
    public void filterTagsRemovedOneAfterAnotherOfflineLeaveNoFilter() throws Exception {
        HomeActivity home = doctorsTab("+919811200002");
        RecyclerView tags = (RecyclerView) home.findViewById(R.id.filter_recycler_view);
        FilterSelectActivity filters = pickLanguages(home, "Tamil", "Bengali");
        // One tag child is expected per chosen language once the filter has been applied.
        waitFor(() -> filters.isFinishing() && tags.getAdapter() != null && tags.getChildCount() == 2);

        // offline, so no fresh list rebuilds the tag row: the first tag goes, then the one that
        // moved into its place
        server.stop();
        // The restart sits in finally so a timed-out wait cannot leave the server stopped for the
        // other test.
        try {
            tags.getChildAt(0).findViewById(R.id.card_filter_tag_remove).performClick();
            waitFor(() -> tags.getChildCount() == 1);
            tags.getChildAt(0).findViewById(R.id.card_filter_tag_remove).performClick();
            waitFor(() -> tags.getChildCount() == 0);
        } finally {
            server = AppTestSupport.startServer();
        }
    }

    /** Signs this number in and opens Home's Doctors tab once its first page of 5 is listed. */
    private static HomeActivity doctorsTab(String phoneNumber) throws Exception {
        AppTestSupport.signIn(server, phoneNumber);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.f_dashboard_view_pager_main)).setCurrentItem(1);
        RecyclerView doctors = (RecyclerView) home.findViewById(R.id.doctor_recycler_view);
        waitFor(() -> doctors.getAdapter() != null && doctors.getAdapter().getItemCount() == 5);
        return home;
    }

    /** Opens the filters from the Doctors tab, picks these languages and applies them. */
    private static FilterSelectActivity pickLanguages(HomeActivity home, String... languages) throws Exception {
        shadowOf(home).clickMenuItem(R.id.menu_filter);
        FilterSelectActivity filters = followStartedActivity(FilterSelectActivity.class);
        ListView categories = (ListView) filters.findViewById(R.id.filter_list);
        ListView options = (ListView) filters.findViewById(R.id.item_list);
        // Selects the second filter category; the wait below then confirms that the first
        // requested language is on screen before any option rows are scanned.
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        View filterScreen = filters.getWindow().getDecorView();
        // languages[0] means at least one language must be passed, or this throws.
        waitFor(() -> showsText(filterScreen, languages[0]));
        for (String language : languages) {
            // Only the option rows currently laid out as children are scanned; a language with no
            // matching row is skipped without error, and every matching row gets clicked.
            for (int i = 0; i < options.getChildCount(); i++) {
                if (viewWithText(options.getChildAt(i), language) != null) {
                    options.performItemClick(options.getChildAt(i), i, i);
                }
            }
        }
        filters.findViewById(R.id.apply_filter).performClick();
        // Returns right after apply; callers wait for isFinishing themselves.
        return filters;
    }

    private static MediumBottomSheetFragment mediumSheet(HomeActivity home) {
        // Yields null until a medium sheet is attached, so callers can poll on it.
        return (MediumBottomSheetFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MediumBottomSheetFragment).findFirst().orElse(null);
    }
}
