/*
 * Pairs one patient service request with the view model that the owning adapter's factory builds
 * for it once, at construction. Binding then only reads the stored model.
 */
package com.talmelor.core.adapter;

import com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory;
import com.talmelor.model.PatientServiceRequest;

public class OpenRequestAdapter$RequestViewModelHolder {

    public PatientServiceRequest data;
    public OpenRequestItemViewModelFactory.OpenRequestItemViewModel viewModel;
    final OpenRequestAdapter adapter;

    public OpenRequestAdapter$RequestViewModelHolder(OpenRequestAdapter adapter, PatientServiceRequest data) {

        this.adapter = adapter;
        this.data = data;
        this.viewModel = adapter.viewModelFactory.create(data);
    }
}
