/*
 * Lists medicine names as numbered text rows, with item ids taken from each medicine's own id.
 * setMedicines swaps the backing list and tells attached views to refresh.
 */
package com.talmelor.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talmelor.model.PrescriptionMedicine;

import java.util.List;

public class MedicineNameAdapter extends BaseAdapter {
    private List<PrescriptionMedicine> medicines;
    private LayoutInflater inflater;

    public MedicineNameAdapter(List<PrescriptionMedicine> medicines) {
        this.medicines = medicines;
    }

    /**
     * Without the notification below, the list keeps showing the old rows.
     */
    public void setMedicines(List<PrescriptionMedicine> medicines) {
        this.medicines = medicines;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return medicines.size();
    }

    @Override
    public PrescriptionMedicine getItem(int position) {
        return medicines.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the medicine itself, not from its position.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            if (inflater == null)
                inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(2130968839, parent, false);
        }
        // The inflated layout's root is cast straight to TextView, so that layout must have a
        // TextView as its root.
        TextView textView = (TextView) view;
        // Numbering is one-based: the row at position 0 starts with "1. " followed by the drug
        // name.
        textView.setText(String.format("%s. %s", (position + 1), getItem(position).getDrug()));
        return textView;
    }
}
