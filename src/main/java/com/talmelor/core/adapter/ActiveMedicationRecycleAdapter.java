/*
 * Shows a list that mixes two section headers with prescription medicines. Each entry is either a
 * PrescriptionMedicine or an Integer marker equal to one of the header constants. getItemViewType
 * maps each entry to a view type, and onCreateViewHolder inflates either a header with fixed text
 * or the medicine layout. onBindViewHolder fills only the medicine rows, using a view model from
 * the factory built around the given Handler.
 */
package com.talmelor.core.adapter;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.core.viewmodel.MedicineItemViewModelFactory;
import com.talmelor.model.PrescriptionMedicine;

import java.util.List;

public class ActiveMedicationRecycleAdapter extends RecyclerView.Adapter<ActiveMedicationRecycleAdapter$ViewHolder> {
    List<Object                   > items           ;
    MedicineItemViewModelFactory viewModelFactory ;

    public static final int SECTION_HEADER_ONE = 0;
    public static final int SECTION_HEADER_TWO = 1;
    public static final int MEDICINE = 2;

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setData(List<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ActiveMedicationRecycleAdapter(List<Object> items, Handler viewHandler) {
        this.items = items;
        viewModelFactory = new MedicineItemViewModelFactory(viewHandler);
    }

    @Override
    public ActiveMedicationRecycleAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = null;
        switch (viewType) {
            case SECTION_HEADER_ONE:
                view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                ((TextView) view).setText("Prescribed by Carewell doctors");
                break;
            case SECTION_HEADER_TWO:
                view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                ((TextView) view).setText("Prescribed by other doctors");
                break;
            case MEDICINE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_medication, parent, false);
                break;
        }
        return new ActiveMedicationRecycleAdapter$ViewHolder(this, view );
    }

    @Override
    public int getItemViewType(int position) {

        if(items.get(position) instanceof PrescriptionMedicine) {
            return MEDICINE;
        } else {
            // equals(int) boxes the constant to an Integer, so only an Integer entry of 0 or 1
            // matches a header; for example, Integer 1 gives SECTION_HEADER_TWO.
            if(items.get(position).equals(SECTION_HEADER_ONE)) {
                return SECTION_HEADER_ONE ;
            } else if(items.get(position).equals(SECTION_HEADER_TWO)) {
                return SECTION_HEADER_TWO ;
            }
        }
        // Any other non-medicine object also falls through to MEDICINE.
        return MEDICINE;
    }

    @Override
    public void onBindViewHolder(ActiveMedicationRecycleAdapter$ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            // The header text was set once at inflation, so there is nothing to bind.
            case SECTION_HEADER_ONE:
                break;
            case SECTION_HEADER_TWO:
                break;
            case MEDICINE:
                MedicineItemViewModelFactory.MedicineItemViewModel viewModel = viewModelFactory.createViewModel((PrescriptionMedicine) items.get(position));
                holder.binding.setViewModel(viewModel);
                // The row's adapter position goes to the layout along with its view model.
                holder.binding.setPosition(position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Unlike setData, this swaps the list without notifying, so the caller must trigger a refresh
     * before the rows show the new data.
     */
    public void setMedicines(List<Object> items) {
        this.items = items;
    }
}
