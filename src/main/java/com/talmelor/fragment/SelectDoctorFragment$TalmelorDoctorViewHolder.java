/*
 * Holds the views of one doctor card, bound by ButterKnife in the constructor, plus the item view
 * model the adapter attaches on each bind.
 */
package com.talmelor.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory;

public class SelectDoctorFragment$TalmelorDoctorViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.doctor_details_container)
  RelativeLayout doctorDetailsContainer;

  @Bind(R.id.doctorRatingBar)
  public RatingBar ratingBar;

  @Bind(R.id.nameView)
  public TextView textView;

  @Bind(R.id.thumbnail)
  public ImageView imageView;

  /**
   * Overwritten on every onBindViewHolder, so it belongs to the doctor currently shown in this
   * recycled holder, not to the one first bound.
   */
  public TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel itemViewModel;

  public SelectDoctorFragment$TalmelorDoctorViewHolder(View v) {
    super(v);
    ButterKnife.bind(this, v);
  }
}
