/*
 * Holds the dashboard fragment's layout views, a tab layout, a view pager and a scrim frame, with
 * no bound data. Its update pass only clears the dirty bits. Callers use it to inflate or bind the
 * layout and then reach the views through its public fields.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.talmelor.R;
import com.talmelor.fragment.DashboardFragment;

public class FragmentDashboardBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 1 to 3 so mapBindings finds them by id. Slot 0, the root, is
     * filled from its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout fDashboardFrameScrim;
    public final TabLayout fDashboardTabLayoutMain;
    public final ViewPager fDashboardViewPagerMain;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f_dashboard_tab_layout_main, 1);
        sViewsWithIds.put(R.id.f_dashboard_view_pager_main, 2);
        sViewsWithIds.put(R.id.f_dashboard_frame_scrim, 3);
    }

    public FragmentDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // Zero registration slots, since nothing is observed. This is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Gathers 4 views into slots 0 to 3. The casts below depend on each slot holding the type
        // the layout defines.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fDashboardFrameScrim = (FrameLayout) bindings[3];
        this.fDashboardTabLayoutMain = (TabLayout) bindings[1];
        this.fDashboardViewPagerMain = (ViewPager) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full refresh. With nothing bound, the next pass only resets the bits, after
            // which hasPendingBindings returns false.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                return true;
            default:
                return false;
        }
    }

    public void setAction(DashboardFragment Action) {
    }

    public DashboardFragment getAction() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to push into the views. Clearing under the lock keeps hasPendingBindings false
        // until invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDashboardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, root, attachToRoot, bindingComponent);
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_dashboard, null, false), bindingComponent);
    }

    public static FragmentDashboardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException reports the tag
        // found.
        if ("layout/fragment_dashboard_0".equals(view.getTag())) {
            return new FragmentDashboardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
