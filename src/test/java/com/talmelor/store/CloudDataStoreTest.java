package com.talmelor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmelor.AppTestSupport;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloudDataStoreTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @Test
    public void newPatientSignsInByOtpAndReadsBackSelfAndFamily() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876543210");
        assertEquals("+919876543210", self.getContactInfo().getPrimaryPhone());
        assertEquals(self.getId(), AppTestSupport.app().getSelf().getId());
        assertTrue(AppTestSupport.app().getFamily().containsKey(self.getId()));
    }
}
