/*
 * Callback that receives a boolean state change from a country row.
 */
package com.talmelor.core.viewmodel;

public interface ChooseCountryItemModelFactory$Observer {
    void stateChanged(boolean state);
}
