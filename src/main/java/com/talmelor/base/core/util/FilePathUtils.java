/*
 * Resolves a uri to a file path by its scheme, and for document uris by the provider authority
 * that owns them. Most branches end in getDataColumn, which asks the content resolver for the
 * _data column of the matching row. Lookups that the provider rejects for a missing column or a
 * denied permission come back as null, like uris no branch knows.
 */
package com.talmelor.base.core.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns the content and file uris that pickers and the camera return into file system paths.
 */
public class FilePathUtils {

    /**
     * The file system path behind the uri, or null when it has none that can be found. Handles
     * file uris, media store and external storage documents, downloads, and content uris whose
     * provider reports a _data column.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Checked before the generic content branch below, which would otherwise query the
        // document uri as it is.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // An id such as "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg",
                // giving the external storage directory plus "/DCIM/a.jpg"; other volumes give
                // null.
                String[] split = documentId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // A "raw:" id carries the path after its four-character prefix:
                // "raw:/storage/x.pdf" gives "/storage/x.pdf".
                if (documentId.startsWith("raw:")) {
                    return documentId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                // An id such as "image:17" picks the images table and selects the row with _id 17.
                String[] split = documentId.split(":");
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Other content uris are asked directly for their _data column.
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            // Projects only the _data column and reads the first row.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (IllegalArgumentException | SecurityException e) {
            return null;
        } finally {
            // Runs on every path, including the early returns, so the cursor is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
