/*
 * Fragment pager adapter for the doctor profile that reports pageCount pages and builds a new
 * DoctorSlotFragment for each requested position. Each fragment gets its position and the shift
 * data from the activity's current public profile.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talmelor.activity.DoctorProfileActivity;
import com.talmelor.fragment.DoctorSlotFragment;

public final class DoctorSlidesPagerAdapter extends FragmentPagerAdapter {
    final DoctorProfileActivity activity;

    /**
     * Package-private and mutable, so other code in this package can change how many pages
     * getCount reports.
     */
    int pageCount = 7;

    public DoctorSlidesPagerAdapter(final DoctorProfileActivity activity, final FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public final Fragment getItem(final int position) {
        final DoctorSlotFragment fragment = new DoctorSlotFragment();
        fragment.setItem(position);
        // Read each time a fragment is created, so the view model's public profile must already be
        // present when the pager asks for pages.
        fragment.setShiftData(activity.viewModel.getDoctorPublicProfile().getShift());
        return fragment;
    }

    @Override
    public final int getCount() {
        return pageCount;
    }
}
