/*
 * Looks up the doctor_rating view inside the given view and, when it exists, passes it as a
 * RatingBar to the activity's feedback setup; otherwise nothing happens.
 */
package com.talmelor.core.viewmodel.helper;

import android.view.View;
import android.widget.RatingBar;

import com.talmelor.R;
import com.talmelor.activity.CaseViewActivity;

public class PostRatingHelper {
    public static void setUpRating(CaseViewActivity activity, View view){
        final View rating = view.findViewById(R.id.doctor_rating);
        if(rating != null){
            activity.setUpCaseDetailsFeedback((RatingBar)rating);
        }
    }
}
