/*
 * Binds an empty-state row that leads to a consult screen. Its only variable is a
 * DashboardFragment, and executeBindings makes a tap on the inner linear layout call that
 * fragment's moveToConsult with the tapped view. setDashboardFragment sets bit 0x1 and
 * invalidateAll sets 0x2; executeBindings reads and clears both under the lock before it rebuilds
 * the listener. One OnClickListenerImpl per binding is created on first use and retargeted on each
 * pass. The three text views and the image are located by resource id and never written here.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.R;
import com.talmelor.fragment.DashboardFragment;

public class ItemNoInteractionConsultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 are found by resource id. Slots 0 and 1 are the relative-layout root and
        // the inner linear layout, taken from their tags, which the constructor clears.
        sViewsWithIds.put(R.id.iNoInteractionText1, 2);
        sViewsWithIds.put(R.id.iNoInteractionText2, 3);
        sViewsWithIds.put(R.id.iNoInteractionText3, 4);
        sViewsWithIds.put(R.id.iNoInteractionImage1, 5);
    }
    // views
    public final android.widget.RelativeLayout iNoInteractionConsultParent;
    public final android.widget.ImageView iNoInteractionImage1;
    public final android.widget.TextView iNoInteractionText1;
    public final android.widget.TextView iNoInteractionText2;
    public final android.widget.TextView iNoInteractionText3;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private DashboardFragment dashboardFragment;
    /**
     * Reused across passes; setValue changes the fragment it forwards to instead of allocating a
     * new listener.
     */
    private ItemNoInteractionConsultBinding.OnClickListenerImpl clickListener;

    public ItemNoInteractionConsultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iNoInteractionConsultParent = (android.widget.RelativeLayout) bindings[0];
        this.iNoInteractionConsultParent.setTag(null);
        this.iNoInteractionImage1 = (android.widget.ImageView) bindings[5];
        this.iNoInteractionText1 = (android.widget.TextView) bindings[2];
        this.iNoInteractionText2 = (android.widget.TextView) bindings[3];
        this.iNoInteractionText3 = (android.widget.TextView) bindings[4];
        // The click listener is installed on this inner layout at slot 1, not on the root at slot
        // 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is part of the 0x3 mask, so the first pass sets or clears the click
                // listener even if no fragment was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 7 is the only variable this layout accepts; any other id returns false.
            case 7 :
                setDashboardFragment((DashboardFragment) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardFragment(DashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
        synchronized(this) {
            // The bit is set under the lock, so it is not lost if executeBindings is between
            // reading and zeroing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public DashboardFragment getDashboardFragment() {
        return dashboardFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmelor.fragment.DashboardFragment dashboardFragment = this.dashboardFragment;
        com.talmelor.databinding.ItemNoInteractionConsultBinding.OnClickListenerImpl dashboardFragmentMoveToConsultAndroidViewViewOnClickListener = null;

        // Mask 0x3 means fragment changed or a full invalidation. With a null fragment the local
        // listener stays null, and setOnClickListener below removes any earlier listener, so an
        // old fragment is no longer called.
        if ((dirtyFlags & 0x3L) != 0) {


                // The listener is created once and then retargeted through setValue, which returns
                // the listener itself for the non-null fragment that reaches this branch.
                if (dashboardFragment != null) {
                    // read dashboardFragment::moveToConsult
                    dashboardFragmentMoveToConsultAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ItemNoInteractionConsultBinding.OnClickListenerImpl()) : clickListener).setValue(dashboardFragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(dashboardFragmentMoveToConsultAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardFragment
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemNoInteractionConsultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoInteractionConsultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemNoInteractionConsultBinding)DataBindingUtil.<ItemNoInteractionConsultBinding>inflate(inflater, com.talmelor.R.layout.item_no_interaction_consult, root, attachToRoot, bindingComponent);
    }
    public static ItemNoInteractionConsultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoInteractionConsultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talmelor.R.layout.item_no_interaction_consult, null, false), bindingComponent);
    }
    public static ItemNoInteractionConsultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoInteractionConsultBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_no_interaction_consult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoInteractionConsultBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DashboardFragment value;
        /**
         * Calls moveToConsult on the fragment from the last setValue; executeBindings installs the
         * listener only while that fragment is non-null.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.moveToConsult(arg0);
        }

        public OnClickListenerImpl setValue(DashboardFragment value) {
            this.value = value;
            // A null result tells the binding to clear the view's listener instead of installing
            // one with nothing to call.
            return value == null ? null : this;
        }
    }
}
