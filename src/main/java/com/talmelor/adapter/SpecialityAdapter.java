/*
 * Lists the specialities taken from consultation fees for single selection. They are grouped into
 * an online section, the preferred specialities, and an offline section, each section headed by a
 * null entry. The constructor collects one speciality per fee, then segregateSpecs builds
 * displayedSpecialities, and getView inflates either a header or a selectable row.
 * selectSpeciality takes a position and its row view, stores the matching fee on the fragment's
 * view model, and moves the radio check. The filter replaces displayedSpecialities with narrowed
 * results.
 */
package com.talmelor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.fragment.RequestConsultSpecialityFragment;
import com.talmelor.model.ConsultationFee;
import com.talmelor.model.DoctorSpeciality;

import java.util.ArrayList;
import java.util.List;

import unnamed.SpecialityClickListener;

public class SpecialityAdapter extends BaseAdapter implements Filterable {
    /**
     * Index of the offline header in displayedSpecialities, or -1 when there is no offline
     * section.
     */
    int headerPosition = -1;
    boolean hasHeader = true;
    List<DoctorSpeciality> allSpecialities = new ArrayList<>();
    List<DoctorSpeciality> preferredSpecialities = new ArrayList<>();
    List<ConsultationFee> fees = new ArrayList<>();
    List<DoctorSpeciality> displayedSpecialities = new ArrayList<>();
    LayoutInflater inflater;
    RequestConsultSpecialityFragment fragment;
    ImageView iconView;
    TextView nameView;
    View rowView, lastOpened;
    RadioButton radioButton;
    Button continueButton;

    /**
     * The order matters: fees must be collected and preferredSpecialities assigned before
     * segregateSpecs runs, and preferredSpecialities must be non-null because segregateSpecs calls
     * contains on it.
     */
    public SpecialityAdapter(RequestConsultSpecialityFragment fragment, List<ConsultationFee> fees, List<DoctorSpeciality> preferredSpecialities) {
        collectSpecialities(fees);
        this.preferredSpecialities = preferredSpecialities;
        segregateSpecs();
        this.fragment = fragment;
        inflater = LayoutInflater.from(fragment.getContext());
    }

    public void setSelectedSpeciality(ConsultationFee fee) {
        fragment.getViewModel().setServicePlanSpeciality(fee);
    }

    private void collectSpecialities(List<ConsultationFee> list) {
        // Null fees leave both lists empty, so segregateSpecs produces an empty display and
        // getCount returns 0.
        if (list != null) {
            fees = list;
            for (ConsultationFee fee : list) {
                allSpecialities.add(fee.getSpeciality());
            }
        }
    }

    // builds the displayed list: preferred specialities first, then the rest; null entries are section headers
    public void segregateSpecs() {
        // Example: all = [A,B,C], preferred = [B]. The first loop gives [B], and the header turns
        // it into [null,B] with headerPosition 2. The second loop appends A and C, and the insert
        // gives [null,B,null,A,C].
        boolean hasOfflineSpecialities = false;
        for (DoctorSpeciality s : allSpecialities) {
            if (preferredSpecialities.contains(s)) {
                displayedSpecialities.add(s);
            }
        }
        if (displayedSpecialities.size() > 0) {
            displayedSpecialities.add(0, null);
            hasHeader = true;
        }
        headerPosition = displayedSpecialities.size();
        for (DoctorSpeciality s1 : allSpecialities) {
            if (!displayedSpecialities.contains(s1)) {
                displayedSpecialities.add(s1);
                hasOfflineSpecialities = true;
            }
        }
        // With no preferred entries, [A,B,C] becomes [null,A,B,C] with headerPosition 0. When
        // every speciality is preferred, no offline header is added and headerPosition becomes -1.
        if (hasOfflineSpecialities) {
            displayedSpecialities.add(headerPosition, null);
        } else
            headerPosition = -1;

        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return displayedSpecialities.size();
    }

