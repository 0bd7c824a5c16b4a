/*
 * Click listener that dismisses the given add-medication dialog fragment by passing it to
 * AddMedicationDialogFragment.dismissFragment. Instances come only from create, since the
 * constructor is private, and the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.talmelor.fragment.AddMedicationDialogFragment;

public final class AddMedicationDismissClickListener implements View.OnClickListener {

    private final AddMedicationDialogFragment fragment;

    private AddMedicationDismissClickListener(AddMedicationDialogFragment addMedicationDialogFragment) {

        fragment = addMedicationDialogFragment;
    }

    public static View.OnClickListener create (AddMedicationDialogFragment addMedicationDialogFragment) {

        return new AddMedicationDismissClickListener(addMedicationDialogFragment);
    }

    @Override public void onClick(View view) {

        AddMedicationDialogFragment.dismissFragment(fragment);
    }
}
