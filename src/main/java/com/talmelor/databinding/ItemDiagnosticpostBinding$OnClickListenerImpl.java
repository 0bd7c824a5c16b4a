/*
 * Forwards attachment-button clicks to CasePostViewModel.showAttachments; setValue stores the
 * target and returns null instead of itself for a null target, so the caller installs no listener.
 */
package com.talmelor.databinding;

import android.view.View;

import com.talmelor.core.viewmodel.CasePostViewModel;

public class ItemDiagnosticpostBinding$OnClickListenerImpl implements View.OnClickListener{
        private CasePostViewModel actionModel;
        public ItemDiagnosticpostBinding$OnClickListenerImpl setValue(CasePostViewModel actionModel) {
            this.actionModel = actionModel;
            return actionModel == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            actionModel.showAttachments(view);
        }
    }
