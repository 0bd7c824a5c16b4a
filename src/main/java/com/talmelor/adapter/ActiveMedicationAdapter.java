/*
 * Binds a list of prescribed medicines to item_active_medication rows, building a fresh view model
 * on every bind from a factory that shares the Handler given at construction. The adapter keeps
 * the caller's list rather than a copy, so removeItem and addOrEditMedicine change that list too.
 */
package com.talmelor.adapter;

import android.os.Handler;

import com.talmelor.R;
import com.talmelor.base.adapter.chat.BaseBindingAdapter;
import com.talmelor.core.viewmodel.MedicineItemViewModelFactory;
import com.talmelor.databinding.ItemActiveMedicationBinding;
import com.talmelor.model.PrescriptionMedicine;

import java.util.List;

public class ActiveMedicationAdapter extends BaseBindingAdapter<ItemActiveMedicationBinding> {

    private final String tag = getClass().getSimpleName();
    private List<PrescriptionMedicine> medicines;
    private MedicineItemViewModelFactory viewModelFactory;

    public ActiveMedicationAdapter(List<PrescriptionMedicine> medicines, Handler handler) {
        super(R.layout.item_active_medication);
        this.medicines = medicines;
        viewModelFactory = new MedicineItemViewModelFactory(handler);
    }

    @Override
    public void updateDataBinding(ItemActiveMedicationBinding binding, int position) {
        MedicineItemViewModelFactory.MedicineItemViewModel medicineItemViewModel = viewModelFactory.createViewModel(medicines.get(position));
        binding.setPosition(position);
        binding.setViewModel(medicineItemViewModel);
    }

    @Override
    public int getItemCount() {
        return medicines == null ? 0 : medicines.size();
    }

    public void removeItem(int position) {
        if(medicines!=null){
            // Removes only when position is below the size; with 3 items, position 3 is ignored.
            // The range notice rebinds the shifted rows so their stored positions match again.
            if(medicines.size()-1>=position) {
                medicines.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, medicines.size());
            }
        }
    }

    public void addOrEditMedicine(PrescriptionMedicine medicine) {
        // contains uses equals: a medicine already present is taken as edited in place and every
        // row is redrawn, while a new one is appended and only its index is announced.
        if(!medicines.contains(medicine)) {
            medicines.add(medicine);
            notifyItemInserted(getItemCount()-1);
        } else {
            notifyDataSetChanged();
        }
    }

    public void setMedicines(List<PrescriptionMedicine> medicines) {
        this.medicines = medicines;
        notifyDataSetChanged();
    }
}
