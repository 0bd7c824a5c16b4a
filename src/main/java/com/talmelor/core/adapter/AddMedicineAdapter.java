/*
 * Backs an editable list of medicines, where each row edits a BindedMedication that wraps one
 * PrescriptionMedicine. The two lists, medicines and bindedMedications, stay index-aligned because
 * every add and every remove changes both at the same position. addMedicine appends a blank row
 * only after the last row validates. getData returns the edited medicines only when every row
 * validates.
 */
package com.talmelor.core.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.core.viewmodel.helper.BindedMedication;
import com.talmelor.databinding.ItemEditableMedicineBinding;
import com.talmelor.model.PrescriptionMedicine;

import java.util.ArrayList;
import java.util.List;

public class AddMedicineAdapter extends BaseAdapter {

    /**
     * This is the caller's list itself; addData and removeMedicine grow and shrink it in place.
     */
    List<PrescriptionMedicine> medicines;
    List<BindedMedication> bindedMedications;
    LayoutInflater inflater;

    public AddMedicineAdapter(List<PrescriptionMedicine> medicines) {
        this.medicines = medicines;
        bindedMedications = new ArrayList<>();
        for(PrescriptionMedicine medicine : medicines){
            bindedMedications.add(new BindedMedication(medicine));
        }
    }

    @Override
    public int getCount() {
        return medicines.size();
    }

    @Override
    public PrescriptionMedicine getItem(int position) {
        return medicines.get(position);
    }

    public BindedMedication getBindedItem(int position) {
        return bindedMedications.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Rows have no stable ids; every row reports 0.
        return 0;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        if(v == null) {
            if(inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            v = inflater.inflate(R.layout.item_editable_medicine, parent, false);
        }
        // Rebinds on every call, so a recycled view shows the wrapper for its new position.
        ItemEditableMedicineBinding binding = DataBindingUtil.bind(v);
        binding.setBindedMedicine(getBindedItem(position));
        // The listener captures the position from this call; a tap removes that index from both
        // lists.
        ButterKnife.findById(v, R.id.ivRemove).setOnClickListener(view -> removeMedicine(this, position));

        return v;
    }

    private static boolean isValid(BindedMedication medication) {
        return medication != null && medication.validate();
    }

    public void addMedicine() {
        // For example, with two rows whose second fails validate(), nothing is added; with zero
        // rows, a blank row is always added.
        if (getCount() == 0 || isValid(getBindedItem(getCount() - 1))) {
            addData(new PrescriptionMedicine());
        }
    }

    public void addData(PrescriptionMedicine medicine) {
        medicines.add(medicine);
        bindedMedications.add(new BindedMedication(medicine));
        notifyDataSetInvalidated();
    }

    @Nullable
    public List<PrescriptionMedicine> getData() {
        List<PrescriptionMedicine> list = new ArrayList<>();
        boolean allNotEmpty = true;
        for (BindedMedication m : bindedMedications) {
            if (!isValid(m)) {
                allNotEmpty = false;
            } else {
                list.add(m.getPrescriptionMedicine());
            }
        }
        // One invalid row makes the whole result null; with no rows the result is an empty list,
        // not null.
        if (!allNotEmpty) {
            return null;
        }
        return list;
    }

    public static void removeMedicine(AddMedicineAdapter adapter, int position) {
        adapter.bindedMedications.remove(position);
        adapter.medicines.remove(position);
        adapter.notifyDataSetInvalidated();
    }
}
