/*
 * Forwards each click to the held CasePostViewModel's showAttachments, passing the clicked view;
 * setValue returns null when given null instead of this listener.
 */
package com.talmelor.databinding;

public class ItemUserPostBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.talmelor.core.viewmodel.CasePostViewModel value;
    public ItemUserPostBinding$OnClickListenerImpl setValue(com.talmelor.core.viewmodel.CasePostViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
            this.value.showAttachments(arg0);
    }
}
