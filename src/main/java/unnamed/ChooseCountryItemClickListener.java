/*
 * Item click listener for the country list: a tap passes the captured dialog fragment, the
 * AdapterView and the tapped position to ChooseCountryDialogFragment.onCountrySelected.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.talmelor.fragment.ChooseCountryDialogFragment;

public final class ChooseCountryItemClickListener implements AdapterView.OnItemClickListener {

    private final ChooseCountryDialogFragment fragment;

    private ChooseCountryItemClickListener(ChooseCountryDialogFragment chooseCountryDialogFragment) {

        fragment = chooseCountryDialogFragment;
    }

    public static AdapterView.OnItemClickListener create (ChooseCountryDialogFragment chooseCountryDialogFragment) {

        return new ChooseCountryItemClickListener(chooseCountryDialogFragment);
    }

    /**
     * The row view and row id are dropped. Only the position identifies the choice, so it must
     * index the adapter that the AdapterView shows.
     */
    @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        ChooseCountryDialogFragment.onCountrySelected(fragment, adapterView, i);
    }
}
