/*
 * Shows each prescription lab test entry as a list row by binding it to an inflated layout through
 * data binding. Rows handed back as convertView are reused instead of inflated again.
 */
package com.talmelor.core.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.talmelor.databinding.ItemLabtestSubpostBinding;
import com.talmelor.model.PrescriptionTestSubPost;

import java.util.List;

public class LabTestAdapter extends ArrayAdapter<PrescriptionTestSubPost> {

    List<PrescriptionTestSubPost> items;

    private Context context;

    public LabTestAdapter(Context context, List<PrescriptionTestSubPost> items) {
        // The same layout id is given to the base class and inflated in getView.
        super(context, 2130968722, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(2130968722, parent, false);
        }
        // Binding runs on every call, for new and reused rows alike, so a reused row is rebound to
        // the item at its new position.
        ItemLabtestSubpostBinding binding = DataBindingUtil.bind(view);
        binding.setModel(items.get(position));
        return view;
    }

}
