/*
 * Forwards page-load requests to the doctor search view model while the public isPaginationEnabled
 * flag is true. The two overridden pagination hooks have empty bodies, so the flag changes only
 * when callers assign it directly.
 */
package com.talmelor.view.helper;

import com.talmelor.core.viewmodel.DoctorSearchAndFilterPatientActivityViewModel;
import com.talmelor.view.RecyclerViewPaginationHelper;

public class DoctorSearchPaginator extends RecyclerViewPaginationHelper {

    DoctorSearchAndFilterPatientActivityViewModel viewModel;
    public boolean isPaginationEnabled = true;

    public DoctorSearchPaginator(DoctorSearchAndFilterPatientActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void loadNextPage() {
        if (isPaginationEnabled)
            viewModel.loadNextPage();
    }

    @Override
    public void removePagination() {

    }

    @Override
    public void enablePagination() {

    }
}
