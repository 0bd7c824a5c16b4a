/*
 * Binds the request consultation layout, which has no bound expressions. It maps the root and a
 * placeholder frame and accepts the model and action variables without storing them. Its
 * executeBindings only clears the dirty mask, and static inflate and bind methods create
 * instances, rejecting a root view whose tag does not name this layout.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talmelor.R;

public class ActivityRequestConsultationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // The placeholder frame is found by id into slot 1; it keeps its tag and is exposed only
        // through its public field.
        viewsWithIds.put(R.id.a_request_consultation_placeholder, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityRequestConsultationBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so there are never registrations for onFieldChange to report.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.aRequestConsultationPlaceholder = (android.widget.FrameLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero mask makes hasPendingBindings return true until the next
                // executeBindings resets it to zero.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // the model and action variables are accepted but not bound by this layout
            case 2 :
            case 12 :
                break;
            default:
                variableSet = false;
                break;
        }
        // Returning true for ids 2 and 12 tells the caller the variable exists here even though
        // nothing is kept; getModel and getAction still return null afterwards.
        return variableSet;
    }

    /**
     * The argument is dropped and no rebind is requested.
     */
    public void setModel(com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel model) {
    }
    public com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel getModel() {
        return null;
    }
    public void setAction(com.talmelor.activity.RequestConsultationActivity action) {
    }
    public com.talmelor.activity.RequestConsultationActivity getAction() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a rebind only needs to mark the binding clean.
            this.dirtyFlags = 0;
        }
    }
    public static ActivityRequestConsultationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRequestConsultationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRequestConsultationBinding)DataBindingUtil.<ActivityRequestConsultationBinding>inflate(inflater, R.layout.activity_request_consultation, root, attachToRoot, bindingComponent);
    }
    public static ActivityRequestConsultationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRequestConsultationBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_request_consultation, null, false), bindingComponent);
    }
    public static ActivityRequestConsultationBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRequestConsultationBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root view from any other layout fails here with a RuntimeException before the
        // constructor casts its slots.
        if (!"layout/activity_request_consultation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRequestConsultationBinding(bindingComponent, view);
    }
// Base fields
    public final android.widget.FrameLayout aRequestConsultationPlaceholder;
}
