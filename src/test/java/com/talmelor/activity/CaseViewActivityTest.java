/*
 * Exercises the case screen opened directly by case and patient ids against a stub server that is
 * stopped after the class. It covers a prescription and a downloaded lab report, a fetch after
 * another case was viewed through a link, errors for a missing case and an unuploaded file, and
 * the rating dialog's required text. Each test signs in with its own phone number. Posts are added
 * to the server before open() builds the screen, so the screen's fetch already contains them.
 * Helpers build the screen from an intent, find the lab-test row by scrolling, upload a report to
 * its signed URL, and look up the feedback dialog by tag.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.showsText;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.databinding.ItemLabtestpostBinding;
import com.talmelor.fragment.FeedbackFragmentPatient;
import com.talmelor.model.BinaryData;
import com.talmelor.model.BinaryData$DocumentType;
import com.talmelor.model.Case;
import com.talmelor.model.MediumType;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import org.threeten.bp.LocalDate;

import okio.Okio;

import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class CaseViewActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The case opened by its ids (as the resolved-case push does) shows the doctor's prescription,
     * and the lab report attached to the lab-test post downloads from the server when picked.
     */
    @Test
    public void caseSummaryShowsThePrescriptionAndDownloadsAnAttachment() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500721");
        long caseId = AppTestSupport.openCase(server, self, MediumType.WEB);
        // The end date is computed from today, so it always lies five days after the day the test
        // runs.
        server.addPost(caseId, "{\"postType\":\"PRESCRIPTION_MEDICATION_POST\",\"prescriptions\":"
                + "[{\"drug\":\"Paracetamol\",\"strength\":\"500\",\"strengthUnit\":\"mg\",\"frequency\":\"Twice a day\","
                + "\"endDate\":\"" + LocalDate.now().plusDays(5) + "\"}]}");
        // The report is signed and uploaded before any post refers to it, so its id and file exist
        // on the server.
        BinaryData report = uploadReport(self, "cbc.pdf", "haemoglobin 13.1");
        // The lab-test post refers to the uploaded report by the id the signing step returned.
        server.addPost(caseId, "{\"postType\":\"PRESCRIPTION_TEST_POST\",\"subPosts\":[{\"testName\":\"Complete blood count\","
                + "\"report\":{\"data\":{\"id\":\"" + report.getId() + "\",\"fileName\":\"cbc.pdf\",\"repoId\":0}}}]}");
        CaseViewActivity screen = open(self, caseId);
        View root = screen.getWindow().getDecorView();
        // The adapter is set once the case has arrived; scrolling to the last item binds the rows
        // near the end so their text can be found.
        waitFor(() -> screen.listView.getAdapter() != null);
        screen.listView.scrollToPosition(screen.listView.getAdapter().getItemCount() - 1);
        // Strength and unit are shown joined together: 500 and mg appear as 500mg.
        waitFor(() -> showsText(root, "Paracetamol 500mg") && showsText(root, "Twice a day"));

        ItemLabtestpostBinding labTests = labTestPost(screen);
        labTests.iPostMainButtonAttach.performClick();
        // The attach button opens a list dialog, and its first item is picked.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker.getListView()).performItemClick(0);
        // The download completes later, so peek waits without consuming the intent, and get then
        // takes it.
        waitFor(() -> shadowOf(AppTestSupport.app()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The file is handed out through a content URI; reading it through the content resolver
        // must return exactly the text written in uploadReport.
        assertEquals("content", opened.getData().getScheme());
        assertEquals("haemoglobin 13.1", Okio.buffer(Okio.source(AppTestSupport.app().getContentResolver()
                .openInputStream(opened.getData()))).readUtf8());
    }

    /** A case opened by its ids after another case was viewed shows the fetched case, not the earlier one. */
    @Test
    public void caseOpenedByIdsAfterAnotherShowsTheFetchedCase() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500724");
        long earlier = AppTestSupport.openCase(server, self, MediumType.WEB);
        server.closeCase(earlier);
        long caseId = AppTestSupport.openCase(server, self, MediumType.WEB);
        server.addPost(caseId, "{\"postType\":\"PRESCRIPTION_MEDICATION_POST\",\"prescriptions\":"
                + "[{\"drug\":\"Cetirizine\",\"strength\":\"10\",\"strengthUnit\":\"mg\",\"frequency\":\"Once a day\","
                + "\"endDate\":\"" + LocalDate.now().plusDays(5) + "\"}]}");
        // The link's path carries the patient id, then the earlier case's id, and the resolver
        // routes it to the case screen.
        Robolectric.buildActivity(IntentResolverActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.telehealth-portal.example/case/" + self.getId() + "/" + earlier))).setup();
        waitFor(() -> shadowOf(AppTestSupport.app()).peekNextStartedActivity() != null);
        CaseViewActivity viewed = AppTestSupport.followStartedActivity(CaseViewActivity.class);
        // The first screen holds the earlier case, which sets up the check that a later open does
        // not reuse it.
        assertEquals(earlier, (long) viewed.viewModel.getMedicalCase().getId());

        // Opened with a different case id; finding Cetirizine proves this case was fetched rather
        // than the earlier one being shown again.
        CaseViewActivity screen = open(self, caseId);
        View root = screen.getWindow().getDecorView();
        waitFor(() -> screen.listView.getAdapter() != null);
        screen.listView.scrollToPosition(screen.listView.getAdapter().getItemCount() - 1);
        waitFor(() -> showsText(root, "Cetirizine 10mg"));
    }

    /** The lab-test post of the case, scrolled to from the end of the list until it is laid out. */
    private static ItemLabtestpostBinding labTestPost(CaseViewActivity screen) {
        ItemLabtestpostBinding labTests = null;
        // Walks back from the last position and stops at the first holder bound to the lab-test
        // layout. For example, with 5 items it tries positions 4, 3 and so on, and returns null if
        // no position matches.
        for (int position = screen.listView.getAdapter().getItemCount() - 1; labTests == null && position >= 0; position--) {
            screen.listView.scrollToPosition(position);
            // Idling the main looper lets the scroll lay out rows; a position that is not laid out
            // gives a null holder.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = screen.listView.findViewHolderForAdapterPosition(position);
            if (holder != null && DataBindingUtil.getBinding(holder.itemView) instanceof ItemLabtestpostBinding) {
                labTests = DataBindingUtil.getBinding(holder.itemView);
            }
        }
        return labTests;
    }

    /**
     * A case that can't be fetched leaves the scrim with a message; a file not yet uploaded shows
     * the server's reason instead of opening.
     */
    @Test
    public void fetchAndDownloadErrorsAreShown() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500723");
        // The fetch for this id is expected to fail, leaving the error text on the screen.
        CaseViewActivity missing = open(self, 999999);
        waitFor(() -> showsText(missing.getWindow().getDecorView(), "Could not fetch case details"));

        long caseId = AppTestSupport.openCase(server, self, MediumType.WEB);
        // Signed but never uploaded: no PUT follows, so the server holds a record for this id but
        // no file.
        BinaryData pending = AppTestSupport.repository().getSignedBinaryData(self.getId(),
                new BinaryData(BinaryData$DocumentType.REPORT, "xray.png")).toBlocking().first();
        server.addPost(caseId, "{\"postType\":\"PRESCRIPTION_TEST_POST\",\"subPosts\":[{\"testName\":\"Chest X-ray\","
                + "\"report\":{\"data\":{\"id\":\"" + pending.getId() + "\",\"fileName\":\"xray.png\",\"repoId\":0}}}]}");
        CaseViewActivity screen = open(self, caseId);
        waitFor(() -> screen.listView.getAdapter() != null);
        screen.listView.scrollToPosition(screen.listView.getAdapter().getItemCount() - 1);
        // Waits until the second-to-last row is laid out as well before the scan for the lab-test
        // row starts.
        waitFor(() -> screen.listView.findViewHolderForAdapterPosition(screen.listView.getAdapter().getItemCount() - 2) != null);
        ItemLabtestpostBinding labTests = labTestPost(screen);
        labTests.iPostMainButtonAttach.performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        waitFor(() -> showsText(screen.getWindow().getDecorView(), "The file has not been uploaded yet"));
    }

    /** At two stars the server's reasons show; "other" needs its text, then the rating is saved. */
    @Test
    public void ratingWithOtherNeedsItsText() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500722");
        long caseId = AppTestSupport.openCase(server, self, MediumType.WEB);
        CaseViewActivity screen = open(self, caseId);
        // The rating bar appears only once the case has loaded.
        waitFor(() -> screen.findViewById(R.id.doctor_rating) != null);

        RatingBar stars = (RatingBar) screen.findViewById(R.id.doctor_rating);
        // The listener is called directly with fromUser true, as a touch would, giving two stars.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 2, true);
        // Waits until the fragment exists and its dialog lists the reasons.
        waitFor(() -> feedback(screen) != null && showsText(feedback(screen).getDialog().getWindow().getDecorView(), "Advice was not clear"));
        View dialog = feedback(screen).getDialog().getWindow().getDecorView();
        // Choosing other and saving with the text empty keeps the dialog open and puts an error on
        // the text field.
        AppTestSupport.click(dialog.findViewById(R.id.other));
        AppTestSupport.click(dialog.findViewById(R.id.save_rating));
        EditText text = (EditText) dialog.findViewById(R.id.tv_feedback);
        waitFor(() -> "Cannot be empty".equals(String.valueOf(AppTestSupport.inputError(text))));
        text.setText("The advice came late.");
        AppTestSupport.click(dialog.findViewById(R.id.save_rating));
        // Reads the case back through the repository, polling until it carries the rating with the
        // entered text.
        waitFor(() -> {
            Case saved = AppTestSupport.repository().getCase(self.getId(), caseId).toBlocking().first();
            return saved.getCaseRating() != null && "The advice came late.".equals(saved.getCaseRating().getRatingText());
        });
    }

    private static CaseViewActivity open(Patient self, long caseId) {
        Intent intent = new Intent(AppTestSupport.app(), CaseViewActivity.class)
                .putExtra("caseid", String.valueOf(caseId)).putExtra("patientid", String.valueOf(self.getId()));
        // Both ids travel as String extras rather than longs.
        return Robolectric.buildActivity(CaseViewActivity.class, intent).setup().get();
    }

    /** The patient's lab report, signed and uploaded as the upload builder does. */
    private static BinaryData uploadReport(Patient self, String fileName, String content) throws Exception {
        // Signing asks the server for a new report record, which comes back with its id and an
        // upload URL.
        BinaryData signed = AppTestSupport.repository().getSignedBinaryData(self.getId(),
                new BinaryData(BinaryData$DocumentType.REPORT, fileName)).toBlocking().first();
        // The body is sent straight to the signed URL with a plain HttpURLConnection PUT,
        // bypassing the app's code.
        HttpURLConnection put = (HttpURLConnection) new URL(signed.getSignedUploadUrl()).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        // The text is written as UTF-8, the same encoding the download check reads back with
        // readUtf8.
        put.getOutputStream().write(content.getBytes("UTF-8"));
        // Reading the response code sends the request; 200 means the server stored the body.
        assertEquals(200, put.getResponseCode());
        return signed;
    }

    private static FeedbackFragmentPatient feedback(CaseViewActivity screen) {
        // Uses the framework fragment manager, not the support one; the result is null until the
        // dialog has been shown.
        return (FeedbackFragmentPatient) screen.getFragmentManager().findFragmentByTag("FeedbackFragmentPatient");
    }
}
