/*
 * Lets the user pick a speciality for a consultation request from a searchable list and then go
 * on. The injected view model holds the request being built together with the specialities, fees
 * and online specialities, and specialitiesLoaded or specialitiesLoadFailed show its results.
 * Proceeding publishes the request when the picked speciality has doctors online and otherwise
 * offers a pick-doctor event on the bus. A global layout listener compares the root view's height
 * with its first measured height to show or hide the proceed button and the activity's view.
 */
package com.talmelor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.adapter.SpecialityAdapter;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.core.event.PickDoctorEvent;
import com.talmelor.core.viewmodel.RequestConsultationSpecialityViewModel;
import com.talmelor.model.CreateOrUpdateServiceRequestData;

import javax.inject.Inject;

import unnamed.RequestConsultSpecialityBehaviourListener;

public class RequestConsultSpecialityFragment
        extends BasePatientFragment<RequestConsultationActivity> {
    @Inject
    RequestConsultationSpecialityViewModel viewModel;
    /**
     * -1 means not measured yet. The first layout pass stores the height here, and onDestroyView
     * resets it.
     */
    private int previousHeight = -1;
    /**
     * Kept in a field so that the same instance can be removed from the view tree observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.emptyText)
    TextView emptyText;
    @Bind(R.id.progressBar)
    View progressBar;
    @Bind(R.id.proceedButton)
    Button proceedButton;
    View rootView;

        @Override
        public void registerFragmentWithViewModel()
        {
            viewModel.registerFragment(this);
        }

        @Override
        public void injectDependencies()
        {
            getActivityComponent().inject(this);
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState)
        {
            super.onActivityCreated(savedInstanceState);
            layoutListener = () -> updateProceedButton(this);
            // Runs on every layout pass until onDestroyView removes it.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        @Override
        public String fragmentName() {
            return "consult_now_frag";
        }

    @Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setRetainInstance(true);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public boolean isViewPagerFragment() {
		return false;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		// Falls back to an inflater built from the activity when none is passed.
		rootView = (inflater == null ? LayoutInflater.from(getActivity()) : inflater)
				.inflate(R.layout.fragment_consult_now, container, false);
		ButterKnife.bind(this, rootView);
		// Because the instance is retained, the view model may already hold a request from an
		// earlier view; a new one is created only when none exists.
		if(viewModel.getCreateServiceRequest() == null){
            viewModel.setCreateServiceRequest(new CreateOrUpdateServiceRequestData());
		}
		// The empty text shows while the list has no adapter or no items.
		listView.setEmptyView(emptyText);
		listView.setDivider(null);
        listView.setOnScrollListener(new RequestConsultSpecialityBehaviourListener(this));
		// Needed so that onCreateOptionsMenu is called for this fragment.
		setHasOptionsMenu(true);
		return rootView;
	}

	@OnClick(R.id.proceedButton)
	public void proceed(@Nullable View view) {
		if (viewModel.getOnlineSpecialities().contains(viewModel.getData().getAssignedSpeciality())) {
			publish(viewModel.getData());
		} else {
			new MaterialDialog.Builder(getActivity())
					.positiveText(R.string.ok)
					.negativeText(R.string.cancel)
					.title("Doctor Not Available")
					.content("There are no doctors online for the speciality you picked, You can proceed to book an appointment with a doctor and he will get back to you.")
					.onPositive((dialog, w) -> publishPickDoctorEvent(this))
					.show();
		}
	}

    public void publish(CreateOrUpdateServiceRequestData createServiceRequest) {
        viewModel.publish(createServiceRequest);
    }

    public void specialitiesLoaded() {
        // Skips the update when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            progressBar.setVisibility(View.GONE);
            SpecialityAdapter adapter = new SpecialityAdapter(this,
                    viewModel.getConsultationFees(),
                    viewModel.getOnlineSpecialities());
            // A new adapter replaces any earlier one, built from the fees and online specialities
            // the view model currently holds.
            listView.setAdapter(adapter);
            listView.setEmptyView(emptyText);
        }
    }

    public void specialitiesLoadFailed(String message) {
        // A null or empty message falls back to the generic text, e.g. null shows "Something went
        // wrong".
        String text = StringUtils.isEmpty(message) ? "Something went wrong" : message;
        emptyText.setText(text);
        progressBar.setVisibility(View.GONE);
        listView.setEmptyView(emptyText);
    }

    public RequestConsultationSpecialityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.search_and_next, menu);
        Object systemService = this.getActualActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Each time the menu is created, a new listener is wired to this fragment.
        searchView.setOnQueryTextListener(new RequestConsultSpecialityFragment$SpecialitySearchListener(this));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
    	switch(item.getItemId())
    	{
    		case R.id.menu_next:
    		{
    			// When the button is disabled, the toast branch has no return and falls into
    			// default, so the superclass result is returned.
    			if(proceedButton.isEnabled()) {
                    proceed(null);
                    return true;
                }else{
                    Toast.makeText(getActivity(),"Please pick a speciality to proceed",Toast.LENGTH_SHORT).show();
                }
    		}
    		default:
    		{
    			return super.onOptionsItemSelected(item);
    		}
    	}
    }

    @Override
    public void onDestroyView() {
        // The view is still attached here, so this reaches the observer the listener was added to.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // The next view measures its own reference height.
        previousHeight = -1;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public View getRootView(){
        return rootView;
    }

    // Hides the proceed button while the root view is shorter than its first measured height
    public static void updateProceedButton(RequestConsultSpecialityFragment fragment) {
        // Example: the first pass stores 1200; a later height of 800 hides the button and the
        // activity's view; back at 1200 with the root visible, both are shown again with a
        // fade-in. Comparisons are skipped while no activity is attached.
        if (fragment.previousHeight == -1) {
            fragment.previousHeight = fragment.rootView.getHeight();
        } else if (fragment.getActualActivity() != null) {
            // A strict comparison, so an equal height counts as restored.
            if (fragment.previousHeight > fragment.rootView.getHeight()) {
                fragment.proceedButton.setVisibility(View.GONE);
                fragment.getActualActivity().setViewVisibility(View.GONE);
            } else if (fragment.rootView.getVisibility() == View.VISIBLE) {
                fragment.getActualActivity().setViewVisibility(View.VISIBLE);
                fragment.proceedButton.setVisibility(View.VISIBLE);
                fragment.proceedButton.setAnimation(new AlphaAnimation(0.0F, 1.0F));
            }
        }
    }

    /**
     * Static so that the dialog lambda can call it with the fragment.
     */
    public static void publishPickDoctorEvent(RequestConsultSpecialityFragment fragment) {
        fragment.getLocalPublishBus().onNext(new PickDoctorEvent());
    }
}
