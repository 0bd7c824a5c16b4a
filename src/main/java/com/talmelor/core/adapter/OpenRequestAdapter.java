/*
 * Shows one mixed list of section headers, patient service requests and cases. setData flattens
 * the input into items, keeping dividers as they are and wrapping each request or case in a holder
 * that builds its view model up front. getItemViewType maps each item to a kind from 0 to 4,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder sets the stored view model
 * and the patient avatar. The fragment is held weakly and is read during binding to look up case
 * patients.
 */
package com.talmelor.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.core.viewmodel.HomePatientActivityViewModel;
import com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory;
import com.talmelor.fragment.ConsultationFragment;
import com.talmelor.model.Case;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientServiceRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;

public class OpenRequestAdapter extends RecyclerView.Adapter<OpenRequestAdapter$OpenRequestBindingHolder> {

    /**
     * Package-visible so the view model holders can call it while setData builds them.
     */
    OpenRequestItemViewModelFactory viewModelFactory;
    private ArrayList<Object> items = new ArrayList<>();
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Weak, so this reference alone does not keep the fragment alive.
     */
    private WeakReference<ConsultationFragment> fragmentRef;

    public OpenRequestAdapter(ConsultationFragment fragment, HomePatientActivityViewModel viewModel) {
        viewModelFactory = new OpenRequestItemViewModelFactory(fragment, viewModel);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public ArrayList<Object> getData() {
        // Returns the live list, not a copy, so changes made through it affect the rows.
        return items;
    }

    public void setData(Collection<Object> data) {

        // The list is cleared first, so an empty input leaves no rows.
        items.clear();
        if (data.size() == 0)
            return;

        // Input order is kept, and objects of any other type are dropped. For example, [ONE,
        // request, TWO, case] gives kinds 0, 2, 1, 3.
        for (Object item : data) {

            if (item instanceof OpenRequestAdapter$SectionDivider) {
                items.add(item);
            } else if (item instanceof PatientServiceRequest) {
                items.add(new OpenRequestAdapter$RequestViewModelHolder(this, (PatientServiceRequest) item));
            } else if (item instanceof Case) {
                items.add(new OpenRequestAdapter$CaseViewModelHolder(this, (Case) item));
            }
        }
    }

    @Override
    public OpenRequestAdapter$OpenRequestBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        OpenRequestAdapter$OpenRequestBindingHolder holder = null;
        View view;
        switch (viewType) {

            // Kinds 0 and 1 share one header layout and differ only in the section text, which is
            // set once here when the view is created.
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(2130968746, parent, false);
                TextView textView = ButterKnife.findById(view, R.id.section_text);
                textView.setText("Consultation Requests");
                holder = new OpenRequestAdapter$OpenRequestBindingHolder(view, viewType);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(2130968746, parent, false);
                TextView textView2 = ButterKnife.findById(view, R.id.section_text);
                textView2.setText("Cases");
                holder = new OpenRequestAdapter$OpenRequestBindingHolder(view, viewType);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(2130968734, parent, false);
                holder = new OpenRequestAdapter$OpenRequestBindingHolder(view, viewType);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(2130968732, parent, false);
                holder = new OpenRequestAdapter$OpenRequestBindingHolder(view, viewType);
                break;
            // Kind 4 covers every item that is not a divider, request holder or case holder, such
            // as a NoInteractionView.
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(2130968729, parent, false);
                holder = new OpenRequestAdapter$OpenRequestBindingHolder(view, viewType);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(OpenRequestAdapter$OpenRequestBindingHolder holder, int position) {

        // Headers and marker rows need nothing bound, since their text was set when the view was
        // created.
        if (items.get(position) instanceof OpenRequestAdapter$NoInteractionView || items.get(position) instanceof OpenRequestAdapter$SectionDivider) {

        } else if (items.get(position) instanceof OpenRequestAdapter$RequestViewModelHolder) {

            // Kind 2 rows were built with a request binding, so this getter is non-null here; the
            // avatar comes from the request patient's profile.
            holder.getOpenRequestBinding().setViewModel(((OpenRequestAdapter$RequestViewModelHolder) items.get(position)).viewModel);

            if (holder.avatarImage != null) {

                holder.avatarImage.setImageResource(UtilityImage.getPatientAvatarResource(((OpenRequestAdapter$RequestViewModelHolder) items.get(position)).data.getPatient().getPatientProfile()));
            }
        } else {

            // Remaining items are cast to case holders, whose kind-3 holder carries the case
            // binding.
            holder.caseBinding.setViewModel(((OpenRequestAdapter$CaseViewModelHolder) items.get(position)).viewModel);
            // The case patient is looked up by its patient id in the family of the fragment's
            // application. If no patient is found, the avatar is left as it was.
            Patient patient = fragmentRef.get().getPatientApplication().getFamily().get(((OpenRequestAdapter$CaseViewModelHolder) items.get(position)).data.getPatientId());

            if (patient != null) {

                if (holder.avatarImage != null) {

                    holder.avatarImage.setImageResource(UtilityImage.getPatientAvatarResource(patient.getPatientProfile()));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        Object o = items.get(position);
        // Dividers are compared by identity, which works for enum constants.
        if (o == OpenRequestAdapter$SectionDivider.ONE) return 0;
        if (o == OpenRequestAdapter$SectionDivider.TWO) return 1;
        if (o instanceof OpenRequestAdapter$RequestViewModelHolder)
            return 2;
        return (o instanceof OpenRequestAdapter$CaseViewModelHolder) ? 3 : 4;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
