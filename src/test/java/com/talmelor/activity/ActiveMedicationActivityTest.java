/*
 * Robolectric tests for the past-medication screen, run against one stub server started for the
 * whole class. Each test signs in a patient with its own phone number, so the tests do not share a
 * family or history on the server. The screen is always reached the way the app reaches it:
 * MedicalHistoryActivity gets a view event and starts ActiveMedicationActivity with its own
 * intent. From there the tests save a medicine with a file and check what was stored and uploaded.
 * They also check which file picks are refused and how a medicine row is grouped.
 */
package com.talmelor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.ListView;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.core.event.ViewActiveMedicationEvent;
import com.talmelor.core.event.helper.ViewActiveMedicationEventModel;
import com.talmelor.databinding.ItemEditableMedicineBinding;
import com.talmelor.fragment.AddMedicationDialogFragment;
import com.talmelor.model.Patient;
import com.talmelor.model.PrescriptionMedicine;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActiveMedicationActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    /**
     * Builds a sparse file in the app's cache of exactly this many bytes. Only its length matters
     * for the size check in the add dialog.
     */
    private static File file(String name, long size) throws Exception {
        File file = new File(AppTestSupport.app().getCacheDir(), name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    /**
     * Delivers a pick straight to the dialog's onActivityResult. This skips the chooser, so one
     * test can feed several files in a row.
     */
    private static void pick(AddMedicationDialogFragment dialog, File file) {
        dialog.onActivityResult(AddMedicationDialogFragment.SELECT_PICTURE_RESULT_CODE, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
    }

    /** The patient's past medication screen with these medicines, opened as its event opens it. */
    private static ActiveMedicationActivity open(Patient self, List<PrescriptionMedicine> medicines) {
        // The host is opened as if HomeActivity had called it. Posting the event on its local bus
        // makes it start the medication screen, and that started intent is used to build the
        // screen.
        MedicalHistoryActivity host = Robolectric.buildActivity(MedicalHistoryActivity.class,
                new Intent().putExtra("calling_activity", HomeActivity.class.getCanonicalName())).setup().get();
        host.getLocalPublishBus().onNext(new ViewActiveMedicationEvent(
                new ViewActiveMedicationEventModel(self.getId(), medicines)));
        Intent next = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ActiveMedicationActivity.class, next).setup().get();
    }

    /** The patient's past medication screen, opened as its event opens it, with the add dialog's file chooser open. */
    private static AddMedicationDialogFragment openChooser(Patient self) throws Exception {
        // A media store provider and a camera activity are registered, and camera and storage
        // permissions are granted. The add-attachment button can then go on to start the chooser.
        Robolectric.setupContentProvider(RequestConsultationActivityTest.PhoneMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(AppTestSupport.app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        ActiveMedicationActivity activity = open(self, new ArrayList<PrescriptionMedicine>());

        AppTestSupport.click(activity.findViewById(R.id.add_medicine));
        // The dialog lives in the framework fragment manager under the tag "Dialog", not in the
        // support manager.
        AppTestSupport.waitFor(() -> activity.getFragmentManager().findFragmentByTag("Dialog") != null);
        AddMedicationDialogFragment dialog = (AddMedicationDialogFragment) activity.getFragmentManager().findFragmentByTag("Dialog");
        AppTestSupport.click(dialog.getView().findViewById(R.id.button_add_attachment));
        // Returns only once the attachment button has started an activity for a result, which is
        // the chooser.
        AppTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return dialog;
    }

    /**
     * Each accepted attachment shows up as one child view of the attachment panel.
     */
    private static int cards(AddMedicationDialogFragment dialog) {
        return ((ViewGroup) dialog.getView().findViewById(R.id.attachment_panel)).getChildCount();
    }

    @Test
    public void pastMedicationIsSavedWithItsFile() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919855500001");
        AddMedicationDialogFragment dialog = openChooser(self);
        ActiveMedicationActivity activity = (ActiveMedicationActivity) dialog.getActivity();
        // Takes the chooser's intent off the started list, so receiveResult can route the answer
        // back to the request that started it.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        File report = file("report.pdf", 2048);
        // Files.write truncates, so the file now holds only this text. The upload check below
        // reads it back from disk.
        Files.write(report.toPath(), "%PDF-1.4 paracetamol 500 mg".getBytes("UTF-8"));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(report)));
        assertEquals(1, cards(dialog));

        ListView medicines = (ListView) dialog.getView().findViewById(R.id.medication_list);
        // Builds the first medicine row and flushes its pending bindings, so a later binding pass
        // does not overwrite the text typed next.
        ItemEditableMedicineBinding row = DataBindingUtil.getBinding(medicines.getAdapter().getView(0, null, medicines));
        row.executePendingBindings();
        row.iEditableMedicineNameEdit.setText("Paracetamol");
        row.iEditableMedicineDosageEdit.setText("500 mg");
        row.iEditableMedicineFrequencyEdit.setText("1-0-1");
        AppTestSupport.click(dialog.getView().findViewById(R.id.button_save));
        // Saving finishes the activity, so the test waits for that before it reads the stored
        // prescriptions.
        AppTestSupport.waitFor(activity::isFinishing);
        List<PrescriptionMedicine> saved = (List<PrescriptionMedicine>) (Object)
                AppTestSupport.repository().getPrescriptions(self.getId()).toBlocking().first();
        assertEquals("Paracetamol", saved.get(0).getDrug());
        // The upload runs after the screen closes. The wait needs one history file on the server
        // whose bytes are present.
        AppTestSupport.waitFor(() -> server.historyFiles(self.getId()).size() == 1 && server.historyFiles(self.getId()).get(0) != null);
        assertArrayEquals(Files.readAllBytes(report.toPath()), server.historyFiles(self.getId()).get(0));
    }

    @Test
    public void duplicateAndOversizedFilesAreRefused() throws Exception {
        AddMedicationDialogFragment dialog = openChooser(AppTestSupport.signIn(server, "+919855500002"));
        File report = file("report.pdf", 2048);
        // The second pick of the same file is refused as a duplicate. A 21 MiB file is then over
        // the 20 MB limit the toast names, and a cancelled pick only shows a toast. Only the first
        // card stays.
        pick(dialog, report);
        pick(dialog, report);
        assertEquals("Duplicate file report.pdf", ShadowToast.getTextOfLatestToast());
        pick(dialog, file("scan.pdf", 21L * 1024 * 1024));
        assertEquals("Unable to upload scan.pdf. File size must be less than 20 MB", ShadowToast.getTextOfLatestToast());
        dialog.onActivityResult(AddMedicationDialogFragment.SELECT_PICTURE_RESULT_CODE, Activity.RESULT_CANCELED, null);
        assertEquals("No file(s) selected", ShadowToast.getTextOfLatestToast());
        assertEquals(1, cards(dialog));
    }

    @Test
    public void aMedicineIsListedUnderItsSectionHeader() throws Exception {
        // a medicine without a doctor comes with its section's header row
        Patient self = AppTestSupport.signIn(server, "+919855500003");
        PrescriptionMedicine medicine = new PrescriptionMedicine();
        medicine.setDrug("Cetirizine");
        ActiveMedicationActivity activity = open(self, Collections.singletonList(medicine));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.active_medication_recycler_view);
        // Measuring and laying out the list gives the RecyclerView bounds, so it creates its rows.
        // Two children means the header row plus the medicine row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        assertEquals(2, list.getChildCount());
        assertTrue(AppTestSupport.showsText(list, "Prescribed by other doctors"));
    }
}
