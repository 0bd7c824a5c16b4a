package com.talmelor.activity;

import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.talmelor.AppTestSupport;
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

@RunWith(RobolectricTestRunner.class)
public class IntentResolverActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    private static Intent link(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.telehealth-portal.example" + path));
    }

    @Test
    public void aCaseLinkOpensThatCaseForTheSignedInPatient() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919811300001");
        long caseId = AppTestSupport.openCase(server, self, MediumType.EMAIL);
        Robolectric.buildActivity(IntentResolverActivity.class, link("/case/" + self.getId() + "/" + caseId)).setup();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(AppTestSupport.app()).getNextStartedActivity()) != null);
        assertEquals(CaseViewActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void aCaseLinkBeforeSignInIsHandedToTheHome() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919811300002");
        long caseId = AppTestSupport.openCase(server, self, MediumType.EMAIL);
        AppTestSupport.app().clearIdentity();

        Robolectric.buildActivity(IntentResolverActivity.class, link("/case/" + self.getId() + "/" + caseId)).setup();
        waitFor(() -> true);
        assertEquals(HomeActivity.class.getName(), shadowOf(AppTestSupport.app()).getNextStartedActivity().getComponent().getClassName());
    }

    private static Intent started() throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(AppTestSupport.app()).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void theDoctorListAndPaymentLinksOpenTheirScreensAndOtherLinksTheWebView() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919811300004");
        Robolectric.buildActivity(IntentResolverActivity.class, link("/api/public/doctor")).setup();
        assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());

        CreateOrUpdateSRDataWithPatientHistory data = new CreateOrUpdateSRDataWithPatientHistory();
        data.setAssignedSpeciality(DoctorSpeciality.ENT);
        data.setMedium(MediumType.VIDEO);
        data.setSummary("Blocked ear since the flight last week, and some pain too.");
        data.setPhone("919811300004");
        Object created = AppTestSupport.repository().createOrUpdateSRAndPatientHistory(self.getId(), data).toBlocking().first();
        long request = ((NewPatientServiceRequestResponse) created).getRequest().getId();
        Robolectric.buildActivity(IntentResolverActivity.class, link("/payment/" + self.getId() + "/request/" + request)).setup();
        assertEquals(RequestConsultationActivity.class.getName(), started().getComponent().getClassName());

        shadowOf(AppTestSupport.app()).checkActivities(true);
        Robolectric.buildActivity(IntentResolverActivity.class, link("/blog/health-tips")).setup();
        Intent web = started();
        assertEquals(DeepLinkWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.telehealth-portal.example/blog/health-tips", web.getDataString());
    }
}
