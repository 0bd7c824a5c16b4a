/*
 * Downloads and decodes an icon image on a background thread, then hands the bitmap and the stored
 * handler to ServiceRequestResponseNotificationHandler.showNotification. The URL is the first
 * argument given to execute; when the download throws an IOException, the bitmap passed on is
 * null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.talmelor.core.notification.ServiceRequestResponseNotificationHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ServiceIconLoadTask extends AsyncTask {

    final ServiceRequestResponseNotificationHandler handler;
    private final String logTag = getClass().getCanonicalName();


    @Override
    protected final Object doInBackground(Object[] objects) {
        // Only objects[0] is read; it must be a String URL, or the cast throws.
        return downloadIcon((String) objects[0]);
    }

    @Override
    protected final void onPostExecute(Object result) {
        final Bitmap decodedImage = (Bitmap) result;
        super.onPostExecute(decodedImage);

        ServiceRequestResponseNotificationHandler.showNotification(handler, decodedImage);

    }


    private ServiceIconLoadTask(ServiceRequestResponseNotificationHandler handler) {
        this.handler = handler;
    }

    public ServiceIconLoadTask(ServiceRequestResponseNotificationHandler handler, byte b) {
        this(handler);
    }

    private Bitmap downloadIcon(String... params) {
        Bitmap decodedImage;
        try {
            URL imageUrl = new URL(params[0]);
            InputStream imageInStream = (InputStream) imageUrl.getContent();
            // The finally block closes the stream whether or not decoding throws.
            try {
                decodedImage = BitmapFactory.decodeStream(imageInStream);
            } finally {
                imageInStream.close();
            }
            // Runs whenever no IOException occurred, even if decodeStream returned null for data
            // it could not decode.
            Log.v(logTag, "large icon decoded");
        } catch (IOException e) {
            System.out.println("*********************** exception while downloading image" + e.getMessage());
            e.printStackTrace();
            decodedImage = null;
        }
        return decodedImage;
    }
}
