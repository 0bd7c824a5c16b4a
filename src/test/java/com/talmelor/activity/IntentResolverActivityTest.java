/*
 * Tests how IntentResolverActivity handles links to the app's website, built by link. For a
 * signed-in patient, a case link opens CaseViewActivity and the resolver finishes. A doctor link
 * goes through HomeActivity, which opens the doctor's profile. The doctor list link opens home, a
 * payment link opens the payment screen, and other links on the site open DeepLinkWebViewActivity.
 * For a signed-out patient, signInFromTheLinksHome shows the started home finishing at once and
 * signs in by code. The link's own screen must then open. The started-intent queue is shared
 * across steps, so started() takes exactly one intent each time it is called.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.followStartedActivity;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.model.CreateOrUpdateSRDataWithPatientHistory;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.MediumType;
import com.talmelor.model.NewPatientServiceRequestResponse;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IntentResolverActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    /**
     * Turns a site path into a VIEW intent for the app's site, the form in which the resolver
     * receives links.
     */
    private static Intent link(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.telehealth-portal.example" + path));
    }

    @Test
    public void aCaseLinkOpensThatCaseForTheSignedInPatient() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919811300001");
        // The case is created on the server first, so the link names a case that exists.
        long caseId = AppTestSupport.openCase(server, self, MediumType.EMAIL);
        ActivityController<IntentResolverActivity> resolver =
                Robolectric.buildActivity(IntentResolverActivity.class, link("/case/" + self.getId() + "/" + caseId)).setup();
        // One-element array so the lambda, which can only capture an effectively final local, can
        // store the intent it pops.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the wait ends on the first
        // start.
        waitFor(() -> (started[0] = shadowOf(AppTestSupport.app()).getNextStartedActivity()) != null);
        assertEquals(CaseViewActivity.class.getName(), started[0].getComponent().getClassName());
        // The resolver closes once the case is opened, leaving no blank screen behind it
        waitFor(() -> resolver.get().isFinishing());
    }

    @Test
    public void aDoctorsLinkOpensTheProfileFromTheHome() throws Exception {
        AppTestSupport.signIn(server, "+919811300005");
        Robolectric.buildActivity(IntentResolverActivity.class, link("/doctors/details/502")).setup();
        // peekNextStartedActivity does not remove the intent, leaving it for followStartedActivity
        // to take and build.
        waitFor(() -> shadowOf(AppTestSupport.app()).peekNextStartedActivity() != null);
        followStartedActivity(HomeActivity.class);
        // Building home with the resolver's intent makes home start the doctor's profile next.
        assertEquals(DoctorProfileActivity.class.getName(), started().getComponent().getClassName());
    }

    /** The link's home sends the signed-out patient to sign in, and the patient signs in by phone. */
    private static void signInFromTheLinksHome(String number) throws Exception {
        // Takes the home intent the resolver started and only creates the activity. For a
        // signed-out patient it finishes during create, so it is destroyed at once.
        ActivityController<HomeActivity> gated = Robolectric.buildActivity(HomeActivity.class, started()).create();
        assertTrue(gated.get().isFinishing());
        gated.destroy();
        // Gives the telephony service a network country of "in". The number below is typed without
        // a country prefix, while the server is asked for the code of the full +91 number.
        shadowOf((TelephonyManager) AppTestSupport.app().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("in");
        followStartedActivity(SplashScreenActivity.class);
        waitFor(() -> shadowOf(AppTestSupport.app()).peekNextStartedActivity() != null);
        // The splash screen must start the OTP screen for the signed-out patient.
        OtpActivity otp = followStartedActivity(OtpActivity.class);
        ((EditText) otp.findViewById(R.id.aOtpEnterNumberEditText)).setText(number);
        // The code is this SMS's, not an earlier one's to the same phone (used up by signing in)
        int sent = server.outbox().size();
        // The outbox count before the tap makes the wait end only once this request's message
        // arrives.
        otp.findViewById(R.id.aOtpGenerateOtpButton).performClick();
        waitFor(() -> server.outbox().size() > sent);
        ((EditText) otp.findViewById(R.id.aOtpEnterOtpEditText)).setText(server.lastOtp("+91" + number));
        // Verifying must start a new screen before the started services are run and home is
        // followed.
        otp.findViewById(R.id.aOtpVerifyOtpButton).performClick();
        waitFor(() -> shadowOf(AppTestSupport.app()).peekNextStartedActivity() != null);
        AppTestSupport.runStartedServices();
        followStartedActivity(HomeActivity.class);
    }

    @Test
    public void aDoctorsLinkBeforeSignInOpensTheProfileOnceSignedIn() throws Exception {
        // No sign-in comes first: the link arrives while no patient is signed in.
        Robolectric.buildActivity(IntentResolverActivity.class, link("/doctors/details/502")).setup();
        signInFromTheLinksHome("9811300006");
        // Signing in through the link's home must still lead to the doctor's profile.
        assertEquals(DoctorProfileActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aCaseLinkBeforeSignInOpensTheCaseOnceSignedIn() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919811300002");
        long caseId = AppTestSupport.openCase(server, self, MediumType.EMAIL);
        // The case is made while signed in; clearing the identity makes the link arrive signed out
        // for the same patient.
        AppTestSupport.app().clearIdentity();

        Robolectric.buildActivity(IntentResolverActivity.class, link("/case/" + self.getId() + "/" + caseId)).setup();
        signInFromTheLinksHome("9811300002");
        // The chat's word that the doctor took the request opens the chat too
        waitFor(() -> CaseViewActivity.class.getName().equals(started().getComponent().getClassName()));
    }

    @Test
    public void aPaymentLinkBeforeSignInOpensThePaymentOnceSignedIn() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919811300007");
        // The payment link needs an existing request id, created through the repository while
        // still signed in.
        long request = requestVideoConsult(self, "919811300007");
        AppTestSupport.app().clearIdentity();

        Robolectric.buildActivity(IntentResolverActivity.class, link("/payment/" + self.getId() + "/request/" + request)).setup();
        signInFromTheLinksHome("9811300007");
        assertEquals(RequestConsultationActivity.class.getName(), started().getComponent().getClassName());
    }

    /**
     * Creates a video ENT request with a summary and a phone given without a plus sign. The
     * repository's result is cast to NewPatientServiceRequestResponse, and the id of the request
     * it holds is returned.
     */
    private static long requestVideoConsult(Patient self, String phone) {
        CreateOrUpdateSRDataWithPatientHistory data = new CreateOrUpdateSRDataWithPatientHistory();
        data.setAssignedSpeciality(DoctorSpeciality.ENT);
        data.setMedium(MediumType.VIDEO);
        data.setSummary("Blocked ear since the flight last week, and some pain too.");
        data.setPhone(phone);
        Object created = AppTestSupport.repository().createOrUpdateSRAndPatientHistory(self.getId(), data).toBlocking().first();
        return ((NewPatientServiceRequestResponse) created).getRequest().getId();
    }

    /**
     * Waits for the next started intent and removes it from the queue, so consecutive calls return
     * consecutive starts.
     */
    private static Intent started() throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(AppTestSupport.app()).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void theDoctorListAndPaymentLinksOpenTheirScreensAndOtherLinksTheWebView() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919811300004");
        Robolectric.buildActivity(IntentResolverActivity.class, link("/api/public/doctor")).setup();
        // The doctor list path leads to home, not to the web view.
        assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());

        long request = requestVideoConsult(self, "919811300004");
        Robolectric.buildActivity(IntentResolverActivity.class, link("/payment/" + self.getId() + "/request/" + request)).setup();
        assertEquals(RequestConsultationActivity.class.getName(), started().getComponent().getClassName());

        // From here on, starting an intent that no declared activity handles throws, so the web
        // view start below must resolve.
        shadowOf(AppTestSupport.app()).checkActivities(true);
        Robolectric.buildActivity(IntentResolverActivity.class, link("/blog/health-tips")).setup();
        Intent web = started();
        assertEquals(DeepLinkWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web view intent keeps the link's full address as its data.
        assertEquals("https://www.telehealth-portal.example/blog/health-tips", web.getDataString());

        // Such a link delivered to a resolver already open opens the web view as well
        ActivityController<IntentResolverActivity> open = Robolectric.buildActivity(IntentResolverActivity.class, link("/api/public/doctor")).setup();
        assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());
        // newIntent delivers the second link to the resolver that is already open, which must
        // still start the web view.
        open.newIntent(link("/blog/health-tips"));
        assertEquals(DeepLinkWebViewActivity.class.getName(), started().getComponent().getClassName());

        // The web view loads the app's own page, and not another site's that reaches it the same way
        assertEquals(web.getDataString(), loadedBy(web));
        // A link to another host also reaches the resolver. The web view it starts loads nothing,
        // so loadedBy returns null.
        Robolectric.buildActivity(IntentResolverActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/offer"))).setup();
        assertNull(loadedBy(started()));
    }

    /**
     * Builds the web view activity from the given intent and returns the last address its WebView
     * loaded, or null if it loaded none.
     */
    private static String loadedBy(Intent webViewIntent) {
        DeepLinkWebViewActivity page = Robolectric.buildActivity(DeepLinkWebViewActivity.class, webViewIntent).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.a_deep_link_webview)).getLastLoadedUrl();
    }
}
