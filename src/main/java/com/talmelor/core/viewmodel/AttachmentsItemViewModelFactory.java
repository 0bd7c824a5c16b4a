/*
 * Builds view models for attachment rows from BinaryData. Each item gets a label: the file name,
 * plus its size in whole megabytes when the file is not yet uploaded. It also gets an action icon
 * and colour chosen by the uploaded flag and, when a local file exists, a preview bitmap decoded
 * at reduced size for a box as wide as the screen and three fifths as tall. Clicking the action
 * sends a DOWNLOAD or DELETE message with the item's data to the shared Handler. The decode
 * options are state shared across calls and are reset before each use.
 */
package com.talmelor.core.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.databinding.ObservableField;
import android.text.SpannableString;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.talmelor.base.core.util.UtilityCalculation;
import com.talmelor.base.view.helper.ViewDimensionChangeHelper;
import com.talmelor.model.BinaryData;

import java.io.File;
import java.lang.ref.WeakReference;

public class AttachmentsItemViewModelFactory {

    /**
     * Held weakly so the factory does not keep the context alive; each use calls get() again.
     */
    private WeakReference<Context> contextRef;
    /**
     * One options object is reused by every createViewModel call, which is why it is reset before
     * each decode.
     */
    private BitmapFactory.Options bitmapOptions;
    private final String tag = getClass().getSimpleName();

    public static int DOWNLOAD = 1;
    public static int DELETE = 0;

    /**
     * Receives the DOWNLOAD and DELETE messages sent by item clicks.
     */
    Handler handler;

    public AttachmentsItemViewModelFactory(Handler handler, Context context) {
        bitmapOptions = new BitmapFactory.Options();
        this.handler = handler;
        this.contextRef = new WeakReference<>(context);
        resetDecodeOptions();
    }

    /**
     * With inJustDecodeBounds true, the next decodeFile reads only the image size and allocates no
     * pixels.
     */
    private void resetDecodeOptions() {
        bitmapOptions.inJustDecodeBounds = true;
        bitmapOptions.inSampleSize = -1;
    }


    public AttachmentsItemViewModel createViewModel(BinaryData data) {

        AttachmentsItemViewModel viewModel = new AttachmentsItemViewModel(this);
        viewModel.binaryData = data;

        SpannableString spannableString;

        if (data.uploaded) {
            spannableString = new SpannableString(data.getFileName());
        } else {
            // Integer division by 1048576, so a 3,500,000-byte file shows "( 3 MB )" and anything
            // below 1048576 bytes shows 0 MB.
            final int fileSize= (int) data.getFile().length()/1048576;
            if (fileSize == -1) {
                spannableString = new SpannableString(data.getFileName());
            } else {
                spannableString = new SpannableString(data.getFileName() + " ( " + fileSize + " MB )");
            }
        }

        viewModel.imageName = spannableString;

        // download icon for uploaded files, delete icon otherwise
        viewModel.downloadOrDelete = data.uploaded ?
                ContextCompat.getDrawable(contextRef.get(), 2130837760) :
                ContextCompat.getDrawable(contextRef.get(), 2130837722);

        viewModel.colorObservableField = data.uploaded ? ContextCompat.getColor(contextRef.get(), 2131623957)
                : ContextCompat.getColor(contextRef.get(), 2131624456);

        // A previous call leaves inJustDecodeBounds false after its preview decode, so the shared
        // options go back to bounds-only mode here.
        resetDecodeOptions();

        if (data.getFile() != null) {
                File file = data.getFile();

                final int fileSize= (int) file.length()/1048576;
                Log.v(tag, file.getName() + " size : " + fileSize + " MB");

                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getPath()));
                Log.v(tag, "mime type of the attached file = " + mime);

                // First pass: with bounds-only options this records outWidth and outHeight for the
                // sample-size calculation.
                BitmapFactory.decodeFile(file.getPath(), bitmapOptions);
                Log.v(tag, "original file width and height = " + bitmapOptions.outWidth + " and " + bitmapOptions.outHeight);

                //default preview height will be near to 3/5 of the screen width
                int displayWidth = UtilityCalculation.getScreenDimensions(contextRef.get()).x;
                Log.v(tag, "required width = " + displayWidth);
                // Integer arithmetic: a 1080-pixel-wide screen gives 1080 * 3 / 5 = 648.
                int displayHeight = displayWidth * 3/5;
                Log.v(tag, "required height = " + displayHeight);
                // The sample size is computed from the recorded bounds and the target box; it is
                // stored so the second decode loads a scaled-down bitmap.
                int sampleSize = UtilityCalculation.calculateInSampleSize(bitmapOptions, displayWidth, displayHeight);
                Log.v(tag, "updateAttachments() : sampleSize = " + sampleSize);
                bitmapOptions.inSampleSize = sampleSize;
                bitmapOptions.inJustDecodeBounds = false;

                // Second pass decodes pixels; null means the file could not be decoded as an
                // image.
                Bitmap resizedBitmap = BitmapFactory.decodeFile(file.getPath(), bitmapOptions);

                if (resizedBitmap != null) {
                    Log.v(tag, "resized bitmap bounds : width = " + resizedBitmap.getWidth() + " height = " + resizedBitmap.getHeight());
                } else {
                    Log.v(tag, "no preview available..may be it's not an image");
                    // placeholder for files without a preview
                    resizedBitmap = BitmapFactory.decodeResource(contextRef.get().getResources(), 2130837922);
                    // The placeholder is centred rather than cropped, overriding the CENTER_CROP
                    // default.
                    viewModel.scaleType.set(ImageView.ScaleType.CENTER);
                }

                viewModel.previewDrawable = new BitmapDrawable(contextRef.get().getResources(), resizedBitmap);
                // Width and height are set only for items with a file; the others keep 0, which
                // makes applyDimensions do nothing.
                viewModel.height = displayHeight;
                viewModel.width = displayWidth;
            }
        return viewModel;
    }


    public class  AttachmentsItemViewModel {

        final AttachmentsItemViewModelFactory factory;
        public Drawable downloadOrDelete;
        public SpannableString imageName;
        public Drawable previewDrawable;
        public int colorObservableField;
        public BinaryData binaryData;
        /**
         * Observable so switching to CENTER for the placeholder can reach the bound view.
         */
        public ObservableField<ImageView.ScaleType> scaleType;
        public int width, height;
        public ViewDimensionChangeHelper dimensionChangeHelper;

        public AttachmentsItemViewModel(AttachmentsItemViewModelFactory factory) {
            this.factory = factory;
            dimensionChangeHelper = new ViewDimensionChangeHelper();
            this.scaleType = new ObservableField<>(ImageView.ScaleType.CENTER_CROP);
        }

        /**
         * Passes the preview size to the dimension helper only when both sides are positive.
         */
        public void applyDimensions() {
            if (height > 0 && width > 0 && dimensionChangeHelper != null) {
                dimensionChangeHelper.notifyChange(width, height);
            }
        }

        /**
         * Uploaded items send DOWNLOAD (1) and the others send DELETE (0), each with the
         * BinaryData as obj.
         */
        public void downloadOrDeleteClicked() {
            final Message message = Message.obtain();
            if (binaryData.uploaded) {
                message.what = DOWNLOAD;
                message.obj = binaryData;
            } else {
                message.what = DELETE;
                message.obj = binaryData;
            }
            // dispatchMessage handles the message at once on the calling thread instead of
            // queueing it, so the handler runs before this method returns.
            factory.handler.dispatchMessage(message);
        }
    }
}
