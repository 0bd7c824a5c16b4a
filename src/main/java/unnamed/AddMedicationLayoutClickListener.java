/*
 * Click listener bound to one attachment: it keeps the dialog fragment, the FrameLayout showing
 * the attachment and its BinaryData, and on any click hands all three to
 * AddMedicationDialogFragment.removeAttachment.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.talmelor.fragment.AddMedicationDialogFragment;
import com.talmelor.model.BinaryData;

public final class AddMedicationLayoutClickListener implements View.OnClickListener {

    private final AddMedicationDialogFragment fragment;

    private final FrameLayout layout;

    private final BinaryData data;

    private AddMedicationLayoutClickListener(AddMedicationDialogFragment addMedicationDialogFragment, FrameLayout frameLayout, BinaryData binaryData) {

        fragment = addMedicationDialogFragment;
        layout = frameLayout;
        data = binaryData;
    }

    public static View.OnClickListener create (AddMedicationDialogFragment addMedicationDialogFragment, FrameLayout frameLayout, BinaryData binaryData) {

        return new AddMedicationLayoutClickListener(addMedicationDialogFragment, frameLayout, binaryData);
    }

    /**
     * The clicked view is ignored and the layout captured at creation is passed instead, so each
     * attachment needs its own listener.
     */
    @Override public void onClick(View view) {

        AddMedicationDialogFragment.removeAttachment(fragment, layout, data);
    }
}
