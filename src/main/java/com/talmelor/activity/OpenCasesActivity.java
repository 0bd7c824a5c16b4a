/*
 * Shows a list of Case items and falls back to a text view when there are none. onStart either
 * asks the view model to fetch cases while a scrim covers the screen, or redraws from the cases
 * cached earlier. dataReady hides the scrim and then builds the list or shows the fallback.
 * onCreate must bind the views before onStart touches scrimLayout.
 */
package com.talmelor.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.base.core.util.UtilityCalculation;
import com.talmelor.base.viewcomponents.RecyclerItemDecorator;
import com.talmelor.core.adapter.OpenCasesRecyclerAdapter;
import com.talmelor.core.viewmodel.AbstractPatientActivityViewModel;
import com.talmelor.core.viewmodel.OpenCasesPatientActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.model.Case;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class OpenCasesActivity extends BasePatientActivity {
    private final String className = getClass().getSimpleName();
    @Inject
    OpenCasesPatientActivityViewModel viewModel;
    @Bind(R.id.openCaseRecyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.scrimLayout)
    FrameLayout scrimLayout;
    @Bind(R.id.open_case_fall_back_text_view)
    TextView fallBackTextView;
    private Context context;
    /**
     * Holds the first non-empty result passed to dataReady and stays null until then, so each
     * onStart keeps fetching until some case arrives.
     */
    private Collection<Case> cases;

    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        // The base class registers first, then the screen's own view model, so both receive this
        // activity.
        viewModel.registerActivity(this);
    }

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected AbstractPatientActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void registerFragmentLaunchers() {
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // With nothing cached, the scrim stays visible until dataReady hides it. A return to a
        // screen that already has cases redraws them without another fetch.
        if (cases == null) {
            viewModel.fetchOpenCases();
            scrimLayout.setVisibility(View.VISIBLE);
        } else {
            dataReady(cases);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        setContentView(R.layout.activity_open_cases);
        // Binding has to follow setContentView, otherwise the ids are not yet in the view
        // hierarchy.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Select Follow up Case");
        // Item spacing is 8 dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecyclerItemDecorator(context, UtilityCalculation.convertDpToPixel(context, 8)));
    }

    @Override
    public String activityName() {
        return "case_list";
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    /**
     * Hides the scrim first in every case. A null or empty collection leaves any existing list in
     * place and only shows the fallback text. Otherwise the cases are copied into a new list,
     * which gets a new adapter and a vertical, non-reversed layout manager.
     */
    public void dataReady(Collection<Case> cases) {
        scrimLayout.setVisibility(View.GONE);
        if (cases != null && !cases.isEmpty()) {
            ArrayList<Case> casesList = new ArrayList<>(cases);
            fallBackTextView.setVisibility(View.GONE);
            // Only the first non-empty set is cached. Later calls still display their own cases,
            // but a later onStart redraws that first set.
            if (this.cases == null) {
                this.cases = casesList;
            }
            OpenCasesRecyclerAdapter adapter = new OpenCasesRecyclerAdapter(this, context, casesList);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        } else {
            fallBackTextView.setVisibility(View.VISIBLE);
        }

    }
}
