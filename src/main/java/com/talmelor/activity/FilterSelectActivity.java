/*
 * Screen for choosing doctor filters. A category list is filled from the view model's filterList.
 * An option list shows the selected category's data through a fresh ListItemAdapter each time the
 * category changes. Tapping an option toggles its checked flag and adds or removes its object in
 * the view model set that matches the category position. Ratings are single-choice; every other
 * category allows many choices. selectedFilterIndex is shared state read by the option click, the
 * search listener and notifyDataSetChanged, and a search menu narrows the Specialities list. The
 * apply control saves the filters, and returnResult publishes FiltersSelectedEvent and closes the
 * screen.
 */
package com.talmelor.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.talmelor.R;
import com.talmelor.core.event.FiltersSelectedEvent;
import com.talmelor.core.viewmodel.AbstractPatientActivityViewModel;
import com.talmelor.core.viewmodel.FilterSelectPatientActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.DoctorStatus;
import com.talmelor.model.Language;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;
import com.talmelor.core.viewmodel.FilterSelectPatientActivityViewModel$SimpleLayoutModel;
import com.talmelor.core.viewmodel.FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel;

public class FilterSelectActivity extends BasePatientActivity {
    /**
     * These values are positions in the category list, and listItemClick switches on them, so they
     * must match the order of filterViewModel.filterList.
     */
    public static final int FILTER_SPECIALITY=0;
    public static final int FILTER_LANGUAGE=1;
    public static final int FILTER_AVAILABILITY=2;
    public static final int FILTER_RATING=3;

    /**
     * Null until onCreateOptionsMenu assigns it; filterListItemClick shows or hides it.
     */
    MenuItem searchMenuItem;
    /**
     * Starts at 0, which matches the first row that onCreate checks and shows.
     */
    int selectedFilterIndex;
    @Inject
    FilterSelectPatientActivityViewModel filterViewModel;

