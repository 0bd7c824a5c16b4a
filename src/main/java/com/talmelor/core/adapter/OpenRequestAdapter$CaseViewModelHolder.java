/*
 * Pairs one case with the item view model that the owning adapter's factory builds for it at
 * construction. The model is made once, when setData wraps the case, and binding only reads it.
 */
package com.talmelor.core.adapter;

import com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory;
import com.talmelor.model.Case;

public class OpenRequestAdapter$CaseViewModelHolder {

    public Case data;
    public OpenRequestItemViewModelFactory.OpenCaseItemViewModel viewModel;
    final OpenRequestAdapter adapter;

    public OpenRequestAdapter$CaseViewModelHolder(OpenRequestAdapter adapter, Case data) {
        this.adapter = adapter;
        this.data = data;
        this.viewModel = adapter.viewModelFactory.create(data);
    }
}
