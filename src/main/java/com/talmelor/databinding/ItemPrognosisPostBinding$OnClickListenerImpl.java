/*
 * Forwards clicks to the current CasePostViewModel's showAttachments with the clicked view;
 * setValue returns null when given null, so callers can assign no listener.
 */
package com.talmelor.databinding;

import android.view.View;

import com.talmelor.core.viewmodel.CasePostViewModel;

public class ItemPrognosisPostBinding$OnClickListenerImpl implements View.OnClickListener {
        private CasePostViewModel value;
        public ItemPrognosisPostBinding$OnClickListenerImpl setValue(CasePostViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showAttachments(arg0);
        }
    }
