/*
 * Tests the home screen. openHome signs in a new patient, opens an email case for them, starts the
 * chat service and builds home. It then waits for a promo code, the featured doctors heading and
 * an article title, so every section has loaded before assertions. One test checks banners, the
 * recent case, the colours of the featured doctors' rings, the tabs and the screen each menu item
 * starts. showcaseRings collects those ring colours from the view tree. The other test clicks a
 * promo banner and checks that home switches to its doctor page with the banner's speciality
 * filter applied.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.showsText;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.databinding.ItemShowcaseDoctorBinding;
import com.talmelor.model.MediumType;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;
import com.mikepenz.materialdrawer.view.BezelImageView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    /**
     * Each caller passes its own number, so the case opened here is the only one that patient has.
     */
    private HomeActivity openHome(String phone) throws Exception {
        Patient self = AppTestSupport.signIn(server, phone);
        AppTestSupport.openCase(server, self, MediumType.EMAIL);
        // Started before home is built, so the chat service is already running when home loads.
        AppTestSupport.startChatService();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();
        waitFor(() -> showsText(screen, "HEALTHY100") && showsText(screen, "Featured doctors")
                && showsText(screen, "Staying hydrated in the summer heat"));
        return home;
    }

    @Test
    public void homeShowsTabsBannersRecentItemsAndShowcasesAndItsMenuOpensScreens() throws Exception {
        HomeActivity home = openHome("+919811100001");
        View screen = home.getWindow().getDecorView();
        assertTrue(showsText(screen, "Half off ENT consultations"));
        assertTrue(showsText(screen, "Consult now"));
        // The case opened in openHome must show on home with its doctor and the full summary text.
        waitFor(() -> showsText(screen, "Dr. Asha Rao")
                && showsText(screen, "Sore throat and a mild fever since yesterday evening, and no cough at all."));
        // the featured doctors are all available: each ring shows the active colour
        List<Integer> rings = showcaseRings(screen, false);
        // A non-empty list keeps the colour loop below from passing with nothing checked.
        assertFalse(rings.isEmpty());
        for (int ring : rings) {
            assertEquals(ContextCompat.getColor(home, R.color.iShowcase_doctor_active_green_ring), ring);
        }

        TabLayout tabs = (TabLayout) home.findViewById(R.id.f_dashboard_tab_layout_main);
        // Four tabs; selecting the one at index 2 must set both the action bar title and the pager
        // position to that tab.
        assertEquals(4, tabs.getTabCount());
        tabs.getTabAt(2).select();
        assertEquals("Articles", home.getSupportActionBar().getTitle());
        assertEquals(2, ((ViewPager) home.findViewById(R.id.f_dashboard_view_pager_main)).getCurrentItem());

        // Two parallel arrays: the menu item at each index must start the activity at the same
        // index in screens.
        int[] items = {R.id.edit_profile, R.id.credits, R.id.medical_history, R.id.refer, R.id.help_menu_item};
        Class<?>[] screens = {EditProfileActivity.class, CreditsActivity.class, MedicalHistoryActivity.class,
                VirtualClinicPinActivity.class, HelpActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(home).clickMenuItem(items[i]);
            // Gives the looper a turn so a start made after the click is recorded.
            // getNextStartedActivity then removes that intent, so each round sees only its own.
            waitFor(() -> true);
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        shadowOf(home).clickMenuItem(R.id.share);
        // Share starts a view intent on the store's details page for the app's own package.
        assertEquals("market://details?id=com.talmelor", shadowOf(home).getNextStartedActivity().getDataString());
    }

    /** The colours of the colour-filled circles (the availability rings) in the featured doctors' rows shown. */
    private static List<Integer> showcaseRings(View view, boolean inRow) {
        // A fresh list per call; each level adds its children's results to its own.
        List<Integer> rings = new ArrayList<>();
        // Once the view or any ancestor is bound with ItemShowcaseDoctorBinding, inRow stays true
        // for the whole subtree. So an image outside the showcase rows is never counted, even if
        // it is a plain colour.
        inRow |= DataBindingUtil.getBinding(view) instanceof ItemShowcaseDoctorBinding;
        // A BezelImageView inside a row whose drawable is a plain ColorDrawable counts as a ring.
        // Its colour is taken and its children are not searched.
        if (inRow && view instanceof BezelImageView && ((BezelImageView) view).getDrawable() instanceof ColorDrawable) {
            rings.add(((ColorDrawable) ((BezelImageView) view).getDrawable()).getColor());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rings.addAll(showcaseRings(((ViewGroup) view).getChildAt(i), inRow));
            }
        }
        return rings;
    }

    @Test
    public void aPromoBannerOpensTheDoctorListWithItsSpecialityFilter() throws Exception {
        HomeActivity home = openHome("+919811100002");
        View screen = home.getWindow().getDecorView();
        ViewPager pager = (ViewPager) home.findViewById(R.id.f_dashboard_view_pager_main);
        // Waits until a doctor of another speciality is listed, so that its later disappearance
        // proves the filter worked.
        waitFor(() -> showsText(screen, "Dr. Farah Khan"));

        ((View) AppTestSupport.viewWithText(screen, "Half off ENT consultations").getParent().getParent()).performClick();
        // The list's Home is this one, on top: the phone hands a single-top intent to it
        Intent started = shadowOf(home).getNextStartedActivity();
        // The started intent targets HomeActivity and carries the single-top flag.
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        // After the banner, the pager must be on page 1 with the filtered list: the ENT doctor
        // listed and the other doctor gone.
        waitFor(() -> pager.getCurrentItem() == 1 && showsText(screen, "Dr. Meera Iyer") && !showsText(screen, "Dr. Farah Khan"));
        assertEquals("Doctors", home.getSupportActionBar().getTitle());
        // The speciality filter shows its name as "Ent" on the doctor page.
        assertTrue(showsText(screen, "Ent"));
    }
}
