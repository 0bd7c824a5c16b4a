/*
 * Help screen that shows a header above an expandable list of questions and answers taken from
 * string-array resources. Its action-bar menu offers two ways to reach support: composing an email
 * and opening the phone dialer. It returns false from requiresLogin, and most of the base-class
 * hooks are left empty or return null. The view binding and the Dagger injection are filled in by
 * the companion ViewBinder and MembersInjector classes.
 */
package com.talmelor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.adapter.HelpTextAdapter;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.event.Event;

import javax.inject.Inject;

public class HelpActivity extends BasePatientActivity{

    @Bind(R.id.exp_list_help)
    ExpandableListView expandableListView;

    /**
     * This field belongs to HelpActivity itself. The injector sets it apart from the permission
     * manager it hands to the base activity's injector.
     */
    @Inject
    PermissionManager permissionManager;


    private final String className=getClass().getSimpleName();

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        return null;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Must run after setContentView, because binding looks the list up in the inflated layout.
        // Without it, expandableListView is still null when the header is added below.
        ButterKnife.bind(this);

        // The header is inflated with no parent and not attached. Its layout params are therefore
        // dropped, and the list places it as a header row.
        View header=LayoutInflater.from(this).inflate(R.layout.activity_help_header,null,false);
            // The header goes in before setAdapter. ListView on older Android throws
            // IllegalStateException if addHeaderView is called after an adapter is set.
            expandableListView.addHeaderView(header);
        // The question and answer arrays are both handed to the adapter, which decides how they
        // pair up into groups and children.
        expandableListView.setAdapter(new HelpTextAdapter(this, getResources().getStringArray(R.array.help_questions),
                getResources().getStringArray(R.array.help_answers)));

    }

    @Override
    public String activityName() {
        return "help";
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean status=true;
        // Handled items return true through status. Any other id falls to the base class, and its
        // result is returned.
        switch (item.getItemId()) {
            case R.id.action_mail:
                // SENDTO with a mailto URI and no extras opens a compose screen addressed to
                // support.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + "support@helpdesk.example")); // only email apps should handle this

                    // Wrapping the intent in a chooser makes the user pick a mail app each time
                    // instead of using a stored default.
                    startActivity(Intent.createChooser(intent, "Chooser Title"));

                break;

            case R.id.call_me:
                // ACTION_DIAL only pre-fills the dialer and does not place the call, so no call
                // permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + "08000000000"));
                startActivity(callIntent);
                break;
            default:
               return super.onOptionsItemSelected(item);
        }
        return status;
    }

}
