/*
 * Opens HelpActivity, posts several app events on its local publish bus, and reads back the events
 * recorded by FirebaseAnalytics.getLoggedEvents. Only events recorded after the activity opens are
 * looked at, collected by name. The test waits for the last posted event and then checks each
 * event's name and parameters: screen view, sign-up method, payment failure details, the
 * first-action copies, the absence of a purchase event, and the corrected country.
 */
package com.talmelor.core.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pixplicity.easyprefs.library.Prefs;
import com.talmelor.AppTestSupport;
import com.talmelor.activity.HelpActivity;
import com.talmelor.base.event.IncorrectCountryPreSelected;
import com.talmelor.base.event.IncorrectCountryPreSelected$UserActivity;
import com.talmelor.core.event.PaymentResultEvent;
import com.talmelor.core.viewmodel.PaymentViewModel;
import com.talmelor.event.RegistrationSuccessEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsLoggerTest {

    @Test
    public void screensAndTheAppsEventsAreLoggedToAnalytics() throws Exception {
        // Stores today's epoch day as the first-open date, the state under which the first_action_
        // copies checked below are expected.
        Prefs.putLong("app_first_open_date", LocalDate.now().toEpochDay());
        // The recorded list outlives a single test, so its size is noted here and only later
        // entries are read.
        int start = FirebaseAnalytics.getLoggedEvents().size();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.getLocalPublishBus().onNext(new RegistrationSuccessEvent(RegistrationSuccessEvent.Source.PHONE_NUMBER));
        // The failure code 2 becomes the suffix of the event names, and the amount of 500 set next
        // is read back as the integer value of the first-action copy.
        PaymentResultEvent failed = new PaymentResultEvent(new PaymentViewModel.PaymentResult("Payment cancelled by user", 2));
        failed.setPayment(500);
        help.getLocalPublishBus().onNext(failed);
        // A captured payment is posted too, yet the test asserts that no ecommerce purchase event
        // appears.
        help.getLocalPublishBus().onNext(new PaymentResultEvent(new PaymentViewModel.PaymentResult(PaymentViewModel.PaymentStatus.CAPTURED)));
        IncorrectCountryPreSelected country = new IncorrectCountryPreSelected();
        country.setData(new IncorrectCountryPreSelected$UserActivity(country, "in", "us"));
        help.getLocalPublishBus().onNext(country);

        // The country correction is posted last, so its event is the one waited for before
        // everything is read.
        AppTestSupport.waitFor(() -> logged(start).containsKey("incorrect_country_preselect"));
        Map<String, Bundle> logged = logged(start);
        assertEquals("help", logged.get("screen_view").getString(FirebaseAnalytics.Param.ITEM_NAME));
        assertEquals("help", logged.get("first_action_help").getString(FirebaseAnalytics.Param.ITEM_NAME));
        assertEquals("PHONE_NUMBER", logged.get(FirebaseAnalytics.Event.SIGN_UP).getString(FirebaseAnalytics.Param.SIGN_UP_METHOD));
        assertEquals("Payment cancelled by user", logged.get("payment_failure_2").getString("failure_response"));
        assertEquals(500, logged.get("first_action_payment_failure_2").getInt("value"));
        assertFalse(logged.containsKey(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE));
        assertEquals("us", logged.get("incorrect_country_preselect").getString("Correct Country"));
    }

    /**
     * Indexes recorded events from the given position onward by name; for example, seven recorded
     * events with from 3 give entries 3 to 6. LinkedHashMap keeps first-seen order, and a repeated
     * name keeps its latest bundle.
     */
    private static Map<String, Bundle> logged(int from) {
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getLoggedEvents();
        Map<String, Bundle> byName = new LinkedHashMap<>();
        for (Pair<String, Bundle> event : events.subList(from, events.size())) {
            byName.put(event.first, event.second);
        }
        return byName;
    }
}
