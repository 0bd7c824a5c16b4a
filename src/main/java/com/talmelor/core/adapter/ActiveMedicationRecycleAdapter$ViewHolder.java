/*
 * Holds one row of the active-medication list, together with its data binding when the row's
 * layout supports one.
 */
package com.talmelor.core.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.talmelor.databinding.ItemActiveMedicationBinding;

public class ActiveMedicationRecycleAdapter$ViewHolder extends RecyclerView.ViewHolder {
    final ActiveMedicationRecycleAdapter adapter;
    public ItemActiveMedicationBinding binding;

    public ActiveMedicationRecycleAdapter$ViewHolder(ActiveMedicationRecycleAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        try {
            // Header rows inflate a plain framework layout, for which bind throws. The binding is
            // then null, and the adapter uses it only for medicine rows.
            binding = DataBindingUtil.bind(itemView);
        } catch (IllegalArgumentException e) {
            binding = null;
        }
        ButterKnife.bind(this, itemView);
    }
}
