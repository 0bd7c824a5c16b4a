/*
 * A ColorMatrix whose constructor sets saturation to 50. On ColorMatrix's scale, 1 leaves colours
 * unchanged and 0 is greyscale. EditProfileViewModelPatient turns this matrix into the colour
 * filter that it stores for resetColorFilter.
 */
package com.talmelor.core.viewmodel;

import android.graphics.ColorMatrix;

final class EditProfileViewModelPatient$SaturatedColorMatrix extends ColorMatrix {
    final EditProfileViewModelPatient owner;
    EditProfileViewModelPatient$SaturatedColorMatrix(EditProfileViewModelPatient owner) {
        super();
        this.owner = owner;
        setSaturation(50);
    }
}
