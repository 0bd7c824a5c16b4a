/*
 * Lists the doctors that match the active filters, shows those filters as removable tags, and lets
 * the user refresh, page, search and open the filters. onCreateView binds the views, registers
 * with the injected view model and starts the first filtering. setUpFilters builds the tag adapter
 * and, on its first call, the doctor adapter and paginator; later calls swap in the new filtered
 * list. Paging is a scroll listener that pull-to-refresh removes and only addPagination adds back.
 * viewModel must be injected through injectDependencies before onCreateView runs, since that
 * method uses it at once.
 */
package com.talmelor.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.activity.BasePatientActivity;
import com.talmelor.base.core.util.UtilityCalculation;
import com.talmelor.base.viewcomponents.RecyclerItemDecorator;
import com.talmelor.core.event.ImmersionEvent;
import com.talmelor.core.event.RefreshHomeFragments;
import com.talmelor.core.event.ShowDashBoardFragmentTabsEvent;
import com.talmelor.core.viewmodel.SelectDoctorFragmentViewModel;
import com.talmelor.databinding.FragmentSelectDoctorBinding;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.view.helper.DoctorListPaginator;

import javax.inject.Inject;

public class SelectDoctorFragment extends BasePatientFragment<BasePatientActivity> {

    @Inject
    public SelectDoctorFragmentViewModel viewModel;

    private final String tag = getClass().getSimpleName();

    private FragmentSelectDoctorBinding binding;
    @Bind(R.id.doctor_recycler_view)
    RecyclerView doctorRecyclerView;

    @Bind(R.id.main_filters_container)
    RelativeLayout mainFiltersContainer;

    @Bind(R.id.scrim_layout)
    FrameLayout scrimLayout;

    @Bind(R.id.empty_view)
    TextView emptyView;

    @Bind(R.id.filter_recycler_view)
    RecyclerView filterTagRecyclerView;

