/*
 * Click listener for one filter row. It keeps the filter adapter and that row's position, and on
 * click calls onFilterRemoved with the position.
 */
package unnamed;

import android.view.View;

import com.talmelor.fragment.SelectDoctorFragment$FilterListAdapter;

public final class SelectDoctorFilterClickListener implements View.OnClickListener {
    private final SelectDoctorFragment$FilterListAdapter adapter;
    /**
     * Set once, so after other rows are removed this listener still holds the index it was created
     * with.
     */
    private final int position;

    private SelectDoctorFilterClickListener(SelectDoctorFragment$FilterListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(SelectDoctorFragment$FilterListAdapter adapter, int position) {
        return new SelectDoctorFilterClickListener(adapter, position);
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onFilterRemoved(this.position);
    }
}
