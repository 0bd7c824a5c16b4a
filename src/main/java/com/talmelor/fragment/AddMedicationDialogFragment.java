/*
 * Dialog for entering medications and attaching files. The list shows the view model's medicine
 * adapter, and the add, attach and save buttons hand their work to the injected view model. A
 * picked file comes back through onActivityResult. updateAttachmentCards then renders the view
 * model's attachment list, from a given index onward, as cards inside attachmentContainer: local
 * files get an image preview and can be removed, and uploaded files can be downloaded.
 * onCreateView must have bound the views before any card update, because every step touches the
 * bound fields.
 */
package com.talmelor.fragment;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmelor.R;
import com.talmelor.activity.ActiveMedicationActivity;
import com.talmelor.base.core.util.UtilityCalculation;
import com.talmelor.core.viewmodel.AddMedicationDialogFragmentViewModel;
import com.talmelor.model.BinaryData;

import java.io.File;
import java.util.Random;

import javax.inject.Inject;

public class AddMedicationDialogFragment extends BasePatientDialogFragment<ActiveMedicationActivity> {

    private final String logTag = getClass().getSimpleName();

    /**
     * Request code that onActivityResult matches to route a result to handleAttachment.
     */
    public static final int SELECT_PICTURE_RESULT_CODE = 501;

    View rootView;

    @Inject
    AddMedicationDialogFragmentViewModel viewModel;

    @Bind(R.id.dialog_toolbar)
    Toolbar toolbar;

    @Bind(R.id.medication_list)
    ListView medicineList;

