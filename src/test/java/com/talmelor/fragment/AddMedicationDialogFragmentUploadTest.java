package com.talmelor.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;


import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.activity.ActiveMedicationActivity;
import com.talmelor.core.viewmodel.AddMedicationDialogFragmentViewModel;
import com.talmelor.model.BinaryData;
import com.talmelor.model.BinaryData$DocumentType;
import com.talmelor.model.MedicationHistory;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AddMedicationDialogFragmentUploadTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @Test
    public void aSignedMedicationFileIsUploadedToTheServer() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876543205");
        ActiveMedicationActivity activity = Robolectric.buildActivity(ActiveMedicationActivity.class).setup().get();
        activity.findViewById(R.id.add_medicine).performClick();
        activity.getFragmentManager().executePendingTransactions();
        AddMedicationDialogFragment dialog = (AddMedicationDialogFragment) activity.getFragmentManager().findFragmentByTag("Dialog");

        File file = File.createTempFile("prescription", ".pdf");
        byte[] bytes = "%PDF-1.4 paracetamol 500 mg".getBytes("UTF-8");
        Files.write(file.toPath(), bytes);
        BinaryData signed = AppTestSupport.repository()
                .getSignedBinaryData(self.getId(), new BinaryData(BinaryData$DocumentType.REPORT, file.getName()))
                .toBlocking().first();
        signed.setFile(file);
        MedicationHistory history = new MedicationHistory();
        history.setAttachments(Collections.singleton(signed));
        AddMedicationDialogFragmentViewModel.uploadAttachments(dialog.viewModel, history);

        AppTestSupport.waitFor(() -> download(signed.getSignedUploadUrl()) != null);
        assertArrayEquals(bytes, download(signed.getSignedUploadUrl()));
        assertTrue(activity.isFinishing());
    }

    private static byte[] download(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection.getResponseCode() != 200) {
            return null;
        }
        try (InputStream in = connection.getInputStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
