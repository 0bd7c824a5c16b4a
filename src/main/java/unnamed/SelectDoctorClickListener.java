/*
 * Click listener made per adapter row. It stores the row position given at creation and, on click,
 * calls publishDoctorSelected on the doctor adapter with that position.
 */
package unnamed;

import android.view.View;

import com.talmelor.fragment.SelectDoctorFragment$TalmelorDoctorAdapter;

public final class SelectDoctorClickListener implements View.OnClickListener {
    private final SelectDoctorFragment$TalmelorDoctorAdapter adapter;
    /**
     * Fixed at creation, so it reflects the row index at the time the listener was made, not the
     * row's current index.
     */
    private final int position;

    private SelectDoctorClickListener(SelectDoctorFragment$TalmelorDoctorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(SelectDoctorFragment$TalmelorDoctorAdapter adapter, int position) {
        return new SelectDoctorClickListener(adapter, position);
    }

    @Override
    public final void onClick(View view) {
        this.adapter.publishDoctorSelected(this.position);
    }
}
