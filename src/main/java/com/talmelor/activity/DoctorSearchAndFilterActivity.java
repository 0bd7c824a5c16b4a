/*
 * Shows doctor profiles from the view model in a RecyclerView, together with a name box whose
 * filter lives on the view model and reports results through a Handler that swaps in the filtered
 * list. setUpFilters needs the views that onCreate binds. Its first call builds the list adapter,
 * divider, name adapter and paginator, and later calls replace the list and refresh it. Tapping a
 * card publishes that profile on the local bus and closes the activity. The scrim and the
 * empty-state text are toggled from the results, and a DoctorToMediumNavEvent opens a bottom
 * sheet.
 */
package com.talmelor.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.base.core.util.UtilityCalculation;
import com.talmelor.base.viewcomponents.RecyclerItemDecorator;
import com.talmelor.core.event.DoctorPublicProfileEvent;
import com.talmelor.core.event.DoctorToMediumNavEvent;
import com.talmelor.core.viewmodel.DoctorSearchAndFilterPatientActivityViewModel;
import com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory;
import com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel;
import com.talmelor.databinding.CardTalmelorDoctorBinding;
import com.talmelor.event.Event;
import com.talmelor.fragment.MediumBottomSheetFragment;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.view.helper.DoctorSearchPaginator;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class DoctorSearchAndFilterActivity extends BasePatientActivity {

    /**
     * Set through getApplicationComponent().inject; onCreate calls registerActivity on it, so it
     * must be set before then.
     */
    @Inject
    public DoctorSearchAndFilterPatientActivityViewModel viewModel;

    private final String tag = getClass().getSimpleName();

    /**
     * Application context assigned in onCreate and used for inflating, the adapters, Picasso and
     * the toast; it is null before onCreate runs.
     */
    private Context context;

    @Bind(R.id.activity_doctor_search_toolbar)
    Toolbar toolbar;

    @Bind(R.id.activity_doctor_search_et_doctor_name)
    AutoCompleteTextView doctorNameAutoCompleteTextView;

    @Bind(R.id.activity_doctor_search_iv_filter)
    ImageView filterImageView;

    @Bind(R.id.activity_doctor_search_rv_doctor)
    RecyclerView recyclerView;

    @Bind(R.id.activity_doctor_search_scrim_layout)
    FrameLayout scrimLayout;

    @Bind(R.id.tv_doc_empty_view)
    TextView emptyView;

    /**
     * Null until the first setUpFilters call; that null check decides whether the list is built or
     * only refreshed.
     */
    TalmelorDoctorAdapter doctorAdapter;
    /**
     * Created once in setUpFilters and added as a scroll listener; setDocList switches its
     * isPaginationEnabled flag off and back on.
     */
    DoctorSearchPaginator paginator;

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected DoctorSearchAndFilterPatientActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {
        // Only this event type is handled and any other event is ignored; the sheet is shown with
        // a null tag.
        if(event instanceof DoctorToMediumNavEvent) {
            MediumBottomSheetFragment mediumBottomSheetFragment = new MediumBottomSheetFragment();
            mediumBottomSheetFragment.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        setContentView(R.layout.activity_doctor_search_filter_list);
        // Must follow setContentView so the ids resolve in the inflated layout;
        // setSupportActionBar below depends on toolbar being bound.
        ButterKnife.bind(this);
        viewModel.registerActivity(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * On the first call, builds the list from getDoctorListByFilter; on later calls, swaps that
     * list into the existing adapter. In both cases, it then shows the empty text when the list
     * has no items.
     */
    public void setUpFilters(){
        if(doctorAdapter == null) {
            doctorAdapter = new TalmelorDoctorAdapter(context, viewModel.getDoctorListByFilter());
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(doctorAdapter);
            int topSpace = UtilityCalculation.convertDpToPixel(context, 8);
            recyclerView.addItemDecoration(new RecyclerItemDecorator(context, topSpace, R.drawable.recycler_divider));
            // DoctorNameAutoCompleteAdapter's constructor installs a Handler that calls
            // doctorAdapter, so it has to be created after doctorAdapter is assigned above.
            doctorNameAutoCompleteTextView.setAdapter(new DoctorNameAutoCompleteAdapter(context,
                    android.R.layout.simple_dropdown_item_1line));
            paginator = new DoctorSearchPaginator(viewModel);
            // addPagination only adds the listener once the RecyclerView has an adapter, so it
            // must come after setAdapter.
            addPagination();
        } else {
            // The adapter keeps the list reference it is given, so later changes to that list show
            // up after a notify.
            doctorAdapter.doctorList = viewModel.getDoctorListByFilter();
            doctorAdapter.notifyDataSetChanged();
        }
        if(doctorAdapter.getItemCount() == 0){
            setEmptyViewVisible(true);
        } else {
            setEmptyViewVisible(false);
        }
    }

    private void setEmptyViewVisible(boolean isVisible) {
        if(isVisible) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Passes null to goToFilters; the clicked view is not forwarded.
     */
    public void goToFilterScreen(View view){
        viewModel.goToFilters(null);
    }

    @Override
    public String activityName() {
        return "doctor_search_filter_list";
    }

    /**
     * Inner adapter that reads the activity's viewModel and paginator and makes one item view
     * model per bound card.
     */
    public class TalmelorDoctorAdapter extends RecyclerView.Adapter<TalmelorDoctorViewHolder> {

        private final String tag = getClass().getSimpleName();
        private Context context;
        TalmelorDoctorItemViewModelFactory viewModelFactory;

        List<DoctorPublicProfile> doctorList;

        public TalmelorDoctorAdapter(Context context, List<DoctorPublicProfile> doctorList) {
            this.context = context;
            this.doctorList = doctorList;
            // The factory is built once from the activity's view model and then creates a new item
            // view model each time a row is bound.
            viewModelFactory = new TalmelorDoctorItemViewModelFactory(viewModel);
        }

        @Override
        public TalmelorDoctorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.card_talmelor_doctor, parent, false);
            TalmelorDoctorViewHolder holder = new TalmelorDoctorViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(final TalmelorDoctorViewHolder holder, final int position) {
            // Each bind creates a new item view model and sets it on the card binding and the
            // holder, so a recycled card never keeps the previous row's model.
            CardTalmelorDoctorBinding binding = DataBindingUtil.bind(holder.itemView);
            final TalmelorDoctorItemViewModel itemViewModel = viewModelFactory.createViewModel(context, doctorList.get(position));
            binding.setViewModel(itemViewModel);
            holder.talmelorDoctorItemViewModel = itemViewModel;

            // The avatar drawable is shown while the photo loads and also if loading fails.
            Picasso.with(context)
                    .load(itemViewModel.getDoctorPublicProfile().getProfilePhoto())
                    .placeholder(R.drawable.ic_avatar)
                    .error(R.drawable.ic_avatar)
                    .into(holder.imageView);

            // The rating falls back to 0 when either the profile or its rating is null, so a
            // profile with no DoctorRating shows zero stars.
            float rating = itemViewModel.getDoctorPublicProfile() == null || itemViewModel.getDoctorPublicProfile().getDoctorRating() == null ? 0 : itemViewModel.getDoctorPublicProfile().getDoctorRating().getRating().floatValue();
            holder.ratingBar.setRating(rating);

            holder.doctorDetailsContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads doctorList at the bound position when the card is tapped, posts it as
                    // a DoctorPublicProfileEvent, then closes this activity.
                    getLocalPublishBus().onNext(new DoctorPublicProfileEvent(doctorList.get(position)));
                    DoctorSearchAndFilterActivity.this.finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return doctorList.size();
        }

        /**
         * Called from the name filter's Handler. new Handler() binds to the calling thread's
         * Looper, so this must run on a thread that has one.
         */
        public void setDocList(List<DoctorPublicProfile> doctorList) {
            // The flag stays false from here until the delayed runnable runs, covering the list
            // swap and the second after it.
            paginator.isPaginationEnabled = false;
            this.doctorList = doctorList;
            notifyDataSetChanged();

            // pagination is switched back on one second after the list was replaced
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    paginator.isPaginationEnabled = true;
                }
            }, 1000);
        }

    }

    /**
     * Called from the name filter's error branch to hide the overlay.
     */
    public void showScrimLayout(boolean showScrimLayout) {
        if(showScrimLayout)
            scrimLayout.setVisibility(View.VISIBLE);
        else
            scrimLayout.setVisibility(View.GONE);
    }

    /**
     * Card views are bound once in the constructor. talmelorDoctorItemViewModel is reassigned on
     * every bind.
     */
    public static class TalmelorDoctorViewHolder extends RecyclerView.ViewHolder {

        /**
         * Package-visible so the holder's binder in the same package can assign it.
         */
        @Bind(R.id.card_talmelor_doctor_rl_details)
        RelativeLayout doctorDetailsContainer;

        @Bind(R.id.card_talmelor_doctor_rattle_overall)
        public RatingBar ratingBar;

        @Bind(R.id.card_talmelor_doctor_profile_img_view)
        public ImageView imageView;

        /**
         * Set in onBindViewHolder on every bind.
         */
        public TalmelorDoctorItemViewModel talmelorDoctorItemViewModel;

        public TalmelorDoctorViewHolder(View itemView) {
            super(itemView);
            // Fills the three bound fields from the card's own view tree.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adapter whose items stay empty; filtering goes to the view model's doctorNameFilter, and
     * results come back as Handler messages rather than as adapter items.
     */
    public class DoctorNameAutoCompleteAdapter extends ArrayAdapter<DoctorPublicProfile> implements Filterable{

        public DoctorNameAutoCompleteAdapter(Context context, int resource) {
            super(context, resource);
            viewModel.doctorNameFilter.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // A what value of 1 means the name search succeeded and its list replaces the
                    // cards. Any other value shows the error toast, hides the scrim and shows the
                    // empty text.
                    if(msg.what == 1) {
                        doctorAdapter.setDocList(viewModel.getDoctorListByName());
                        if(doctorAdapter.getItemCount() == 0){
                            setEmptyViewVisible(true);
                        } else {
                            setEmptyViewVisible(false);
                        }
                    } else {
                        displayErrorToast();
                        showScrimLayout(false);
                        setEmptyViewVisible(true);
                    }
                }
            });
        }

        @Override
        public Filter getFilter() {
            // Returns the view model's shared filter, so typing in the name box runs that filter.
            return viewModel.doctorNameFilter;
        }
    }

    public void displayErrorToast(){
        Toast.makeText(context, "Couldn't fetch updated Doctor List", Toast.LENGTH_SHORT).show();
    }

    public void removePagination(){
        // The null check lets this run before setUpFilters has created the paginator.
        if(paginator != null)
            paginator.removePagination();
    }

    public void addPagination(){
        // Before setUpFilters sets an adapter, this adds nothing.
        if(recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.addOnScrollListener(paginator);
        }
    }

    /**
     * Does nothing until setUpFilters has created the adapter.
     */
    public void invalidateDataSet(){
        if(doctorAdapter != null)
            doctorAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean requiresLogin() {
        return false;
    }
}
