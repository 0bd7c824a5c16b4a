/*
 * Copies each relationship spinner selection into the fragment's view model by passing the row
 * position to setRelation.
 */
package com.talmelor.fragment;

import android.view.View;
import android.widget.AdapterView;

final class NewReqConsultationDetailFragment$RelationshipSelectedListener implements AdapterView.OnItemSelectedListener {
    final NewReqConsultationDetailFragment fragment;

    NewReqConsultationDetailFragment$RelationshipSelectedListener(NewReqConsultationDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The spinner position is passed straight to setRelation.
     */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.viewModel.setRelation(position);
    }

    /**
     * An empty selection changes nothing, so the view model keeps the last relation it was given.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
