/*
 * Adapts a list of rating reason codes for a list view. Count, item and id come straight from the
 * list, with each code's own id used as the row id. Each row shows the code's text in a recycled
 * or newly inflated checked text view.
 */
package com.talmelor.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.talmelor.R;
import com.talmelor.model.CaseRatingReasonCode;

import java.util.List;

public class FeedbackFragmentPatient$ReasonAdapter extends BaseAdapter {
    List<CaseRatingReasonCode> reasons;
    LayoutInflater inflater;
    final FeedbackFragmentPatient patient;

    public FeedbackFragmentPatient$ReasonAdapter(FeedbackFragmentPatient _patient, Context context, List reasons) {
        this.patient = _patient;
        this.reasons = reasons;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public CaseRatingReasonCode getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return reasons.get(position).getId();
    }

    /**
     * The inflated layout's root must be a CheckedTextView, since new and recycled rows alike are
     * cast to it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.reason_item_view, parent, false);
        }
        ((CheckedTextView) convertView).setText(getItem(position).getText());
        return convertView;
    }
}