    @Bind(R.id.attachment_panel)
    LinearLayout attachmentContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only has effect before the dialog is created, which is why it is called here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.Animation_AppCompat_DialogsUp);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_add_medication_fragment, container, false);
        // Fills toolbar, medicineList and attachmentContainer and wires the three button clicks;
        // the lines below would dereference null fields without it.
        ButterKnife.bind(this, rootView);
        toolbar.setTitle("Add Medication");
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        // The close icon dismisses the dialog without saving anything.
        toolbar.setNavigationOnClickListener(v -> dismiss());
        // The list shows whatever adapter the view model holds; addMedication adds rows through
        // getMedicineAdapter as well.
        medicineList.setAdapter(viewModel.getMedicineAdapter());
        return rootView;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void registerFragmentWithViewModel() {
        viewModel.registerFragment(this);
    }

    @OnClick(R.id.button_add_new)
    public void addMedication(View view) {
        viewModel.getMedicineAdapter().addMedicine();
    }

    @OnClick(R.id.button_add_attachment)
    public void attachFile(View view) {
        // Defers to the view model, which checks permissions before going on.
        viewModel.checkPermissionsAndProceed();
    }

    @OnClick(R.id.button_save)
    public void saveMedication(View view) {
        viewModel.saveMedication();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with SELECT_PICTURE_RESULT_CODE reaches handleAttachment; an OK result
        // carrying any other request code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_PICTURE_RESULT_CODE:
                    viewModel.handleAttachment(data);;
                    break;
            }
        } else if (requestCode == AddMedicationDialogFragment.SELECT_PICTURE_RESULT_CODE) {
            // A cancelled or failed pick for this request shows a short toast, while non-OK
            // results for other request codes do nothing.
            Toast.makeText(getActualActivity(), "No file(s) selected", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends one card for each attachment from startIndex to the end of the view model's list.
     * Existing cards are never cleared, so startIndex must be the first attachment that has no
     * card yet, or duplicates appear. A startIndex at or past the list size adds nothing.
     */
    public void updateAttachmentCards(int startIndex) {
        Context context = getActualActivity().getApplicationContext();

        // One Options object serves every file, so its flags are reset at the top of each
        // iteration; otherwise the previous file's sample size and full-decode setting would carry
        // over.
        BitmapFactory.Options options = new BitmapFactory.Options();
        for (int i = startIndex; i < viewModel.getAttachments().size(); i++) {
            options.inJustDecodeBounds = true;
            options.inSampleSize = -1;

            FrameLayout frameLayout;
            LayoutInflater inflater = LayoutInflater.from(context);
            frameLayout = (FrameLayout) inflater.inflate(R.layout.attachments_card, null);
            frameLayout.setId(new Random().nextInt());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // sets the margin in dp
            params.setMargins(0, UtilityCalculation.convertDpToPixel(context, 8), 0, UtilityCalculation.convertDpToPixel(context, 8));
            frameLayout.setLayoutParams(params);

            BinaryData binaryData = viewModel.getAttachments().get(i);
            // Stays -1 when the attachment has no local file, and the label below then shows the
            // bare file name.
            int fileSize = -1;
            if (binaryData.getFile() != null) {
                File file = binaryData.getFile();
                // Whole megabytes, truncated: a 3,500,000-byte file gives 3,500,000 / 1,048,576 =
                // 3, and any file under 1 MB shows as 0.
                fileSize = (int) file.length() / (1024 * 1024);
                Log.v(logTag, file.getName() + " size : " + fileSize + " MB");

                String type = null;
                // The MIME type is derived from the file extension alone and is only logged.
                String extension = MimeTypeMap.getFileExtensionFromUrl(file.getPath());
                if (extension != null) {
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                }
                Log.v(logTag, "mime type of the attached file = " + type);

                // decode the bitmap, resize it & set it to the image view
                BitmapFactory.decodeFile(file.getPath(), options);
                // Because inJustDecodeBounds is true, the decode above fills only outWidth and
                // outHeight and returns no bitmap; calculateInSampleSize reads these bounds.
                Log.v(logTag, "original file width and height = " + options.outWidth + " and " + options.outHeight);
                int reqWidth = UtilityCalculation.getScreenDimensions(context).x;
                Log.v(logTag, "required width = " + reqWidth);
                // The preview box spans the full screen width at a 5:3 ratio; on a 1080-pixel-wide
                // screen, reqHeight = 3 * 1080 / 5 = 648.
                int reqHeight = 3 * reqWidth / 5;
                Log.v(logTag, "required height = " + reqHeight);
                int sampleSize = UtilityCalculation.calculateInSampleSize(options, reqWidth, reqHeight);

                Log.v(logTag, "updateAttachments() : sampleSize = " + sampleSize);
                // The second pass decodes the real pixels, downsampled by sampleSize so a large
                // image does not load at full size.
                options.inSampleSize = sampleSize;
                options.inJustDecodeBounds = false;
                Bitmap decodedBitmap = BitmapFactory.decodeFile(file.getPath(), options);

                ImageView imageView = ButterKnife.findById(frameLayout, R.id.preview);
                // decodeFile returns null for a file it cannot read as an image, such as a
                // document; that file gets a generic preview, centered instead of scaled.
                if (decodedBitmap != null) {
                    Log.v(logTag, "resized bitmap bounds : width = " + decodedBitmap.getWidth() + " height = " + decodedBitmap.getHeight());
                } else {
                    Log.v(logTag, "no preview available..may be it's not an text");
                    decodedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.document_preview);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                }

                // The preview box is fixed to the required size whichever bitmap ends up in it.
                imageView.getLayoutParams().width = reqWidth;
                imageView.getLayoutParams().height = reqHeight;
                imageView.setImageBitmap(decodedBitmap);
            }

            TextView textView = ButterKnife.findById(frameLayout, R.id.attachment_text);
            // An uploaded attachment gets an underlined, accent-colored name that starts a
            // download when tapped, and its corner button switches from remove to that same
            // download.
            if (binaryData.uploaded) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorAccentDark));
                SpannableString content = new SpannableString(binaryData.getFileName());
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                textView.setText(content);
                
                frameLayout.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.alsoBlack2b));
                // downloads the uploaded attachment through the system download manager
                textView.setOnClickListener(v -> {
                    // The request is built on each tap from the captured BinaryData and queued
                    // with the system DownloadManager.
                    DownloadManager.Request request = viewModel.prepareDownloadManagerRequest(binaryData);
                    ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                });
                
                ImageView icon = ButterKnife.findById(frameLayout, R.id.removeBtn);
                icon.setImageResource(R.drawable.ic_open_in_new_white_18dp);
                ButterKnife.findById(frameLayout, R.id.removeBtn).setOnClickListener(v -> textView.performClick());
                ButterKnife.findById(frameLayout, R.id.sub_container).setBackgroundColor
                        (ContextCompat.getColor(getActivity(), R.color.windowsSteel));
            } else {
                // A local attachment shows its size, for example "report.pdf ( 3 MB )"; fileSize
                // -1 means there is no file, so only the name appears.
                textView.setText(fileSize == -1 ? binaryData.getFileName() : binaryData.getFileName() + " ( " + fileSize + " MB )");
                ImageView icon = ButterKnife.findById(frameLayout, R.id.removeBtn);
                icon.setImageResource(R.drawable.ic_close_attachment_white_18dp);
                // Removing drops both the card and the view model's list entry, which keeps the
                // cards and the list in step.
                ButterKnife.findById(frameLayout, R.id.removeBtn).setOnClickListener(v -> {
                    attachmentContainer.removeView(frameLayout);
                    viewModel.getAttachments().remove(binaryData);
                });
            }
            attachmentContainer.addView(frameLayout);
        }
    }

    /**
     * Shows a snackbar and asks the activity to reload its medications, then closes the dialog.
     */
    public void medicationSaveSuccess() {
        getActualActivity().showSnackBar("Prescription Saved");
        getActualActivity().refreshMedication();
        dismiss();
    }
}
