/*
 * Covers the doctor profile screen, reached the way a patient reaches it. Each test opens home,
 * moves the dashboard pager to its doctor page, scrolls the list until the named doctor's card
 * exists, clicks the card and follows the started DoctorProfileActivity. The first test checks the
 * doctor's name and qualifications. It then presses proceed, picks the email medium in the bottom
 * sheet that appears and checks that a consultation request screen starts. The second test uses a
 * doctor the server holds without fees. Proceed then shows an error text and never adds the sheet.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.followStartedActivity;
import static com.talmelor.AppTestSupport.showsText;
import static com.talmelor.AppTestSupport.viewWithText;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.fragment.MediumBottomSheetFragment;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DoctorProfileActivityTest {
    /**
     * Shared by both tests; started once before them.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    /**
     * Expects the home screen to be on its doctor page already; the callers set the pager to item
     * 1 before calling. It returns the profile activity the card click starts.
     */
    private static DoctorProfileActivity openProfile(HomeActivity home, String doctor) throws Exception {
        RecyclerView doctors = (RecyclerView) home.findViewById(R.id.doctor_recycler_view);
        // The list must hold all five doctors before searching, or a doctor not yet loaded could
        // never be found.
        waitFor(() -> doctors.getAdapter() != null && doctors.getAdapter().getItemCount() == 5);
        // A RecyclerView only has views for the rows it shows. The loop scrolls one position
        // further each pass until a view with the doctor's name exists, and waitFor(() -> true)
        // gives the main looper a turn so the scroll takes effect.
        for (int i = 0; viewWithText(doctors, doctor) == null; i++) {
            doctors.scrollToPosition(i);
            waitFor(() -> true);
        }
        View card = viewWithText(doctors, doctor);
        // The match is the name's own text view, nested inside the card. The loop climbs parents
        // until it reaches the view with the card container id, and that is the view that gets
        // clicked.
        while (card.getId() != R.id.doctor_details_container) {
            card = (View) card.getParent();
        }
        AppTestSupport.click(card);
        return followStartedActivity(DoctorProfileActivity.class);
    }

    @Test
    public void aDoctorsProfileShowsTheDoctorAndConsultsThroughTheMediumSheet() throws Exception {
        AppTestSupport.signIn(server, "+919811400101");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.f_dashboard_view_pager_main)).setCurrentItem(1);
        DoctorProfileActivity profile = openProfile(home, "Dr. Vikram Mehta");
        View screen = profile.getWindow().getDecorView();
        // Both the name and the qualifications must show, proving the profile loaded the doctor's
        // details and not just the name passed in.
        waitFor(() -> showsText(screen, "Dr. Vikram Mehta") && showsText(screen, "MBBS, DM (Cardiology)"));

        AppTestSupport.click(profile.findViewById(R.id.a_doctor_profile_proceed));
        // The sheet is added to the fragment manager asynchronously after proceed, so the test
        // waits for it before fetching it.
        waitFor(() -> profile.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MediumBottomSheetFragment));
        MediumBottomSheetFragment sheet = (MediumBottomSheetFragment) profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MediumBottomSheetFragment).findFirst().get();
        // The radio buttons and the proceed button live in the sheet's dialog, not in the
        // activity's view tree, so they are looked up there.
        sheet.getDialog().findViewById(R.id.emailRadio).performClick();
        sheet.getDialog().findViewById(R.id.proceedButton).performClick();
        // followStartedActivity fails if the next started activity is not a
        // RequestConsultationActivity. The activity it returns must not be finishing right away.
        assertEquals(false, followStartedActivity(RequestConsultationActivity.class).isFinishing());
    }

    @Test
    public void aDoctorWithoutFeesCannotBeConsulted() throws Exception {
        AppTestSupport.signIn(server, "+919811400102");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.f_dashboard_view_pager_main)).setCurrentItem(1);
        DoctorProfileActivity profile = openProfile(home, "Dr. Rohan Das");
        View screen = profile.getWindow().getDecorView();
        waitFor(() -> showsText(screen, "Dr. Rohan Das"));

        AppTestSupport.click(profile.findViewById(R.id.a_doctor_profile_proceed));
        // The error text must appear after proceed, and then no MediumBottomSheetFragment may
        // exist at all.
        waitFor(() -> showsText(screen, "Doctor data missing, please contact the administrator"));
        assertTrue(profile.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof MediumBottomSheetFragment));
    }
}