    @Override
    public DoctorSpeciality getItem(int position) {
        return displayedSpecialities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int index, View rowView, ViewGroup parent) {
        final int position = index;
        // A null entry marks a section header.
        if (getItem(position) == null) {
            // Every call inflates a fresh row, so the recycled view passed in is never reused.
            rowView = inflater.inflate(R.layout.item_grouped_header, parent, false);
            TextView nameView = (TextView) ButterKnife.findById(rowView, R.id.textView_header_name);
            // The header at position 0 reads online only when the entry after it is preferred.
            // With no preferred list, the first header is the offline one.
            if (position == 0 && preferredSpecialities.contains(getItem(1))) {
                nameView.setText("Online Specialities");
            } else
                nameView.setText("Offline Specialities");
        } else {
            rowView = inflater.inflate(R.layout.item_medium_select, parent, false);
            // Rows outside the preferred list get the alternate background only when a non-empty
            // preferred list exists.
            if (preferredSpecialities != null && !preferredSpecialities.isEmpty() && !preferredSpecialities.contains(getItem(position)))
                rowView.setBackgroundResource(2131624205);

            nameView = (TextView) ButterKnife.findById(rowView, R.id.textView_item_medium_name);
            iconView = (ImageView) ButterKnife.findById(rowView, R.id.imageView_icon);
            radioButton = (RadioButton) ButterKnife.findById(rowView, R.id.radioButton_select);
            View viewSpeciality = ButterKnife.findById(rowView, R.id.linearLayoutSpeciality);

            // The button is looked up again on every selectable row. The adapter keeps it for
            // selectSpeciality, so at least one such row must have been rendered before a
            // selection.
            continueButton = (Button) ButterKnife.findById(fragment.getRootView(), R.id.proceedButton);

            nameView.setText(StringUtils.capitalize(getItem(position).getValue()));
            iconView.setImageResource(UtilityImage.getSpecialityDrawableResource(getItem(position)));

            viewSpeciality.setOnClickListener(SpecialityClickListener.create(this, position, viewSpeciality));

            // This is a reference comparison. The matching row is recorded as lastOpened so that a
            // later selection can uncheck it.
            if (fragment.getViewModel().getSelectedSpeciality() == getItem(position)) {
                setLastOpened(viewSpeciality);
                radioButton.setChecked(true);
                continueButton.setEnabled(true);
            } else
                radioButton.setChecked(false);
            // nameView, iconView, radioButton and rowView are adapter-wide fields, overwritten on
            // each call, so they hold whatever the last rendered row set.
            this.rowView = rowView;
        }
        return rowView;
    }

    public void setLastOpened(View view){
        lastOpened = view;
    }
    public View getLastOpened() {
        return lastOpened;
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter, but every filter reads and replaces this adapter's
        // displayedSpecialities.
        return new SpecialityAdapter$SpecialityFilter(this);
    }

    /**
     * position indexes displayedSpecialities. The fee is matched by reference, not equals, so the
     * speciality must be the same object a fee returned. With no match, null is stored on the view
     * model.
     */
    public static void selectSpeciality(SpecialityAdapter adapter, int position, View view) {
        DoctorSpeciality speciality = adapter.displayedSpecialities.get(position);
        ConsultationFee fee = null;
        for (ConsultationFee f : adapter.fees) {
            if (speciality == f.getSpeciality()) {
                fee = f;
                break;
            }
        }
        adapter.setSelectedSpeciality(fee);
        // The previously checked row is unchecked only when it is a different view; the new row is
        // then checked and recorded.
        if (adapter.getLastOpened() != null && adapter.getLastOpened() != view) {
            ((RadioButton) ButterKnife.findById(adapter.getLastOpened(), R.id.radioButton_select)).setChecked(false);
        }
        ((RadioButton) ButterKnife.findById(view, R.id.radioButton_select)).setChecked(true);
        adapter.continueButton.setEnabled(true);
        adapter.setLastOpened(view);
    }
}
