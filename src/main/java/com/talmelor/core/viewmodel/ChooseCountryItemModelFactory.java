/*
 * Builds country row view models from Country objects and wires each one to an observer made by
 * ChooseCountryStateObserver before returning it.
 */
package com.talmelor.core.viewmodel;

import android.databinding.ViewDataBinding;

import com.talmelor.model.Country;

import unnamed.ChooseCountryStateObserver;

public class ChooseCountryItemModelFactory {

    public ChooseCountryItemModelFactory$ChooseCountryItemViewModel createViewModel(Country country, ViewDataBinding binding) {
        ChooseCountryItemModelFactory$ChooseCountryItemViewModel viewModel = new ChooseCountryItemModelFactory$ChooseCountryItemViewModel(this, country.getCountryName(), country.getCountryCode());
        // The observer is created from the finished view model, so it has to be attached after
        // construction rather than passed to the constructor.
        viewModel.setObserver(ChooseCountryStateObserver.create(viewModel));
        return viewModel;
    }

    public static void setCheck(ChooseCountryItemModelFactory$ChooseCountryItemViewModel viewModel, boolean b) {
        viewModel.check.set(b);
    }
}
