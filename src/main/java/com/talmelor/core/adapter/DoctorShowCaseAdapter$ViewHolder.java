/*
 * Holds the views of one doctor showcase row, looked up once when the row is created. Which views
 * are filled depends on the row kind passed in, and the rest stay null.
 */
package com.talmelor.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.ButterKnife;

import com.talmelor.R;

public class DoctorShowCaseAdapter$ViewHolder
        extends RecyclerView.ViewHolder {

    final DoctorShowCaseAdapter adapter;
    public View viewMore;
    public RatingBar ratingBar;
    public ImageView imageView;


    public DoctorShowCaseAdapter$ViewHolder(DoctorShowCaseAdapter adapter, View view, int i) {
        super(view);
        this.adapter = adapter;
        // Case 0 matches DoctorShowCaseAdapter.DOCTOR and case 1 matches VIEW_MORE; any other
        // value leaves every view field null.
        switch(i) {
            case 0:
                ratingBar = (RatingBar)ButterKnife.findById(view, R.id.rating_bar);
                imageView = (ImageView)ButterKnife.findById(view, R.id.img_user);
                return;
            case 1:
                viewMore = ButterKnife.findById(view, R.id.view_more);
                return;
        }
    }
}
