/*
 * Binds one row per country and tracks the selected row by its position. Each bind makes a view
 * model through the factory and keeps a weak reference to its observer at the row's index. It also
 * wires the row's radio button to updateSelection. When another row becomes checked,
 * updateSelection tells the old row's observer stateChanged(false), if it still exists, and
 * records the new position.
 */
package com.talmelor.core.adapter;

import android.content.Context;
import android.util.Log;

import com.talmelor.R;
import com.talmelor.base.adapter.chat.BaseBindingAdapter;
import com.talmelor.core.viewmodel.ChooseCountryItemModelFactory;
import com.talmelor.databinding.ItemCountryItemBinding;
import com.talmelor.model.Country;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import com.talmelor.core.viewmodel.ChooseCountryItemModelFactory$ChooseCountryItemViewModel;
import com.talmelor.core.viewmodel.ChooseCountryItemModelFactory$Observer;

/**
 * Binding adapter listing countries, of which only one can be checked at a time.
 */

public class ChooseCountryAdapter extends BaseBindingAdapter<ItemCountryItemBinding> {

    private final String logTag = getClass().getSimpleName();
    ChooseCountryItemModelFactory modelFactory = new ChooseCountryItemModelFactory();
    /**
     * Indexed by adapter position and padded with empty references. Weak references let view
     * models of rows no longer bound be collected.
     */
    ArrayList<WeakReference<ChooseCountryItemModelFactory$Observer>> observers;
    private ArrayList<Country> countries;
    /**
     * -1 means no country has been picked yet.
     */
    private int selectedPosition = -1;

    public ChooseCountryAdapter(Context context, ArrayList<Country> countries) {
        super(R.layout.item_country_item);
        this.countries = countries;
        // The capacity of 300 only sizes the backing array; the list starts empty and grows as
        // rows are bound.
        observers = new ArrayList<>(300);
    }


    @Override
    public void updateDataBinding(ItemCountryItemBinding binding, final int position) {
        ChooseCountryItemModelFactory$ChooseCountryItemViewModel viewModel = modelFactory.createViewModel(countries.get(position), binding);
        binding.setViewModel(viewModel);
        // Pads with empty references so that set(position) cannot go out of range. For example, a
        // first bind at position 4 on an empty list adds five entries, at indexes 0 to 4.
        while (observers.size() <= position) {
            observers.add(new WeakReference<>(null));
        }
        observers.set(position, new WeakReference<>(viewModel.getObserver()));
        // Set again on each bind, so a recycled row reports the position it shows now.
        binding.countryRadio.setOnCheckedChangeListener((buttonView, isChecked) -> updateSelection(this, position, isChecked));
    }

    @Override
    public int getItemCount() {
        return (null == countries ? 0 : countries.size());
    }

    public static void updateSelection(ChooseCountryAdapter adapter, int position, boolean isChecked) {
        // Unchecked events change nothing; only a newly checked row moves the selection.
        if (adapter.selectedPosition != -1 && isChecked) {
            // get() returns null when the view model was collected or the entry is still a padding
            // placeholder; the case is only logged.
            if (adapter.observers.get(adapter.selectedPosition).get() != null) {
                adapter.observers.get(adapter.selectedPosition).get().stateChanged(false);
            } else {
                Log.d(adapter.logTag, "observer is null");
            }
            adapter.selectedPosition = position;
        } else if (isChecked) {
            adapter.selectedPosition = position;
        }
    }
}