    @Bind(R.id.filter_list)
    ListView filterListView;
    @Bind(R.id.item_list)
    ListView itemListView;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * The view is nullable, so this can run without a click; it only asks the view model to save.
     */
    @OnClick(R.id.apply_filter)
    public void applyFilter(@Nullable View view) {
        filterViewModel.saveFilters();
    }

    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        filterViewModel.registerActivity(this);
    }

    @Override
    protected void initializeModuleComponent() {
        // Fills the @Inject fields, including filterViewModel, which onCreate and every handler
        // read.
        getApplicationComponent().inject(this);
    }

    @Override
    protected AbstractPatientActivityViewModel getViewModel() {
        return filterViewModel;
    }

    /*Fragment manager interactivity not implemnted*/
    @Override
    protected void fragmentLaunchEventListener(Event event) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_select);
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        filterListView.setAdapter(new ArrayAdapter<String>(this, R.layout.simple_listitem_selectable, filterViewModel.filterList));
        filterListView.setItemChecked(0, true);
        // Category names are the keys of filterMap, so the first row's name gives the model for
        // the initial option list.
        FilterSelectPatientActivityViewModel$SimpleLayoutModel filterModel = filterViewModel.filterMap.get(filterListView.getAdapter().getItem(0));
        // The progress bar is shown whenever the option list has no rows, for example before data
        // arrives.
        itemListView.setEmptyView(progressBar);
        itemListView.setDivider(null);
        // The adapter shares filterModel.data, so checks made on rows land in the view model's own
        // lists.
        itemListView.setAdapter(new FilterSelectActivity$ListItemAdapter(this, filterModel.data, filterModel.layout));
    }

    @Override
    public String activityName() {
        return "doctor_filter_list";
    }

    @Override
    protected void registerFragmentLaunchers() {
    }

    @Override
    protected boolean shouldPublishOnSystemBehaviourBus() {
        return true;
    }

    /**
     * FILTERS_SELECTED is the only event type this screen publishes on the system bus.
     */
    private HashSet<Event.EventType> eventsToPublish = new HashSet<>(Arrays.asList(Event.EventType.FILTERS_SELECTED));

    @Override
    protected HashSet<Event.EventType> getEventsToPublishOnSystemBus() {
        return eventsToPublish;
    }

    @OnItemClick(R.id.filter_list)
    public void filterListItemClick(View view, int position) {
        // The index is recorded first, because listItemClick and the search listener use it to
        // find the category.
        selectedFilterIndex = position;
        String filterString = (String) filterListView.getAdapter().getItem(position);
        FilterSelectPatientActivityViewModel$SimpleLayoutModel filterModel = filterViewModel.filterMap.get(filterString);
        // A new adapter built from the full data also drops any narrowing left over from an
        // earlier search.
        itemListView.setAdapter(new FilterSelectActivity$ListItemAdapter(FilterSelectActivity.this, filterModel.data, filterModel.layout));
        // Search is offered only for "Specialities", since the adapter's filter keeps only
        // DoctorSpeciality rows.
        if ("Specialities".equals(filterString))
            searchMenuItem.setVisible(true);
        else
            searchMenuItem.setVisible(false);
    }

    @OnItemClick(R.id.item_list)
    public void listItemClick(View view, int position) {
        // The item comes from the adapter, so after a search the position refers to the narrowed
        // list.
        FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel item = (FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel) itemListView.getAdapter().getItem(position);
        CheckBox checkbox = ButterKnife.findById(view,R.id.item_name);
        RadioButton radioButton = ButterKnife.findById(view,R.id.rating_txt);
        if(checkbox!=null) {
            checkbox.toggle();
            item.checked=checkbox.isChecked();
        }
        // For radio layouts, every other row's flag is cleared, and so is any other visible radio
        // button. Child views exist only for visible rows, so a row's index is offset by the first
        // visible position: with position 3 first on screen, row 5 is child 2, and rows off screen
        // give null.
        if(radioButton!=null)
        {
            for(int i=0;i<itemListView.getCount();i++)
            {
                if(i==position) continue;
                View child = itemListView.getChildAt(i-itemListView.getFirstVisiblePosition());
                RadioButton rb = child==null?null:ButterKnife.<RadioButton>findById(child,R.id.rating_txt);
                if(rb!=null && !rb.equals(radioButton))
                    rb.setChecked(false);
                ((FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel)itemListView.getAdapter().getItem(i)).checked=false;
            }
            // The toggle comes after the clearing, so tapping the row that is already chosen
            // leaves no rating selected.
            radioButton.toggle();
            item.checked=radioButton.isChecked();
        }

        // The casts assume each category's data holds the type its set expects; speciality,
        // language and availability allow many choices.
        switch (selectedFilterIndex){
            case FILTER_SPECIALITY:
                if(item.checked)
                    filterViewModel.specialityFilters.add((DoctorSpeciality) item.object);
                else
                    filterViewModel.specialityFilters.remove(item.object);
                break;
            case FILTER_LANGUAGE:
                if(item.checked)
                    filterViewModel.languageFilters.add((Language)item.object);
                else
                    filterViewModel.languageFilters.remove(item.object);
                break;
            case FILTER_AVAILABILITY:
                if(item.checked)
                    filterViewModel.availabilityFilters.add((DoctorStatus)item.object);
                else
                    filterViewModel.availabilityFilters.remove(item.object);
                break;
            case FILTER_RATING:
                // The rating set is cleared first, so it holds at most one value.
                if(item.checked){
                    filterViewModel.ratingFilters.clear();
                    filterViewModel.ratingFilters.add((Float)item.object);
                }
                else{
                    filterViewModel.ratingFilters.clear();
                }
                break;
        }
    }

    public void notifyDataSetChanged() {
        // Returns early when the views are not bound; otherwise it rebuilds the option list for
        // the current category from its full data.
        if (itemListView == null || filterListView == null) return;
        FilterSelectPatientActivityViewModel$SimpleLayoutModel filterModel = filterViewModel.filterMap.get(filterListView.getAdapter().getItem(selectedFilterIndex));
        itemListView.setAdapter(new FilterSelectActivity$ListItemAdapter(FilterSelectActivity.this, filterModel.data, filterModel.layout));
    }

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        getSystemService(Context.SEARCH_SERVICE);
        // Kept in a field so that filterListItemClick can show the search item only for
        // Specialities.
        searchMenuItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String searchString) {
                // Each keystroke restores the full data before filtering, so deleting characters
                // widens the results again. "card" narrowed back to "car" starts from all rows,
                // not from the "card" matches.
                FilterSelectPatientActivityViewModel$SimpleLayoutModel filterModel = filterViewModel.filterMap.get(filterListView.getAdapter().getItem(selectedFilterIndex));
                ((FilterSelectActivity$ListItemAdapter)itemListView.getAdapter()).setItems(filterModel.data);
                ((FilterSelectActivity$ListItemAdapter)itemListView.getAdapter()).getFilter().filter(searchString);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled = false;
        switch (menuItem.getItemId()) {
            case R.id.reset:
                // Only the rows of the option list now shown are unchecked here; the list is then
                // rebuilt so that the views match.
                filterViewModel.clearData();
                for(FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel item : ((FilterSelectActivity$ListItemAdapter)itemListView.getAdapter()).getItems())
                    item.checked=false;
                notifyDataSetChanged();
                handled = true;
                break;

        }
        // Returning false for other items leaves them to default handling.
        return handled;
    }

    public void returnResult()
    {
        // Publishes the view model's doctorFilterType before finish, so listeners receive it as
        // the screen closes.
        getLocalPublishBus().onNext(new FiltersSelectedEvent(filterViewModel.doctorFilterType));
        finish();
    }

    public void showError(String s)
    {
        showSnackBar(s);
    }
}
