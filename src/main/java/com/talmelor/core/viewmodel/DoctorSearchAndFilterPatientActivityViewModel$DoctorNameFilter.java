/*
 * An Android Filter that finds doctors by name for the
 * DoctorSearchAndFilterPatientActivityViewModel it wraps. Following the Filter contract,
 * performFiltering runs on a worker thread. For queries of three or more characters it searches
 * the repository synchronously, posting a start runnable to the UI thread before the search and a
 * clear runnable after it. Shorter or null queries fall back to the view model's filter-based
 * list. publishResults then runs on the UI thread, stores a successful list in the view model's
 * doctorListByName, and sends message 1 for success or 0 for failure to an optional Handler.
 */
package com.talmelor.core.viewmodel;

import android.os.Handler;
import android.widget.Filter;

import com.talmelor.model.DoctorPublicProfile;

import java.util.List;

import unnamed.DoctorNameFilterClearRunnable;
import unnamed.DoctorNameFilterStartRunnable;

public class DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter extends Filter {

    final DoctorSearchAndFilterPatientActivityViewModel viewModel;
    /**
     * Optional; while null, publishResults still updates the list but sends no message.
     */
    private Handler handler;

    public DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter(DoctorSearchAndFilterPatientActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        // Three characters is the threshold for a remote search: "al" reuses the filter list,
        // while "ali" queries the repository.
        if (constraint != null && constraint.length() >= 3) {
            try {
                viewModel.getActivity().runOnUiThread(DoctorNameFilterStartRunnable.create(this));
                // The synchronous execute() blocks this worker thread until the response arrives;
                // a null body yields count -1.
                List<DoctorPublicProfile> profiles = viewModel.userRepository.publicDoctorSearch(constraint.toString()).execute().body();
                results.values = profiles;
                results.count = profiles != null ? profiles.size() : -1;
            } catch (Exception e) {
                e.printStackTrace();
                // A count of -1 marks failure, which publishResults turns into message 0.
                results.count = -1;
                results.values = null;
            } finally {
                // Posted whether the search returned or threw, so the clear runnable always
                // follows the start runnable.
                viewModel.getActivity().runOnUiThread(DoctorNameFilterClearRunnable.create(this));
            }
        } else {
            results.values = viewModel.getDoctorListByFilter();
            // getDoctorListByFilter never returns null, so the count here is always that list's
            // size.
            results.count = viewModel.getDoctorListByFilter() == null ? -1
                    : viewModel.getDoctorListByFilter().size();
        }
        return results;
    }

    private void hideScrim() {
        viewModel.getActivity().showScrimLayout(false);
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Any count of zero or more counts as success, including an empty result list. The
        // unchecked cast holds because both branches put a List of DoctorPublicProfile or null in
        // values.
        if (results.count >= 0) {
            viewModel.doctorListByName = (List<DoctorPublicProfile>) results.values;
            if (handler != null)
                handler.sendEmptyMessage(1);
        } else {
            if (handler != null)
                handler.sendEmptyMessage(0);
        }
    }

    /**
     * Shows the scrim; the three static handlers below each hide it and differ only in name.
     */
    public static void showScrim(DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter) {
        filter.viewModel.getActivity().showScrimLayout(true);
    }

    public static void onSearchError(DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter) {
        filter.hideScrim();
    }

    public static void onSearchFailed(DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter) {
        filter.hideScrim();
    }

    public static void onSearchCancelled(DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter) {
        filter.hideScrim();
    }

}
