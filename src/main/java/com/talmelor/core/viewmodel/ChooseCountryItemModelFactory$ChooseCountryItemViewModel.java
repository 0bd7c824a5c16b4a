/*
 * Holds one selectable country row for data binding: its name, code and a bindable checked flag,
 * plus the factory that made it and a state observer that the factory installs.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.binding.BindableBoolean;

public class ChooseCountryItemModelFactory$ChooseCountryItemViewModel {
    final ChooseCountryItemModelFactory factory;
    public String countryName;
    public String countryCode;
    /**
     * Bindable checked state. It starts false in the constructor and is changed through the
     * factory's static setCheck.
     */
    public BindableBoolean check;
    private ChooseCountryItemModelFactory$Observer observer;

    public ChooseCountryItemModelFactory$ChooseCountryItemViewModel(
            ChooseCountryItemModelFactory factory, String countryName, String countryCode) {
        this.factory = factory;
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.check = new BindableBoolean();
        this.check.set(false);
    }

    public void setObserver(ChooseCountryItemModelFactory$Observer observer) {
        this.observer = observer;
    }

    public ChooseCountryItemModelFactory$Observer getObserver() {
        return this.observer;
    }

    public void onClick() {
    }
}
