/*
 * Shows the sub-posts of one diagnosis post as item_diagnosis_subpost rows, binding each sub-post
 * as the row's model. CasePostArrayAdapter makes one of these for each diagnosis row's nested
 * list.
 */
package com.talmelor.core.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.talmelor.R;
import com.talmelor.databinding.ItemDiagnosisSubpostBinding;
import com.talmelor.model.DiagnosisSubPost;

import java.util.List;

public class DiagnosisSubPostAdapter extends ArrayAdapter<DiagnosisSubPost> {

    private final String logTag = getClass().getSimpleName();
    private Context context;
    private List<DiagnosisSubPost> subPosts;

    public DiagnosisSubPostAdapter(Context context, List<DiagnosisSubPost> subPosts) {
        // Handing the list to ArrayAdapter lets the base class supply the count and items; getView
        // reads the same list through subPosts.
        super(context, R.layout.item_diagnosis_subpost, subPosts);
        this.context = context;
        this.subPosts = subPosts;
        // Calling size() here throws at construction if subPosts is null.
        Log.d("DiagnosisSubPostAdapter", "Size: " + subPosts.size());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.v(logTag, "getView()");
        // There is only one row layout, so any recycled row can be reused as it is.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_diagnosis_subpost, parent, false);
        }
        ItemDiagnosisSubpostBinding binding = DataBindingUtil.bind(convertView);
        binding.setModel(subPosts.get(position));
        return convertView;
    }

}
