/*
 * Holds the display texts and two avatar drawables for one open case row, filled in by
 * OpenCasesItemViewModelFactory.
 */
package com.talmelor.core.viewmodel;

import android.graphics.drawable.Drawable;

public class OpenCasesItemViewModel {
    public String patientName;
    public String summaryText;
    public String validity;
    public String doctorName;
    public String doctorSpeciality;
    public String dependantOf;

    public Drawable patientAvatar;
    public Drawable doctorAvatar;
}
