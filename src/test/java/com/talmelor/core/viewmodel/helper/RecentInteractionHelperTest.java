/*
 * Exercises the home view model's recent-interaction helper against a stub server. One test
 * creates a phone request through the repository, reschedules it through the helper, and polls the
 * saved request for its new status and time. The other passes the view model a case the server
 * does not know and checks that its message is shown and the progress frame is hidden. Both tests
 * wait until the helper has loaded a recent interaction before acting.
 */
package com.talmelor.core.viewmodel.helper;

import static com.talmelor.AppTestSupport.showsText;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.model.Case;
import com.talmelor.model.CreateOrUpdateSRDataWithPatientHistory;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.MediumType;
import com.talmelor.model.NewPatientServiceRequestResponse;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.PatientServiceRequestRoutingStatus;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;

@RunWith(RobolectricTestRunner.class)
public class RecentInteractionHelperTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    /**
     * Takes the first of the patient's family requests; this is enough because each test signs in
     * a fresh number and creates at most one request. With no requests, next() throws.
     */
    private static PatientServiceRequest only(Patient self) {
        return AppTestSupport.repository().getFamilyRequests(self.getId()).toBlocking().first().iterator().next();
    }

    @Test
    public void rescheduleMovesTheRequestToTheNewTime() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500171");
        CreateOrUpdateSRDataWithPatientHistory data = new CreateOrUpdateSRDataWithPatientHistory();
        data.setAssignedSpeciality(DoctorSpeciality.GENERAL);
        data.setMedium(MediumType.PHONE);
        data.setSummary("Call me about my blood pressure readings.");
        data.setPhone(self.getContactInfo().getPrimaryPhone());
        // The repository returns a plain Object, which is cast to the response type to reach the
        // new request's id.
        Object created = AppTestSupport.repository().createOrUpdateSRAndPatientHistory(self.getId(), data).toBlocking().first();
        long id = ((NewPatientServiceRequestResponse) created).getRequest().getId();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A non-null recent interaction is the sign that Home has finished its first load.
        AppTestSupport.waitFor(() -> home.getViewModel().getRecentInteractionHelper().getRecentInteraction(null) != null);

        // A fixed date far in the future keeps the time valid to schedule and lets the equality
        // check below be exact.
        LocalDateTime later = LocalDateTime.of(2030, 1, 15, 10, 30);
        home.getViewModel().getRecentInteractionHelper().rescheduleServiceRequest(self.getId(), id, later);
        // Status and time are read from the repository after polling, so the reschedule has
        // reached the server before the time is compared.
        AppTestSupport.waitFor(() -> only(self).getRoutingStatus() == PatientServiceRequestRoutingStatus.RESCHEDULED);
        assertEquals(later, only(self).getRequestedTime());
    }

    @Test
    public void aCaseTheServerCannotFindShowsItsMessageAndEndsTheProgress() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500172");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.waitFor(() -> home.getViewModel().getRecentInteractionHelper().getRecentInteraction(null) != null);

        // A tapped case the server no longer has: its message shows and the progress frame goes
        Case gone = new Case();
        // An id the stub server never handed out, so the lookup fails and the expected message
        // carries the id itself.
        gone.setId(999999L);
        gone.setPatientId(self.getId());
        gone.setMedium(MediumType.EMAIL);
        home.getViewModel().showCase(gone);
        AppTestSupport.waitFor(() -> showsText(home.getWindow().getDecorView(), "No case 999999"));
        // The error path must also hide the progress frame; a visible frame here means the failure
        // left the progress shown.
        assertEquals(View.GONE, home.findViewById(R.id.saving_settings_frame).getVisibility());
    }
}
