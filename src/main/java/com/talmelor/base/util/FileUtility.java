/*
 * Treats a file as an image when its lowercased name ends with jpg, png, gif or jpeg, so
 * "photo.JPEG" matches and so does a name ending in "xjpg".
 */
package com.talmelor.base.util;

import java.io.File;

public class FileUtility {
    private static final String[] IMAGE_EXTENSIONS = new String[] { "jpg", "png", "gif","jpeg" };

    public static boolean isImage(File file) {
        boolean result = false;
        for (String ext : IMAGE_EXTENSIONS) {
            if (file.getName().toLowerCase().endsWith(ext)) {
                result = true;
                break;
            }
        }
        return result;
    }
}
