/*
 * Binds one row per credit, giving each row a view model from a factory built once with the
 * Handler passed in. updateCredits replaces the list and redraws every row.
 */
package com.talmelor.core.adapter;

import android.os.Handler;

import com.talmelor.R;
import com.talmelor.base.adapter.chat.BaseBindingAdapter;
import com.talmelor.core.viewmodel.CreditsItemViewModelFactory;
import com.talmelor.databinding.ItemCreditsBinding;
import com.talmelor.model.Credit;

import java.util.List;

public class CreditsAdapter extends BaseBindingAdapter<ItemCreditsBinding> {

    private final String logTag = getClass().getSimpleName();

    private List<Credit> credits;

    private CreditsItemViewModelFactory viewModelFactory;

    public CreditsAdapter(List<Credit> credits, Handler useTemporaryCredits) {
        super(R.layout.item_credits);

        this.credits = credits;

        viewModelFactory = new CreditsItemViewModelFactory(useTemporaryCredits);
    }

    @Override
    public void updateDataBinding(ItemCreditsBinding bind, int i) {
        // A new view model is made on each bind, so a recycled row never keeps an older credit.
        bind.setCredits(viewModelFactory.createViewModel(credits.get(i)));
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return (null == credits ? 0 : credits.size());
    }

    /**
     * Keeps the given list itself; notifyDataSetChanged then rebinds every visible row from it.
     */
    public void updateCredits(List<Credit> credits) {
        this.credits = credits;
        this.notifyDataSetChanged();
    }
}
