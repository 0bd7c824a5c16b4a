/*
 * Runs the patient app's sign-in and file-upload flows under Robolectric against one stub server
 * that both tests share. Each test signs in with its own phone number through AppTestSupport, then
 * checks what the application and the UserRepository report back.
 */
package com.talmelor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmelor.AppTestSupport;
import com.talmelor.model.BinaryData;
import com.talmelor.model.BinaryData$DocumentType;
import com.talmelor.model.Patient;
import com.talmelor.repository.UserRepository;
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
        // Started once for the whole class; each test then signs in with a different phone number.
        server = AppTestSupport.startServer();
    }

    @Test
    public void newPatientSignsInByOtpAndReadsBackSelfAndFamily() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876543210");
        assertEquals("+919876543210", self.getContactInfo().getPrimaryPhone());
        // The signed-in patient must also be the application's self, and its id must be a key of
        // the family map.
        assertEquals(self.getId(), AppTestSupport.app().getSelf().getId());
        assertTrue(AppTestSupport.app().getFamily().containsKey(self.getId()));
    }

    @Test
    public void anUploadsOtherCookieKeepsThePatientSignedIn() throws Exception {
        // The file store's own cookie on an upload's answer does not replace the session
        Patient self = AppTestSupport.signIn(server, "+919876543211");
        UserRepository repository = AppTestSupport.repository();
        // Each toBlocking().first() waits for the observable's first item, so getting the signed
        // report, uploading against it and reading self back run strictly in that order.
        BinaryData signed = repository.getSignedBinaryData(self.getId(),
                new BinaryData(BinaryData$DocumentType.REPORT, "report.pdf")).toBlocking().first();
        repository.uploadFile("%PDF-1.4".getBytes("UTF-8"), signed).toBlocking().first();
        // Reading self after the upload still returns the same patient id, which shows the session
        // outlived the upload's answer.
        assertEquals(self.getId(), repository.patientSelf().toBlocking().first().getId());
    }
}
