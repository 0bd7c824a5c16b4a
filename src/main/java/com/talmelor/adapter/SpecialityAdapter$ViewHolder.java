/*
 * Pairs a row's data binding with its speciality view model, and invalidate pushes the current
 * view model into the binding. The constructor sets neither field and ignores its view, so binding
 * must be assigned before invalidate is called.
 */
package com.talmelor.adapter;

import android.view.View;

import com.talmelor.core.viewmodel.SpecialityViewModelFactory;
import com.talmelor.databinding.ItemMediumSelectBinding;

public class SpecialityAdapter$ViewHolder {
    ItemMediumSelectBinding binding;
    SpecialityViewModelFactory.SpecialityItemViewModel viewModel;
    final SpecialityAdapter adapter;

    public SpecialityAdapter$ViewHolder(SpecialityAdapter adapter, View view) {
        this.adapter = adapter;
    }

    public void invalidate() {
        binding.setViewModel(viewModel);
    }
}
