/*
 * Holds the container layout of one open case card. The constructor asks ButterKnife to fill the
 * annotated field from the row view, so the field is set once the holder exists.
 */
package com.talmelor.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;

public class OpenCasesRecyclerAdapter$OpenCasesViewHolder
        extends RecyclerView.ViewHolder {

    @Bind(R.id.container)
    public RelativeLayout container;

    public OpenCasesRecyclerAdapter$OpenCasesViewHolder(View view) {

        super(view);
        ButterKnife.bind(this, view);
    }
}
