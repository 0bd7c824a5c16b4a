package com.talmelor.base.core.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves downloaded file content and opens it in another app.
 */
public class UtilityByteToFile {

    private static final String TAG = "UtilityByteToFile";

    /**
     * Writes the bytes to a file of that name in the app's external cache folder (the internal
     * one when there is no external storage), replacing any file of the same name. Returns null
     * when the data or name is missing or the write fails.
     */
    public static File decodeToFile(Context context, byte[] data, String fileName) {
        if (data == null || StringUtils.isBlank(fileName)) {
            return null;
        }
        File folder = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(folder, fileName);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            outputStream.write(data);
            return file;
        } catch (IOException e) {
            Log.e(TAG, "could not save " + fileName, e);
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "could not close " + fileName, e);
                }
            }
        }
    }

    /**
     * Offers the file to the apps that view its type, judged by its extension, through the app's
     * file provider (a raw file uri may not leave the app). Without such an app, a toast says so.
     */
    public static void openFile(Context context, File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mimeType = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase()) : null;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), mimeType != null ? mimeType : "*/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open this file", Toast.LENGTH_LONG).show();
        }
    }
}