    @Bind(R.id.select_doctor_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private Context context;
    /**
     * One event object is reused for every hideActionbar call; only its data flag changes.
     */
    private ShowDashBoardFragmentTabsEvent dashboardTabsEvent = new ShowDashBoardFragmentTabsEvent(false);
    private SelectDoctorFragment$TalmelorDoctorAdapter doctorAdapter;
    private int previousPosition = -1;
    /**
     * Null until the first setUpFilters call creates it, hence the null check in
     * setUserVisibleHint.
     */
    private DoctorListPaginator doctorListPaginator;

    @Override
    public void registerFragmentWithViewModel() {
    }

    @Override
    public boolean isViewPagerFragment() {
        return true;
    }

    @Override
    public String fragmentName() {
        return "select_doctor";
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The application context is kept in context and used for inflation and for the doctor
        // list's first layout manager and divider.
        context = getActualActivity().getApplicationContext();
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_select_doctor, container, false);
        // Views are bound first, because the view model registration and the listeners set up
        // below use doctorRecyclerView, filterTagRecyclerView and swipeRefreshLayout.
        ButterKnife.bind(this, v);
        viewModel.registerFragment(this);
        // DataBindingUtil.bind attaches a binding to the already inflated root, so the layout's
        // viewModel variable can be set on it.
        binding = DataBindingUtil.bind(v);
        binding.setViewModel(viewModel);
        doctorRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
        });
        // One row, scrolling horizontally, for the filter tags.
        filterTagRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        setHasOptionsMenu(true);

        // Pull-to-refresh removes the paging listener and empties the recycled-view pool before
        // asking the view model to reload; paging stays off until addPagination is called.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            removePagination();
            doctorRecyclerView.getRecycledViewPool().clear();
            viewModel.refreshPage();
        });
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.app_primary_color),
                ContextCompat.getColor(getContext(), R.color.talmeLor_grey));
        // Other parts can post RefreshHomeFragments on the local bus to reload this page; the
        // subscription is held in the base fragment's composite subscription.
        getCompositeSubscription().add(getLocalPublishBus().subscribe(event -> {
            if (event instanceof RefreshHomeFragments) {
                viewModel.refreshPage();
            }
        }));
        // Starts the first filtering with the view model's current filters.
        viewModel.filter(viewModel.getDoctorFilters());
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.v(tag, "setUserVisibleHint()");
        // When the page is hidden, immersion is turned off (only while attached to an activity),
        // and the paginator's flags are reset if it exists.
        if (!isVisibleToUser) {
            if (getActualActivity() != null) {
                getLocalPublishBus().onNext(new ImmersionEvent(false));
            }
            if (doctorListPaginator != null) {
                doctorListPaginator.resetFlags();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.doctors_list_activity_actions, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for other items, so Android passes them on to other handlers.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menu_search:
                viewModel.goToDoctorSearchAndFilterActivity(null);
                break;
            case R.id.menu_filter:
                viewModel.goToFilters(null);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public void hideActionbar() {
        try {
            // Sets the shared event's data to true and posts it; a NullPointerException here is
            // printed and not rethrown.
            dashboardTabsEvent.setData(true);
            getLocalPublishBus().onNext(dashboardTabsEvent);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    public void setUpFilters() {
        // A new tag adapter is built on each call that has filters; with no filters, any earlier
        // tag adapter stays in place.
        if (viewModel.getDoctorFilters().size() != 0) {
            filterTagRecyclerView.setAdapter(new SelectDoctorFragment$FilterListAdapter(this, viewModel.getDoctorFilters()));
            filterTagRecyclerView.getAdapter().notifyDataSetChanged();
        }
        // The first call creates the doctor adapter, a vertical layout, an 8 dp divider and the
        // paginator, then attaches the scroll listener.
        if (doctorAdapter == null) {
            doctorAdapter = new SelectDoctorFragment$TalmelorDoctorAdapter(this, this, viewModel.getDoctorListByFilter());
            doctorRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            doctorRecyclerView.setAdapter(doctorAdapter);
            doctorRecyclerView.addItemDecoration(new RecyclerItemDecorator(context, UtilityCalculation.convertDpToPixel(context, 8), R.drawable.divider));
            doctorListPaginator = new DoctorListPaginator(viewModel);
            addPagination();
        } else {
            // Later calls only swap the filtered list in and redraw; the adapter, layout manager
            // and divider are attached again only if the recycler has lost its adapter.
            doctorAdapter.sortDoctorList(viewModel.getDoctorListByFilter());
            doctorAdapter.notifyDataSetChanged();
            if (doctorRecyclerView.getAdapter() == null) {
                doctorRecyclerView.setAdapter(doctorAdapter);
                doctorRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                doctorRecyclerView.addItemDecoration(new RecyclerItemDecorator(context, UtilityCalculation.convertDpToPixel(context, 8), R.drawable.divider));
            }
        }
        // Shows the empty view when the filtered list has no doctors, and hides it otherwise.
        if (doctorAdapter.getItemCount() == 0) {
            setEmptyViewVisible(true);
        } else {
            setEmptyViewVisible(false);
        }

    }

    private void setEmptyViewVisible(boolean isVisible) {
        if (isVisible) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Drives only the swipe-refresh spinner; the scrim layout itself is not changed here.
     */
    public void showScrimLayout(boolean show) {
        if (show) {
            swipeRefreshLayout.setRefreshing(true);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void displayErrorToast() {

    }

    public void showMediumSelect(DoctorPublicProfile item) {
        viewModel.saveDetailsProceed(item);
    }

    /**
     * Does nothing before setUpFilters has created the doctor adapter.
     */
    public void notifyDataSetChanged() {
        if (doctorAdapter != null) {
            doctorAdapter.notifyDataSetChanged();
        }
    }

    public void removePagination() {
        // Skipped when the views are not bound yet.
        if (doctorRecyclerView != null) {
            doctorRecyclerView.removeOnScrollListener(doctorListPaginator);
        }
    }

    public void addPagination() {
        // The view model's paging is enabled even when the listener can't be attached because the
        // recycler has no adapter yet.
        viewModel.enablePagination();
        if (doctorRecyclerView != null && doctorRecyclerView.getAdapter() != null) {
            doctorRecyclerView.addOnScrollListener(doctorListPaginator);
        }
    }

    public Handler getHandler() {
        // Each call makes a new Handler bound to the calling thread's Looper, so it must be called
        // from a thread that has one, such as the main thread.
        return new Handler();
    }

}
