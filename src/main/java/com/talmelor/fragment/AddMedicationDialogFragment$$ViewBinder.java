/*
 * Connects AddMedicationDialogFragment to its inflated layout. bind looks up three required views
 * by id and stores them in the fragment's toolbar, medicineList and attachmentContainer fields. It
 * then gives each of three buttons its own debouncing listener, so their clicks reach
 * addMedication, attachFile and saveMedication. unbind clears only the three view fields and
 * leaves the listeners on the views.
 */
package com.talmelor.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

public class AddMedicationDialogFragment$$ViewBinder<T extends AddMedicationDialogFragment>
	implements ButterKnife.ViewBinder<T> 
{
	  @Override
	  public void bind(ButterKnife.Finder finder, final T target, Object source)
	  {
	    // findRequiredView fails with the quoted description if the id is absent, and castView
	    // then checks that the found view really is a Toolbar before it is assigned.
	    Toolbar toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, 2131755474, "field 'toolbar'"), 2131755474, "field 'toolbar'");
	    target.toolbar = toolbar;
	    ListView medicineList = (ListView)finder.castView((View)finder.findRequiredView(source, 2131755475, "field 'medicineList'"), 2131755475, "field 'medicineList'");
	    target.medicineList = medicineList;
	    LinearLayout attachmentContainer = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131755478, "field 'attachmentContainer'"), 2131755478, "field 'attachmentContainer'");
	    target.attachmentContainer = attachmentContainer;
	    ((View)finder.findRequiredView(source, 2131755476, "method 'addMedication'")).setOnClickListener(new AddMedicationDialogFragment$$ViewBinder$1(this, target));
	    ((View)finder.findRequiredView(source, 2131755477, "method 'attachFile'")).setOnClickListener(new AddMedicationDialogFragment$$ViewBinder$2(this, target));
	    ((View)finder.findRequiredView(source, 2131755479, "method 'saveMedication'")).setOnClickListener(new AddMedicationDialogFragment$$ViewBinder$3(this, target));
	  }
	  
	  @Override
	  public void unbind(T target)
	  {
	    target.toolbar = null;
	    target.medicineList = null;
	    target.attachmentContainer = null;
	  }
	}
