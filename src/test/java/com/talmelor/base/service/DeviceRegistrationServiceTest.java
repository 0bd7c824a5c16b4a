/*
 * Signs a patient in, runs DeviceRegistrationService directly, and waits for the DEVICE_REGISTERED
 * preference that the service sets once it is done. It then checks that the stub server holds
 * exactly one device entry for that patient and that the entry contains this install's UUID.
 */
package com.talmelor.base.service;

import static com.talmelor.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pixplicity.easyprefs.library.Prefs;
import com.talmelor.AppTestSupport;
import com.talmelor.base.core.util.UtilityDeviceId;
import com.talmelor.base.util.BaseConstants;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationServiceTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @Test
    public void registrationServiceSendsThisDeviceToTheServer() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876543204");
        // Creates the service and delivers one start command with flags 0 and start id 1; the work
        // finishes asynchronously, hence the wait on the preference.
        Robolectric.buildService(DeviceRegistrationService.class).create().startCommand(0, 1);
        AppTestSupport.waitFor(() -> Prefs.getBoolean(BaseConstants.DEVICE_REGISTERED, false));
        // Exactly one entry also shows that the registration was not sent twice.
        assertEquals(1, server.devices(self.getId()).size());
        assertTrue(server.devices(self.getId()).get(0).contains(UtilityDeviceId.getUUID(app())));
    }
}
