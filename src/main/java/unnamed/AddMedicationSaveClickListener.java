/*
 * Click listener that starts the download of one attachment by passing the captured dialog
 * fragment, BinaryData and Context to AddMedicationDialogFragment.startDownload.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmelor.fragment.AddMedicationDialogFragment;
import com.talmelor.model.BinaryData;

public final class AddMedicationSaveClickListener implements View.OnClickListener {

    private final AddMedicationDialogFragment fragment;

    private final BinaryData data;

    private final Context context;

    private AddMedicationSaveClickListener(AddMedicationDialogFragment addMedicationDialogFragment, BinaryData binaryData, Context ctx) {

        fragment = addMedicationDialogFragment;
        data = binaryData;
        context = ctx;
    }

    public static View.OnClickListener create (AddMedicationDialogFragment addMedicationDialogFragment, BinaryData binaryData, Context ctx) {

        return new AddMedicationSaveClickListener(addMedicationDialogFragment, binaryData, ctx);
    }

    /**
     * Uses the Context given to create rather than the clicked view's context, and ignores the
     * view itself.
     */
    @Override public void onClick(View view) {

        AddMedicationDialogFragment.startDownload(fragment, data, context);
    }
}
