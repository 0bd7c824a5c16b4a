/*
 * Caches a spinner row's text and image views so they are looked up only once per inflated row.
 */
package com.talmelor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.talmelor.R;

public class RequestConsultationAdapter1$ViewHolder {
    @Bind(R.id.text) TextView text;
    @Bind(R.id.image) ImageView image;
}
