/*
 * Shows each open case as a data-bound card and turns a tap on a card into a follow-up consult
 * event. Rows are inflated from the stored context and bound to a view model built by
 * OpenCasesItemViewModelFactory. Clicks are published on the activity's local bus, where other
 * code can react to them. The cases list is held by reference and also sets the item count.
 */
package com.talmelor.core.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.core.event.FollowupConsultEvent;
import com.talmelor.core.viewmodel.OpenCasesItemViewModelFactory;
import com.talmelor.databinding.CardOpenCaseBinding;
import com.talmelor.model.Case;

import java.util.List;

public class OpenCasesRecyclerAdapter extends RecyclerView.Adapter<OpenCasesRecyclerAdapter$OpenCasesViewHolder> {

    private final String logTag = getClass().getSimpleName();

    private Context context;
    private List<Case> cases;
    private BasePatientActivity activity;

    public OpenCasesRecyclerAdapter(BasePatientActivity activity, Context context, List<Case> cases) {

        this.activity = activity;
        this.context = context;
        this.cases = cases;
    }

    @Override
    public OpenCasesRecyclerAdapter$OpenCasesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(2130968638, parent, false);
        return new OpenCasesRecyclerAdapter$OpenCasesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OpenCasesRecyclerAdapter$OpenCasesViewHolder holder, int position) {

        // Binding runs on every bind, so a reused card gets the view model for its new case.
        CardOpenCaseBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setViewModel(OpenCasesItemViewModelFactory.createViewModel(context, cases.get(position)));
        // Each bind replaces the click listener, which sends a FollowupConsultEvent carrying the
        // case at this position.
        holder.itemView.setOnClickListener(click -> {
            activity.getLocalPublishBus().onNext(new FollowupConsultEvent(cases.get(position)));
        });
    }

    @Override
    public int getItemCount() {
        return cases.size();
    }
}
