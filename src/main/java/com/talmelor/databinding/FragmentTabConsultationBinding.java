/*
 * Binds the fragment_tab_consultation layout: a swipe-refresh root that holds a recycler and a
 * frame including item_no_interaction_consult, whose binding this class owns. The single variable,
 * a DashboardFragment, arrives through setVariable or setDashboardFragment. It is flagged dirty
 * and handed on to the included binding during executeBindings. invalidateAll and
 * hasPendingBindings also reach into the included binding, so the two are refreshed and reported
 * as one.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talmelor.R;
import com.talmelor.fragment.DashboardFragment;

public class FragmentTabConsultationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIndexes;

    static {
        // Four slots in total. The include entry says the view in slot 1 contains the
        // item_no_interaction_consult layout, and that layout's binding is placed in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(1,
                new String[] {"item_no_interaction_consult"},
                new int[] {2}, new int[] {R.layout.item_no_interaction_consult});
        viewIndexes = new SparseIntArray();
        // The recycler has no expression, so it is found by id and put in slot 3.
        viewIndexes.put(R.id.f_consultation_recycler, 3);
    }
    // views
    public final FrameLayout fConsultationNoInteractions;
    public final RecyclerView fConsultationRecycler;
    public final SwipeRefreshLayout fConsultationSwiperefresh;
    // variables
    private final ItemNoInteractionConsultBinding noInteractionBinding;
    private DashboardFragment dashboardFragment;
    /**
     * Starts with every bit set, so a rebind is reported as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentTabConsultationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the swipe-refresh root, slot 1 the frame holding the include, slot 2 the
        // include's binding and slot 3 the recycler. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIndexes);
        this.fConsultationNoInteractions = (android.widget.FrameLayout) bindings[1];
        this.fConsultationNoInteractions.setTag(null);
        this.fConsultationRecycler = (android.support.v7.widget.RecyclerView) bindings[3];
        this.fConsultationSwiperefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        this.fConsultationSwiperefresh.setTag(null);
        this.noInteractionBinding = (com.talmelor.databinding.ItemNoInteractionConsultBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag and falls inside the 0x3 mask that executeBindings
                // tests. So the first pass hands the fragment on even if it was never set, and in
                // that case null is passed.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views refresh along with this one.
        noInteractionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (noInteractionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 7 is handled. Any other id returns false and changes nothing.
        boolean variableSet = true;
            switch (variableId) {
                case 7 : // dashboardFragment
                    setDashboardFragment((DashboardFragment) variable);
                    break;
                default :
                    variableSet = false;
        }
        return variableSet;
    }

    public void setDashboardFragment(DashboardFragment DashboardFragment) {
        this.dashboardFragment = DashboardFragment;
        synchronized(this) {
            // 0x1 marks the fragment as changed. notifyPropertyChanged(7) then tells listeners of
            // this binding about the new value before the rebind is requested.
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
        DashboardFragment dashboardFragment = this.dashboardFragment;
        // 0x3 covers both a new fragment (0x1) and a full refresh (0x2). For example, after only
        // setDashboardFragment the flags are 0x1, so the include receives the new fragment.
        if ((dirtyFlags & 0x3L) != 0) {

            this.noInteractionBinding.setDashboardFragment(dashboardFragment);
        }
        // Runs outside the flag test, so the included binding applies its own pending changes in
        // the same pass, including the fragment just handed to it.
        noInteractionBinding.executePendingBindings();
    }
    public static FragmentTabConsultationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabConsultationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTabConsultationBinding>inflate(inflater, R.layout.fragment_tab_consultation, root, attachToRoot, bindingComponent);
    }
    public static FragmentTabConsultationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabConsultationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_tab_consultation, null, false), bindingComponent);
    }
    public static FragmentTabConsultationBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabConsultationBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout. A view with a null tag throws as well.
        if (!"layout/fragment_tab_consultation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabConsultationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dashboardFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
