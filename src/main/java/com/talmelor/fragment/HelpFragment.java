/*
 * Help screen. onCreateView inflates the layout, binds the expandable list and fills it through
 * HelpTextAdapter from two string arrays. The options menu offers email and phone support. The
 * action bar title reads Help while the fragment is resumed and is cleared on pause. No view model
 * is used, so registration does nothing.
 */
package com.talmelor.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.adapter.HelpTextAdapter;

/**
 * Help fragment.
 */
public class HelpFragment extends BasePatientFragment<HomeActivity> {

  @Bind(R.id.f_help_expandable_list_view)
  ExpandableListView expandableListView;

  @Override
  public void injectDependencies() {
    getActivityComponent().inject(this);
  }

  @Override
  public void registerFragmentWithViewModel() {
    // not implemented.
  }

  @Override
  public String fragmentName() {
    return "help_frag";
  }

  @Override
  public boolean isViewPagerFragment() {
    return false;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The options menu is enabled here, each time the view is created.
    setHasOptionsMenu(true);
    View view = inflater.inflate(R.layout.fragment_help, container, false);
    ButterKnife.bind(this, view);

    // The header is added before the adapter is set, which is the order older platform versions
    // require for list headers.
    View groupHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.group_header_layout, null, false);
    expandableListView.addHeaderView(groupHeaderView);

    // Two string-array resources feed the adapter: one for group header keys and one for article
    // text.
    HelpTextAdapter adapter =
          new HelpTextAdapter(getActualActivity(), getResources().getStringArray(R.array.groupHeaderKeys),
                getResources().getStringArray(R.array.articles));
    expandableListView.setAdapter(adapter);
    return view;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Clears the title so the next screen does not inherit it.
    getActualActivity().getSupportActionBar().setTitle("");
  }

  @Override
  public void onResume() {
    super.onResume();
    // Set on every resume, so the title is restored after returning from another screen.
    getActualActivity().getSupportActionBar().setTitle("Help");
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.help_menu, menu);
  }

  @Override
  public void onDestroyOptionsMenu() {
    super.onDestroyOptionsMenu();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    switch (itemId) {

      case R.id.menu_email_support:
        // A SENDTO intent with a mailto URI matches only mail apps; the chooser lets the user pick
        // one.
        Intent emailChooserIntent = new Intent(
            Intent.ACTION_SENDTO, Uri.parse("mailto:support@helpdesk.example"));
        startActivity(Intent.createChooser(emailChooserIntent, "Chooser Title"));
        break;
      case R.id.menu_hotline_support:
        // ACTION_CALL places the call without a dialer step and requires the CALL_PHONE
        // permission.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:01234567890"));
        startActivity(callIntent);
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    // Handled items return true; any other item falls through to the superclass.
    return true;
  }
}
