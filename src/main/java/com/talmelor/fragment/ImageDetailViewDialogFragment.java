/*
 * Shows one remote image full screen in a dialog, with close and download buttons. The URL comes
 * from the fragment arguments under ARGUMENT_IMAGE_URL: onCreate reads it, onCreateView loads it
 * into the image view with Picasso, and onDownloadClick hands it to the system DownloadManager
 * once external-storage write permission is granted. The host activity is locked to portrait from
 * onCreate until onDestroy.
 */
package com.talmelor.fragment;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmelor.R;
import com.talmelor.activity.BasePatientActivity;
import com.talmelor.base.core.util.TimeUtil;
import com.squareup.picasso.Picasso;

import org.threeten.bp.LocalDate;

public class ImageDetailViewDialogFragment extends BasePatientDialogFragment<BasePatientActivity> {

    /**
     * Key under which callers put the image URL in the arguments Bundle. If the key is absent,
     * imageUrl is null and a download tap reports an invalid url.
     */
    public static final String ARGUMENT_IMAGE_URL = "ImageDetailViewDialogFragment.Image_URL";

    @Bind(R.id.imageView)
    ImageView imageView;

    View rootView;

    String imageUrl;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void registerFragmentWithViewModel() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart because the dialog and its window exist by then.
        getDialog().getWindow().setWindowAnimations(2131427848);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps imageUrl and the fragment across configuration changes.
        setRetainInstance(true);
        imageUrl = getArguments().getString(ARGUMENT_IMAGE_URL);
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_DialogWhenLarge_NoActionBar);

        // Paired with the SCREEN_ORIENTATION_USER reset in onDestroy. With the instance retained,
        // onDestroy runs when the dialog finishes, not on rotation.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2130968664, container, false);
        ButterKnife.bind(this, rootView);

        Picasso.with(getActualActivity())
                .load(imageUrl)
                .into(imageView);
        return rootView;
    }

    @OnClick(R.id.closeButton)
    public void onDialogCloseClick(View view) {
        dismiss();
    }

    @OnClick(R.id.downloadButton)
    public void onDownloadClick(View view) {
        // Checks permission on every tap. When it is granted and the URL is valid, the file is
        // queued into the public Downloads folder as talmelor_ followed by today's formatted date.
        // Otherwise a toast explains and the activity is asked for storage permission, and the
        // user must tap again after granting it.
        if (ContextCompat.checkSelfPermission(getActualActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // URLUtil.isValidUrl rejects null and malformed strings, so such values never reach
            // DownloadManager.
            if (!URLUtil.isValidUrl(imageUrl)) {
                showToast("Invalid download url");
                return;
            }
            String currentDate = TimeUtil.getFormattedDate(LocalDate.now());
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imageUrl));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, String.format("talmelor_%s", currentDate));
            request.allowScanningByMediaScanner();
            // The system shows a notification while the download runs and keeps it after
            // completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            DownloadManager downloadManager = (DownloadManager) getActualActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns at once, and the system service carries on the download even if this
            // dialog is dismissed.
            downloadManager.enqueue(request);
        } else {
            showToast("Application denied permission to download attachment");
            getActualActivity().requestStoragePermission();
        }
    }

    /**
     * Tapping the image only shows a hint; the dialog itself offers no zoom.
     */
    @OnClick(R.id.imageView)
    public void onImageClick(View view) {
        showToast("Please download image to zoom");
    }

    private void showToast(String message) {
        Toast.makeText(getActualActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
