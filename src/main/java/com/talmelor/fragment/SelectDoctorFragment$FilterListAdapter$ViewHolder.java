/*
 * Holds one filter-tag row: its remove view and text label, bound by ButterKnife when the holder
 * is built, plus the adapter that created it.
 */
package com.talmelor.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;

public class SelectDoctorFragment$FilterListAdapter$ViewHolder
    extends RecyclerView.ViewHolder {
  final SelectDoctorFragment$FilterListAdapter adapter;

  @Bind(R.id.card_filter_tag_remove)
  public View remove;

  @Bind(R.id.card_filter_tag_text)
  public TextView tagText;

  public SelectDoctorFragment$FilterListAdapter$ViewHolder(
      SelectDoctorFragment$FilterListAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    // Runs after super has set itemView; without it, remove and tagText stay null and
    // onBindViewHolder throws on them.
    ButterKnife.bind(this, itemView);
  }
}
