/*
 * Shows allergy history entries in item_allergies rows, asking the factory for a new view model on
 * every bind and storing the row position in the binding. It works on the caller's list directly;
 * remove and addOrEditAllergy do nothing while no list is set.
 */
package com.talmelor.adapter;

import android.os.Handler;

import com.talmelor.R;
import com.talmelor.base.adapter.chat.BaseBindingAdapter;
import com.talmelor.core.viewmodel.AllergyItemViewModelFactory;
import com.talmelor.databinding.ItemAllergiesBinding;
import com.talmelor.model.MedicalHistoryDetails;

import java.util.List;

public class AllergiesAdapter extends BaseBindingAdapter<ItemAllergiesBinding> {

    private AllergyItemViewModelFactory viewModelFactory;
    private List<MedicalHistoryDetails> allergies;

    public AllergiesAdapter(List<MedicalHistoryDetails> allergies, Handler handler) {
        super(R.layout.item_allergies);
        this.allergies = allergies;
        viewModelFactory = new AllergyItemViewModelFactory(handler);
    }

    @Override
    public void updateDataBinding(ItemAllergiesBinding binding, int position) {
        binding.setViewModel(viewModelFactory.createAllergyItemViewModel(allergies.get(position)));
        binding.setPosition(position);
    }

    @Override
    public int getItemCount() {
        return allergies == null ?0:allergies.size();
    }

    public void setAllergies(List<MedicalHistoryDetails> allergies) {
        this.allergies = allergies;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // A position at or past the end is ignored; after removal the range notice rebinds the
        // later rows so their bound positions move down by one.
        if(allergies != null && position < allergies.size()) {
            allergies.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position,allergies.size());
        }
    }

    public void addOrEditAllergy(MedicalHistoryDetails newDetails) {
        if(allergies != null) {
            // An entry found by equals is treated as already edited and triggers a full refresh;
            // otherwise it is appended and its index, size minus one, is announced.
            if (allergies.contains(newDetails)) {
                notifyDataSetChanged();
            } else {
                allergies.add(newDetails);
                notifyItemInserted(allergies.size()-1);
            }
        }
    }
}
