/*
 * Shows prescription medicines as list rows. A row layout is inflated when none is handed back for
 * reuse, and each medicine is bound to its row through data binding.
 */
package com.talmelor.core.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.talmelor.databinding.ItemMedicineSubpostBinding;
import com.talmelor.model.PrescriptionMedicine;

import java.util.List;

public class MedicineAdapter extends ArrayAdapter<PrescriptionMedicine> {

    List<PrescriptionMedicine> items;

    private Context context;

    public MedicineAdapter(Context context, List<PrescriptionMedicine> items) {
        // getView inflates its own layout instead of relying on this resource id.
        super(context, -1, items);
        this.items = items;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(2130968725, parent, false);
        }
        // Rebinding on each call keeps a reused row in step with its new position.
        ItemMedicineSubpostBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(items.get(position));
        return view;
    }

}
