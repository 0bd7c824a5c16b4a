/*
 * Tests the consultation request flow in RequestConsultationActivity under Robolectric, against
 * one StubServer shared by every test in the class. The consult-now path starts from HomeActivity
 * and goes through the speciality list, the medium bottom sheet and the details form, then ends on
 * PaymentFragment. The payment tests reach PaymentFragment another way: they create the request
 * through the repository and publish a PaymentRequestedEvent on the home screen's bus. The helpers
 * must run in flow order: consultNow, then pickSpecialityAndMedium, then the form helpers. Each
 * test signs in with its own phone number.
 */
package com.talmelor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.content.Intent;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.core.event.PaymentRequestedEvent;
import com.talmelor.databinding.FragmentNewReqConsultationDetailsBinding;
import com.talmelor.fragment.MediumBottomSheetFragment;
import com.talmelor.fragment.NewReqConsultationDetailFragment;
import com.talmelor.fragment.PaymentFragment;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequestConsultationActivityTest {
    /**
     * Started once before any test in the class and never replaced, so anything a test changes on
     * it must be undone in a finally block.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    /**
     * Whichever fragment currently fills root_frame_layout is the flow's current step. Each stage
     * replaces it, so callers call this again rather than keep an old fragment.
     */
    private static Fragment step(RequestConsultationActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.root_frame_layout);
    }

    /** Consult now from home, as its button does: the speciality list, loaded from the server. */
    private static RequestConsultationActivity consultNow() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.startRequestConsultationActivity(null);
        RequestConsultationActivity activity = AppTestSupport.followStartedActivity(RequestConsultationActivity.class);
        // Waits for the view as well as the fragment, because the list lookup below needs the view
        // to exist.
        AppTestSupport.waitFor(() -> step(activity) != null && step(activity).getView() != null);
        ListView list = step(activity).getView().findViewById(R.id.listView);
        // The adapter is filled asynchronously from the server, so this returns only once at least
        // one row has arrived.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return activity;
    }

    /** Picks the speciality and the medium, and returns the form's binding. */
    private static FragmentNewReqConsultationDetailsBinding pickSpecialityAndMedium(RequestConsultationActivity activity,
                                                                                  String speciality, int mediumRadio) throws Exception {
        View root = step(activity).getView();
        ListView list = root.findViewById(R.id.listView);
        // Clicks every row whose text matches rather than stopping at the first. getView with a
        // null convertView builds a fresh row, and its linearLayoutSpeciality carries the click
        // handler.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) != null && speciality.equals(list.getAdapter().getItem(i).toString())) {
                list.getAdapter().getView(i, null, list).findViewById(R.id.linearLayoutSpeciality).performClick();
            }
        }
        // Proceeding opens the medium choice as a bottom-sheet dialog fragment, not as a new step
        // in the frame, so sheet() has to search all fragments to find it.
        root.findViewById(R.id.proceedButton).performClick();
        AppTestSupport.waitFor(() -> sheet(activity) != null);
        DialogFragment sheet = sheet(activity);
        ((RadioButton) sheet.getDialog().findViewById(mediumRadio)).setChecked(true);
        sheet.getDialog().findViewById(R.id.proceedButton).performClick();
        // The details form replaces the speciality step only after the sheet's own proceed button
        // is tapped.
        AppTestSupport.waitFor(() -> step(activity) instanceof NewReqConsultationDetailFragment);
        // The form is data-bound, so its binding can be read back from its root view.
        return DataBindingUtil.getBinding(step(activity).getView());
    }

    /**
     * Returns the first MediumBottomSheetFragment, or null while none has been added yet, which
     * lets waitFor poll it.
     */
    private static DialogFragment sheet(RequestConsultationActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MediumBottomSheetFragment) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    private static void enterProfile(FragmentNewReqConsultationDetailsBinding form) throws Exception {
        AppTestSupport.enterProfile(form.fReqConsultFNameEdit, form.fReqConsultLNameEdit, form.fReqConsultBirthEdit);
    }

    /** Taps attach, and the gallery answers with this file, as the phone's chooser would. */
    private static void attach(RequestConsultationActivity activity, FragmentNewReqConsultationDetailsBinding form, File file) throws Exception {
        // Calls the view model directly instead of tapping. Callers grant camera and storage
        // permissions first (givePhoneACamera); otherwise the next started activity is a
        // permission request, as the attach test shows, rather than the chooser.
        form.getViewModel().checkPermissionsAndProceed();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answers the chooser with RESULT_OK and a file URI, the reply a gallery would give.
        shadowOf(activity).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppTestSupport.waitFor(() -> true);
    }

    /** The phone's media store, which files handed to a camera app are scanned into. */
    public static class PhoneMediaStore extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            // The returned URI ends in the absolute hash of arg, so the same argument always maps
            // to the same content URI.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/" + Math.abs(arg.hashCode())));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static void givePhoneACamera() {
        // Registered under the media store authority, so the app's media store calls during attach
        // reach PhoneMediaStore.
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
        // Granting both permissions up front lets attach() go straight to the chooser.
        shadowOf(AppTestSupport.app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Without a resolvable ACTION_IMAGE_CAPTURE activity, the package manager would report
        // that no camera app exists.
        shadowOf(AppTestSupport.app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    private static String dialogTitle() {
        // Throws ClassCastException if the latest dialog is not a MaterialDialog, so callers check
        // its type first.
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString();
    }

    @Test
    public void consultNowSendsTheRequestWithItsReportAndAsksForPayment() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500131");
        givePhoneACamera();
        RequestConsultationActivity activity = consultNow();
        FragmentNewReqConsultationDetailsBinding form = pickSpecialityAndMedium(activity, "CARDIOLOGY", R.id.phoneRadio);
        // The form pre-fills the signed-in number without its country prefix: "+919876500131"
        // shows as "9876500131".
        assertEquals("9876500131", form.fReqConsultSymptomMobileNoEdit.getText().toString());
        enterProfile(form);
        form.fReqConsultConernText.setText("Ear ache on the left side since two days");
        File report = new File(Files.createTempDirectory("reports").toFile(), "audiogram.pdf");
        Files.write(report.toPath(), "audiogram".getBytes());
        attach(activity, form, report);
        // One child row in the attach container means the report was accepted as a single
        // attachment.
        assertEquals(1, form.fReqConsultAttachContainer.getChildCount());

        form.fReqConsultProceed.performClick();
        // Waits for both the payment step and the rendered price, since the step appears before
        // its amounts are filled in.
        AppTestSupport.waitFor(() -> step(activity) instanceof PaymentFragment
                && AppTestSupport.showsText(step(activity).getView(), "₹ 499"));
        // Reads the created request back from the repository using the id held by the payment view
        // model, so the checks below see what the server stored.
        NewPatientServiceRequestResponse sent = AppTestSupport.repository()
                .getPayment(self.getId(), activity.getPaymentViewModel().psrResponse.getRequest().getId())
                .toBlocking().first();
        assertEquals(MediumType.PHONE, sent.getRequest().getMedium());
        assertEquals(DoctorSpeciality.CARDIOLOGY, sent.getRequest().getSpeciality());
        // The name typed by enterProfile was saved to the signed-in patient's own record.
        assertEquals("Ravi", AppTestSupport.repository().patientSelf().toBlocking().first().getFirstName());
        String url = sent.getRequest().getFileAttachments().iterator().next().getSignedDownloadUrl();
        // Retried because the upload may finish after the payment screen shows. The signed URL
        // answering with success shows the file really reached storage.
        AppTestSupport.waitFor(() -> new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().isSuccessful());
    }

    @Test
    public void attachAsksForTheCameraThenTheFilesAndOpensThePickerOnOneTap() throws Exception {
        AppTestSupport.signIn(server, "+919876500139");
        RequestConsultationActivity activity = consultNow();
        FragmentNewReqConsultationDetailsBinding form = pickSpecialityAndMedium(activity, "CARDIOLOGY", R.id.phoneRadio);
        ((View) form.fRequestConsultationDetailAttachTextView.getParent()).performClick();
        // Permissions are expected one at a time, camera first and then storage, each granted
        // before the next is asked.
        for (String permission : new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE}) {
            List<Intent> started = new ArrayList<>();
            // Drains every activity started since the last round; each round must have started
            // exactly one, the permission request.
            for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
                started.add(intent);
            }
            assertEquals(1, started.size());
            String[] asked = started.get(0).getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            // Joining the requested names shows the request asked for this single permission and
            // nothing else.
            assertEquals(permission, String.join(",", asked));
            shadowOf(AppTestSupport.app()).grantPermissions(permission);
            // Reports the grant back to the activity in the shape the platform uses, which
            // triggers the next step.
            shadowOf(activity).receiveResult(started.get(0), Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        }
        // Once both permissions are granted, the same single tap goes on to open the file chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** With every speciality online (one header), a search that finds one speciality lists it. */
    @Test
    public void searchFindsTheOneMatchingSpeciality() throws Exception {
        AppTestSupport.signIn(server, "+919876500135");
        // Undone in the finally block, because the server is shared with the later tests.
        server.setDoctorAvailable(503, true);
        try {
            RequestConsultationActivity activity = consultNow();
            ListView list = step(activity).getView().findViewById(R.id.listView);
            MenuItem search = shadowOf(activity).getOptionsMenu().findItem(R.id.menu_search);
            MenuItemCompat.expandActionView(search);
            ((SearchView) MenuItemCompat.getActionView(search)).setQuery("cardio", false);
            // Waits until filtering has shrunk the list before checking exact counts.
            AppTestSupport.waitFor(() -> list.getAdapter().getCount() < 7);
            // Two rows: the header at position 0 and the single match at position 1.
            assertEquals(2, list.getAdapter().getCount());
            assertEquals("CARDIOLOGY", list.getAdapter().getItem(1).toString());
        } finally {
            server.setDoctorAvailable(503, false);
        }
    }

    @Test
    public void requestFormRefusesHarmlessMistakes() throws Exception {
        AppTestSupport.signIn(server, "+919876500132");
        givePhoneACamera();
        RequestConsultationActivity activity = consultNow();
        // With no speciality picked, next shows a toast and leaves the flow on the speciality
        // step.
        shadowOf(activity).clickMenuItem(R.id.menu_next);
        assertEquals("Please pick a speciality to proceed", ShadowToast.getTextOfLatestToast());

        FragmentNewReqConsultationDetailsBinding form = pickSpecialityAndMedium(activity, "GENERAL", R.id.emailRadio);
        enterProfile(form);
        // An empty mobile number sets an error on its input layout and blocks proceeding.
        form.fReqConsultSymptomMobileNoEdit.setText("");
        form.fReqConsultProceed.performClick();
        assertNotNull(form.fReqConsultSymptomMobileNo.getError());
        // Five digits are also refused, and the flow stays on the form.
        form.fReqConsultSymptomMobileNoEdit.setText("12345");
        form.fReqConsultProceed.performClick();
        assertNotNull(form.fReqConsultSymptomMobileNo.getError());
        assertTrue(step(activity) instanceof NewReqConsultationDetailFragment);

        File folder = Files.createTempDirectory("reports").toFile();
        File scan = new File(folder, "scan.jpg");
        Files.write(scan.toPath(), "scan".getBytes());
        attach(activity, form, scan);
        // The second attach of the same file is rejected by name with a duplicate toast.
        attach(activity, form, scan);
        assertEquals("Duplicate file scan.jpg", ShadowToast.getTextOfLatestToast());
        File video = new File(folder, "video.mp4");
        try (RandomAccessFile big = new RandomAccessFile(video, "rw")) {
            // 21 × 1024 × 1024 = 22,020,096 bytes, over the 20 MB limit. setLength sizes the file
            // without writing any content.
            big.setLength(21L * 1024 * 1024);
        }
        attach(activity, form, video);
        assertEquals("Unable to upload video.mp4. File size must be less than 20 MB", ShadowToast.getTextOfLatestToast());
        // Only the first scan.jpg was kept; both the duplicate and the oversized video were
        // refused.
        assertEquals(1, form.getViewModel().attachments.size());
    }

    /**
     * Skips the form. The request is created straight through the repository, then a
     * PaymentRequestedEvent on the home bus starts RequestConsultationActivity directly on its
     * payment step.
     */
    private static PaymentFragment openPayment(Patient self, String speciality) throws Exception {
        CreateOrUpdateSRDataWithPatientHistory data = new CreateOrUpdateSRDataWithPatientHistory();
        data.setAssignedSpeciality(DoctorSpeciality.valueOf(speciality));
        data.setMedium(MediumType.VIDEO);
        data.setSummary("Follow my diet plan");
        data.setPhone("919876500133");
        Object created = AppTestSupport.repository().createOrUpdateSRAndPatientHistory(self.getId(), data).toBlocking().first();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getLocalPublishBus().onNext(new PaymentRequestedEvent((NewPatientServiceRequestResponse) created));
        RequestConsultationActivity activity = AppTestSupport.followStartedActivity(RequestConsultationActivity.class);
        // "Amount to pay" appearing marks the payment screen as rendered with its amounts.
        AppTestSupport.waitFor(() -> step(activity) instanceof PaymentFragment && step(activity).getView() != null
                && AppTestSupport.showsText(step(activity).getView(), "Amount to pay"));
        return (PaymentFragment) step(activity);
    }

    private static void applyPromo(PaymentFragment payment, String code) throws Exception {
        ((EditText) payment.getView().findViewById(R.id.et_promo_code)).setText(code);
        payment.getView().findViewById(R.id.apply).performClick();
        AppTestSupport.waitFor(() -> true);
    }

    @Test
    public void paymentTakesPromoCodesAndShowsTheGatewaysAnswer() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500133");
        PaymentFragment payment = openPayment(self, "NUTRITION");
        // Before any promo code, the nutrition request costs ₹ 299.
        assertTrue(AppTestSupport.showsText(payment.getView(), "₹ 299"));
        // A blank code is refused locally with the empty-code message.
        applyPromo(payment, "  ");
        assertEquals("Please enter a promo code", ((EditText) payment.getView().findViewById(R.id.et_promo_code)).getError().toString());
        applyPromo(payment, "KIDS20");
        // KIDS20 must produce an error other than the empty-code one, which means the server
        // turned it down.
        AppTestSupport.waitFor(() -> ((EditText) payment.getView().findViewById(R.id.et_promo_code)).getError() != null
                && !"Please enter a promo code".equals(((EditText) payment.getView().findViewById(R.id.et_promo_code)).getError().toString()));
        applyPromo(payment, "HEALTHY100");
        // HEALTHY100 brings 299 down to 199.
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(payment.getView(), "₹ 199"));

        payment.getView().findViewById(R.id.radioPromoCredit).performClick();
        // Choosing the credit option drops the promo, and the price goes back to ₹ 299.
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(payment.getView(), "₹ 299"));
        payment.getView().findViewById(R.id.pay).performClick();
        // Checks the dialog's type before dialogTitle casts it. The failure comes from the
        // gateway's answer.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && "Payment Failed".equals(dialogTitle()));
        long request = ((RequestConsultationActivity) payment.getActivity()).getPaymentViewModel().psrResponse.getRequest().getId();
        // A failed payment must not leave the request in the server's waiting queue.
        assertFalse(server.waitingRequests().contains(request));
    }

    @Test
    public void aPaymentOfNothingIsCapturedWithoutTheGateway() throws Exception {
        Patient self = AppTestSupport.signIn(server, "+919876500134");
        PaymentFragment payment = openPayment(self, "GENERAL");
        applyPromo(payment, "FIRSTFREE");
        // FIRSTFREE brings the amount to pay to zero; signum 0 checks that without depending on
        // the BigDecimal's scale.
        AppTestSupport.waitFor(() -> ((RequestConsultationActivity) payment.getActivity()).getPaymentViewModel()
                .psrResponse.getPayment().getAmountToPay().signum() == 0);
        payment.getView().findViewById(R.id.pay).performClick();
        long request = ((RequestConsultationActivity) payment.getActivity()).getPaymentViewModel().psrResponse.getRequest().getId();
        // With nothing to pay, pay finishes the activity at once instead of opening the gateway.
        AppTestSupport.waitFor(() -> payment.getActivity().isFinishing());
        // The request still reaches the waiting queue, so the zero payment was captured by the
        // server.
        assertTrue(server.waitingRequests().contains(request));
    }
}
