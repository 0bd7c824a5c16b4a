/*
 * Per-row click listener for the doctor adapter. create binds an adapter and a row position, and
 * each click calls TalmelorDoctorAdapter.onItemClick with both while ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import com.talmelor.activity.DoctorSearchAndFilterActivity;

public final class DoctorItemClickListener implements View.OnClickListener {
    private final DoctorSearchAndFilterActivity.TalmelorDoctorAdapter adapter;

    /**
     * Fixed when the listener is made, so if rows shift without the listener being rebuilt, clicks
     * report the old position.
     */
    private final int position;

    private DoctorItemClickListener(DoctorSearchAndFilterActivity.TalmelorDoctorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(DoctorSearchAndFilterActivity.TalmelorDoctorAdapter adapter, int position) {
        return new DoctorItemClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        DoctorSearchAndFilterActivity.TalmelorDoctorAdapter.onItemClick(adapter, position);
    }
}
