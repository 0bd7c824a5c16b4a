/*
 * Tests the help screens. It opens help from the home menu, checks the FAQ list and that expanding
 * the first group shows its answer. It then checks that the mail and call menu items start a
 * send-to and a dial intent. A second test clicks the terms link on the personal info screen,
 * checks that the intent resolves to the app's WebViewActivity, and that the page gets the terms
 * title and loads the terms page. The third test, which needs no sign-in, steps through the five
 * About Us slides and checks that both next on the last slide and skip finish the activity.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.followStartedActivity;
import static com.talmelor.AppTestSupport.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    /**
     * Shared by the tests that sign in; the About Us test does not use it.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @Test
    public void helpFromTheHomeMenuAnswersQuestionsAndOffersMailAndPhone() throws Exception {
        AppTestSupport.signIn(server, "+919811400301");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.help_menu_item);
        HelpActivity help = followStartedActivity(HelpActivity.class);
        View screen = help.getWindow().getDecorView();
        // The FAQ heading and the first question show without any tap; the answer appears only
        // once its group is expanded.
        assertTrue(showsText(screen, "Frequently asked questions") && showsText(screen, "How do I consult a doctor?"));
        ((ExpandableListView) help.findViewById(R.id.exp_list_help)).expandGroup(0);
        AppTestSupport.waitFor(() -> showsText(screen, "Tap Consult now, describe your concern and pick a doctor."));

        // The mail item starts an intent that carries the actual send-to intent in EXTRA_INTENT,
        // as a chooser intent does. So the action and address are read from that inner intent.
        shadowOf(help).clickMenuItem(R.id.action_mail);
        Intent mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@helpdesk.example", mail.getDataString());
        // The call item starts a dial intent directly, with no wrapper; dialling does not place
        // the call.
        shadowOf(help).clickMenuItem(R.id.call_me);
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:08000000000", dial.getDataString());
    }

    @Test
    public void theTermsLinkOpensTheTermsInTheAppsWebView() throws Exception {
        AppTestSupport.signIn(server, "+919811400302");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        TextView terms = (TextView) info.findViewById(R.id.terms_conditions);
        // The terms text is a Spanned holding a URLSpan. Clicking the first span does what a tap
        // on the link would.
        Spanned text = (Spanned) terms.getText();
        text.getSpans(0, text.length(), URLSpan.class)[0].onClick(terms);
        Intent view = shadowOf(info).getNextStartedActivity();
        // Asks the package manager which activity handles the started view intent, proving the
        // link stays inside the app.
        assertEquals(WebViewActivity.class.getName(),
                AppTestSupport.app().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // The activity is built from that same intent, so its title and loaded address come from
        // what the link carried.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, view).setup().get();
        assertEquals("Terms and Conditions", page.getSupportActionBar().getTitle());
        assertEquals("http://www.telehealth.example/terms-of-use.html",
                shadowOf(WebViewActivity.getWebView(page)).getLastLoadedUrl());
    }

    @Test
    public void aboutUsShowsFiveSlidesAndNextOnTheLastOneOrSkipCloses() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ViewPager slides = about.viewPager;
        // The adapter holds exactly five slides, numbered 0 to 4.
        assertEquals(5, slides.getAdapter().getCount());
        // Four clicks of next move from slide 0 to slides 1, 2, 3 and 4, checking the position
        // after each.
        for (int page = 1; page < 5; page++) {
            AppTestSupport.click(about.findViewById(R.id.next_page));
            assertEquals(page, slides.getCurrentItem());
        }
        // A fifth click on the last slide finishes the activity instead of moving on.
        AppTestSupport.click(about.findViewById(R.id.next_page));
        assertTrue(about.isFinishing());

        AboutUsActivity skipped = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // A fresh activity checks that skip on the first slide finishes it too.
        AppTestSupport.click(skipped.findViewById(R.id.skip));
        assertTrue(skipped.isFinishing());
    }
}
