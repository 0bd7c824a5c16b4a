/*
 * Click listener that holds a Dialog rather than a view model; each click passes that dialog to
 * the view model's static dismissDialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;

public final class ConsultationDismissClickAdapter implements View.OnClickListener {
    private final Dialog dialog;
    private ConsultationDismissClickAdapter(Dialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(Dialog dialog) {
        return new ConsultationDismissClickAdapter(dialog);
    }
    
    @Override
    public void onClick(View view) {
        // The dialog affected is the one fixed at create time, not one found from the clicked
        // view.
        RequestConsultationPatientActivityViewModel.dismissDialog(dialog);
    }
}
