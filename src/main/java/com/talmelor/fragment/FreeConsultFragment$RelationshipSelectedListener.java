/*
 * Keeps the fragment's view model in step with the relationship spinner each time a row is
 * selected.
 */
package com.talmelor.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes the spinner position, an index into relationshipTypeListString, to viewModel.setRelation.
 */
final class FreeConsultFragment$RelationshipSelectedListener implements AdapterView.OnItemSelectedListener {
  
  final FreeConsultFragment fragment;
  
  FreeConsultFragment$RelationshipSelectedListener(FreeConsultFragment fragment) {
    // The fragment is held so that each selection reaches its current viewModel field.
    this.fragment = fragment;
  }
  
  @Override
  public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    this.fragment.viewModel.setRelation(position);
  }
  
  /**
   * Clearing the selection leaves the last relation in the view model unchanged.
   */
  @Override
  public final void onNothingSelected(AdapterView<?> adapterView) {
  }
}
