/*
 * Radio-group listener that binds a MediumBottomSheetFragment, a Dialog and a View at creation.
 * Each time the selection changes, it hands them, plus the group that changed, to
 * MediumBottomSheetFragment.onRadioChecked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioGroup;

import com.talmelor.fragment.MediumBottomSheetFragment;

public final class MediumBottomSheetCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final MediumBottomSheetFragment fragment;
    private final Dialog dialog;
    private final View view;

    private MediumBottomSheetCheckListener(MediumBottomSheetFragment fragment, Dialog dialog, View view) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.view = view;
    }

    public static RadioGroup.OnCheckedChangeListener create(MediumBottomSheetFragment fragment, Dialog dialog, View view) {
        return new MediumBottomSheetCheckListener(fragment, dialog, view);
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is dropped, so the static handler has to read the current selection from
        // the group itself.
        MediumBottomSheetFragment.onRadioChecked(this.fragment, this.dialog, this.view, group);
    }
}
