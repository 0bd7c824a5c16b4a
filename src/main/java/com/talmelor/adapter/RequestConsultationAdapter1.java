/*
 * Renders SimpleData items as spinner rows, each with an image and a text. getView inflates
 * view_spinner_item only when no recycled row is supplied. It caches the row's views in a holder
 * stored as the row tag, then fills the text and image from the item. getDropDownView reuses the
 * same rendering, so the closed spinner and its drop-down list look alike. The items field refers
 * to the list passed to the constructor.
 */
package com.talmelor.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.core.viewmodel.helper.SimpleData;

import java.util.ArrayList;

public class RequestConsultationAdapter1 extends ArrayAdapter<SimpleData> {
    private final String tag = getClass().getSimpleName();

    private Context context;
    private ArrayList<SimpleData> items;

    public RequestConsultationAdapter1(Context context, int textViewResourceId,
                                       ArrayList<SimpleData> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        RequestConsultationAdapter1$ViewHolder holder = null;

        // A null convertView means no row is available for reuse. Otherwise the holder set as the
        // tag at inflation is read back, which relies on every recycled row having come from this
        // method.
        if (row == null) {

            holder = new RequestConsultationAdapter1$ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            row = inflater.inflate(R.layout.view_spinner_item, parent, false);
            holder.image = ButterKnife.findById(row, R.id.image);
            holder.text = ButterKnife.findById(row, R.id.text);
            row.setTag(holder);


        } else {
            holder = (RequestConsultationAdapter1$ViewHolder)row.getTag();
        }
        // An empty sub text shows the main text alone. getSubText must not return null here,
        // because equals is called on its result.
        if(items.get(position).getSubText().equals(""))
        {
            holder.text.setText(items.get(position).getText());
        }
        else
        {
            // main text in normal colour, sub text on a second line, lighter and smaller
            SpannableString spanString = new SpannableString(items.get(position).getText() + "\n" + items.get(position).getSubText());
            // Example: text "Cardiology" (10 chars) and sub text "Online" give
            // "Cardiology\nOnline" of length 17. The normal colour covers 0–10, while the light
            // colour and 0.75 size cover 11–17, which skips the newline at index 10.
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_normal)), 0, items.get(position).getText().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_light)), items.get(position).getText().length() + 1, spanString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new RelativeSizeSpan(0.75f), items.get(position).getText().length() + 1, spanString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.text.setText(spanString);
        }
        // The image is set on every call, so a recycled row never keeps the previous item's
        // drawable.
        holder.image.setImageDrawable(items.get(position).getImage());

        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public SimpleData getItem(int position) {
        // Reads from the constructor's list directly, the same list getView indexes.
        return items.get(position);
    }
}
