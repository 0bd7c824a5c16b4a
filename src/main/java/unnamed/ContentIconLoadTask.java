/*
 * Loads a notification icon off the UI thread and then shows a content notification.
 * doInBackground downloads and decodes the image at the URL given as the first execute argument.
 * onPostExecute then fetches the Content for contentId from the handler's user repository and
 * passes the bitmap, the content and the payload map to
 * ContentNotificationHandler.showNotification. A failed fetch only prints a stack trace, so no
 * notification appears in that case.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.talmelor.core.notification.ContentNotificationHandler;
import com.talmelor.model.Content;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public final class ContentIconLoadTask extends AsyncTask {

    final ContentNotificationHandler handler;
    private final String logTag = getClass().getCanonicalName();
    private String contentId;
    private final Map<String, String> payload;

    @Override
    protected final Object doInBackground(Object[] params) {
        return downloadIcon((String) params[0]);
    }

    @Override
    protected final void onPostExecute(Object result) {
        // Null when the download threw or the stream could not be decoded; that null is passed on
        // to showNotification unchanged.
        final Bitmap decodedImage = (Bitmap) result;
        super.onPostExecute(decodedImage);

        //first, retrieve content
        this.handler.userRepository.getContent(contentId)
            .subscribe(
                this.handler.subscriptionBuilder.builder().onNext(content -> ContentNotificationHandler.showNotification(this.handler, decodedImage, (Content) content, payload)
                )
                    .onError(throwable -> throwable.printStackTrace())
                .build());


    }


    public ContentIconLoadTask(ContentNotificationHandler handler, String contentId, Map<String, String> payload) {
        this.handler = handler;
        this.contentId = contentId;
        this.payload = payload;
    }

    private Bitmap downloadIcon(String... params) {
        Bitmap decodedImage;
        try {
            URL imageUrl = new URL(params[0]);
            // try-with-resources closes the stream even if decoding throws.
            try (InputStream imageInStream = (InputStream) imageUrl.getContent()) {
                decodedImage = BitmapFactory.decodeStream(imageInStream);
                Log.v(logTag, "large icon decoded");
            }
        } catch (IOException e) {
            System.out.println("*********************** exception while downloading image" + e.getMessage());
            e.printStackTrace();
            decodedImage = null;
        }
        return decodedImage;
    }
}
