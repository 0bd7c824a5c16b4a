/*
 * Holds direct references to the views of the fragment_select_doctor layout and ties them to the
 * data-binding runtime, but binds no values into them. The constructor resolves every view once
 * through mapBindings. The static inflate and bind factories are the entry points, and each ends
 * in that constructor after the root tag check in bind. The dirty flags only track whether a
 * rebind is pending: invalidateAll sets them, executeBindings clears them and hasPendingBindings
 * reports them.
 */
package com.talmelor.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.talmelor.R;

public class FragmentSelectDoctorBinding extends ViewDataBinding {

    /**
     * No other layout is included here, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is reserved for the
     * root, so these ids take slots 1 to 8, and the constructor reads the same numbers back when
     * it casts.
     */
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

    static {
        viewIndexes.put(R.id.f_select_doctor_doctor_swipe_refresh, 1);
        viewIndexes.put(R.id.f_select_doctor_doctor_recycler_view, 2);
        viewIndexes.put(R.id.f_select_doctor_filters_container_frame, 3);
        viewIndexes.put(R.id.f_select_doctor_filters_container_card, 4);
        viewIndexes.put(R.id.f_select_doctor_filters_container, 5);
        viewIndexes.put(R.id.f_select_doctor_filters, 6);
        viewIndexes.put(R.id.f_select_doctor_scrim_layout, 7);
        viewIndexes.put(R.id.f_select_doctor_emtpy_view, 8);
    }
    /**
     * Starts with every bit set, so a rebind is reported as pending even before invalidateAll
     * runs. Any nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.support.v7.widget.RecyclerView fSelectDoctorDoctorRecyclerView;
    public final android.support.v4.widget.SwipeRefreshLayout fSelectDoctorDoctorSwipeRefresh;
    public final android.widget.TextView fSelectDoctorEmtpyView;
    public final android.support.v7.widget.RecyclerView fSelectDoctorFilters;
    public final android.widget.RelativeLayout fSelectDoctorFiltersContainer;
    public final android.support.v7.widget.CardView fSelectDoctorFiltersContainerCard;
    public final android.widget.FrameLayout fSelectDoctorFiltersContainerFrame;
    public final android.widget.FrameLayout fSelectDoctorScrimLayout;
    private final android.widget.FrameLayout rootLayout;

    public FragmentSelectDoctorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight ids registered above. A change to the layout's
        // ids needs matching changes to the table, to this size and to the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewIndexes);
        this.fSelectDoctorDoctorRecyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.fSelectDoctorDoctorSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.fSelectDoctorEmtpyView = (android.widget.TextView) bindings[8];
        this.fSelectDoctorFilters = (android.support.v7.widget.RecyclerView) bindings[6];
        this.fSelectDoctorFiltersContainer = (android.widget.RelativeLayout) bindings[5];
        this.fSelectDoctorFiltersContainerCard = (android.support.v7.widget.CardView) bindings[4];
        this.fSelectDoctorFiltersContainerFrame = (android.widget.FrameLayout) bindings[3];
        this.fSelectDoctorScrimLayout = (android.widget.FrameLayout) bindings[7];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker tag that bind checked, because the view is now resolved.
        // setRootTag then associates this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses. Any nonzero value makes
                // hasPendingBindings return true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 26 : // viewModel
                    break;
                default :
                    variableSet = false;
        }
        return variableSet;
    }

    // the layout binds no expressions from the view model
    public void setViewModel(com.talmelor.core.viewmodel.SelectDoctorFragmentViewModel ViewModel) {
    }
    /**
     * Always returns null, because setViewModel keeps nothing.
     */
    public com.talmelor.core.viewmodel.SelectDoctorFragmentViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (super was given 0), so there is never anything to
        // react to.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default binding component and delegates to the overload below, which lets
     * DataBindingUtil inflate the layout and build this binding.
     */
    public static FragmentSelectDoctorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectDoctorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSelectDoctorBinding>inflate(inflater, com.talmelor.R.layout.fragment_select_doctor, root, attachToRoot, bindingComponent);
    }
    public static FragmentSelectDoctorBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectDoctorBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the tag check applies.
        // Layout params from a parent are not applied.
        return bind(inflater.inflate(com.talmelor.R.layout.fragment_select_doctor, null, false), bindingComponent);
    }
    public static FragmentSelectDoctorBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectDoctorBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's marker tag. A view from another layout, or one with no
        // tag, throws; a null tag gives a message ending in null.
        if (!"layout/fragment_select_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelectDoctorBinding(bindingComponent, view);
    }
}
