package com.talmelor.base.core.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.WindowManager;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;

/**
 * Unit, size and age calculations.
 */
public class UtilityCalculation {

    /**
     * Density-independent pixels to whole pixels on this screen, rounded: 8 dp at density 2.0
     * gives 16.
     */
    public static int convertDpToPixel(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The display's width (x) and height (y) in pixels.
     */
    public static Point getScreenDimensions(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * The largest power of two that, as BitmapFactory's inSampleSize, keeps the decoded image at
     * least as large as the requested size in both directions. The options must hold the image's
     * bounds (outWidth, outHeight). An image of 4000 x 3000 for 1080 x 648 gives 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Whole years from the first date to the second, as an age: born 1990-03-05, on 2020-03-04
     * gives 29. A null date of birth gives 0.
     */
    public static int getAgeDifferenceInYears(LocalDate dob, LocalDate date) {
        if (dob == null || date == null) {
            return 0;
        }
        return Period.between(dob, date).getYears();
    }
}
