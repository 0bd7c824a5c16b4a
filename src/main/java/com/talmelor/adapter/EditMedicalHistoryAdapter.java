/*
 * Lists disease names as rows with yes and no check boxes, recording each answer in a
 * MedicalHistoryDetails kept in the factory's name-to-details map. The constructor makes one
 * DiseaseHolder per name, and that holder's view model is reused whenever its row is bound.
 * onBindViewHolder puts the view model on the row and gives both boxes one click listener.
 * onDiseaseChecked treats the pair as a single choice: enabled means some box is ticked, active
 * means yes.
 */
package com.talmelor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.talmelor.R;
import com.talmelor.core.viewmodel.EditMedicalHistoryViewModelFactory;
import com.talmelor.core.viewmodel.EditMedicalHistoryViewModelPatient;
import com.talmelor.model.MedicalHistoryDetails;

import java.util.ArrayList;
import java.util.List;

import unnamed.EditMedicalHistoryClickListener;

public class EditMedicalHistoryAdapter extends RecyclerView.Adapter<EditMedicalHistoryAdapter$ViewHolder> {


    List<String> diseases;
    List<MedicalHistoryDetails> historyDetails;

    EditMedicalHistoryViewModelPatient viewModelPatient;
    EditMedicalHistoryViewModelFactory viewModelFactory;

    List<EditMedicalHistoryAdapter$DiseaseHolder> diseaseHolders = new ArrayList<>();

    public EditMedicalHistoryAdapter(EditMedicalHistoryViewModelPatient viewModelPatient, List<MedicalHistoryDetails> historyDetails, List<String> diseases) {
        this.viewModelPatient = viewModelPatient;
        this.diseases = diseases;
        this.historyDetails = historyDetails;
        // The factory must exist before the loop, because each DiseaseHolder reads the adapter's
        // viewModelFactory in its constructor; swapping these steps would throw a
        // NullPointerException.
        viewModelFactory = new EditMedicalHistoryViewModelFactory(viewModelPatient);
        for (String disease : diseases) {
            diseaseHolders.add(new EditMedicalHistoryAdapter$DiseaseHolder(this, disease));
        }
    }

    @Override
    public EditMedicalHistoryAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_disease_select, parent, false);
        return new EditMedicalHistoryAdapter$ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(EditMedicalHistoryAdapter$ViewHolder holder, int position) {
        holder.binding.setViewModel(diseaseHolders.get(position).viewModel);
        // A new listener per bind, built for this holder, so a recycled row's boxes act on the
        // view model now bound to it.
        View.OnClickListener clickListener = EditMedicalHistoryClickListener.create(this, holder);
        holder.yesCheckBox.setOnClickListener(clickListener);
        holder.noCheckBox.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // Counts the names, which matches diseaseHolders as long as the diseases list isn't
        // changed after construction.
        return diseases.size();
    }

    // Keeps the yes/no check boxes exclusive and mirrors their state into the history details.
    public static void onDiseaseChecked(EditMedicalHistoryAdapter self,EditMedicalHistoryAdapter$ViewHolder viewHolder, View view) {
        MedicalHistoryDetails details = viewHolder.binding.getViewModel().getMedicalHistoryDetails();

        // A disease with no stored entry gets one on its first click, named after the row's field
        // and put in the factory's map, so later binds of that row find it.
        if (details==null) {
            details = new MedicalHistoryDetails(null, self.viewModelFactory.getHistoryType());
            details.setName(viewHolder.binding.getViewModel().getField());
            self.viewModelFactory.getStringHistoryMap().put(viewHolder.binding.getViewModel().getField(), details);
            viewHolder.binding.getViewModel().setMedicalHistoryDetails(details);
        }
        switch (view.getId()) {
            case R.id.cb_no:
                if (((CheckBox) view).isChecked()) {
                    // setChecked doesn't fire the click listener, so clearing the other box
                    // doesn't run this method again.
                    viewHolder.yesCheckBox.setChecked(false);
                    details.setEnabled(true);
                    details.setActive(false);
                    viewHolder.binding.getViewModel().setMedicalHistoryDetails(details);
                } else {
                    details.setActive(false);
                    viewHolder.binding.getViewModel().setMedicalHistoryDetails(details);
                }
                break;
            case R.id.cb_yes:
                if (((CheckBox) view).isChecked()) {
                    viewHolder.noCheckBox.setChecked(false);
                    details.setEnabled(true);
                    details.setActive(true);
                    viewHolder.binding.getViewModel().setMedicalHistoryDetails(details);
                } else {
                    details.setActive(false);
                    viewHolder.binding.getViewModel().setMedicalHistoryDetails(details);
                }
                break;
        }
        // Example: tick yes (enabled, active), then untick it (active false); both boxes are now
        // clear, so enabled drops to false, the same state as never answered.
        if(!viewHolder.yesCheckBox.isChecked() && !viewHolder.noCheckBox.isChecked()){
            if(details!=null) {
                details.setEnabled(false);
            }
            viewHolder.binding.getViewModel().setMedicalHistoryDetails(details);
        }
    }
}
