/*
 * Click listener that forwards a click to AddMedicationDialogFragment.clickView with the TextView
 * captured at creation rather than the view that was clicked, so a click on one view can act on
 * another.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.talmelor.fragment.AddMedicationDialogFragment;

public final class AddMedicationTextClickListener implements View.OnClickListener {

    private final TextView view;

    private AddMedicationTextClickListener(TextView tv) {

        view = tv;
    }

    public static View.OnClickListener create (TextView tv) {

        return new AddMedicationTextClickListener(tv);
    }

    @Override public void onClick(View v) {

        AddMedicationDialogFragment.clickView(view);
    }
}
