/*
 * Click listener that calls ShowConfirmationDialogFragment.dismissConfirmation on the bound
 * fragment for any click.
 */
package unnamed;

import android.view.View;

import com.talmelor.fragment.ShowConfirmationDialogFragment;

public final class ShowConfirmationClickListener implements View.OnClickListener {
    private final ShowConfirmationDialogFragment fragment;

    private ShowConfirmationClickListener(ShowConfirmationDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ShowConfirmationDialogFragment fragment) {
        return new ShowConfirmationClickListener(fragment);
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so every view wired to this listener leads to the same
        // handler call.
        ShowConfirmationDialogFragment.dismissConfirmation(this.fragment);
    }
}
