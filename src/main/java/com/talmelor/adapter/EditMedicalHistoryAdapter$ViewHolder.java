/*
 * Holds one item_disease_select row: the data binding attached to the row view and its yes and no
 * check boxes, looked up by id once here so each bind and click can use them without searching the
 * view again.
 */
package com.talmelor.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.databinding.ItemDiseaseSelectBinding;

public class EditMedicalHistoryAdapter$ViewHolder extends RecyclerView.ViewHolder {
    final EditMedicalHistoryAdapter adapter;
    ItemDiseaseSelectBinding binding;

    CheckBox noCheckBox;

    CheckBox yesCheckBox;

    public EditMedicalHistoryAdapter$ViewHolder(EditMedicalHistoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = DataBindingUtil.bind(itemView);
        noCheckBox = (CheckBox) ButterKnife.findById(itemView, R.id.cb_no);
        yesCheckBox = (CheckBox) ButterKnife.findById(itemView, R.id.cb_yes);
    }
}
