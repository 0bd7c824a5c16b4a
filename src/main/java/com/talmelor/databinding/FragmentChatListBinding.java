/*
 * Binds the chat list fragment's layout to a ChatListViewModel and switches between the list views
 * and the empty-state views from the model's empty flag. Only that one flag is observed. Its
 * changes, a new model or invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings then sets all four views' visibility together, so exactly one of the two pairs
 * is shown after each pass.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.core.viewmodel.ChatListViewModel;

public class FragmentChatListBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id. mapBindings fills all five slots from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final SwipeRefreshLayout emptySwiperefresh;
    public final TextView emptyView;
    /**
     * Pending-update bits: 1 means empty changed, 2 means the view model was replaced and 4 means
     * a full refresh. Any of them passes the 7 mask.
     */
    private long mDirtyFlags;
    private final PercentRelativeLayout mboundView0;
    public final SwipeRefreshLayout recyclerSwiperefresh;
    public final RecyclerView recyclerView;
    private ChatListViewModel mViewModel;

    public FragmentChatListBinding(DataBindingComponent bindingComponent, View root) {
        // One registration slot, used for the model's empty flag.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Gathers 5 views into slots 0 to 4. The casts below depend on each slot holding the type
        // the layout puts there.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptySwiperefresh = (SwipeRefreshLayout) bindings[3];
        this.emptySwiperefresh.setTag(null);
        this.emptyView = (TextView) bindings[4];
        this.emptyView.setTag(null);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerSwiperefresh = (SwipeRefreshLayout) bindings[1];
        this.recyclerSwiperefresh.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 makes the first pass run the visibility code even before any model is set.
            this.mDirtyFlags = 4;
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
            // Only id 26 is accepted. Any other id returns false to tell the caller this layout
            // has no such variable.
            case 26:
                setViewModel((ChatListViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is written before bit 2 is set, so the next pass reads the new model. With a null
     * model, empty reads as false and the list pair is shown.
     */
    public void setViewModel(ChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ChatListViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmpty(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEmpty(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands mid-pass leaves its bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatListViewModel viewModel = this.mViewModel;
        ObservableBoolean viewModelEmpty = null;
        int viewModelEmptyAndroidViewViewVISIBLEEmptyViewVISIBLEEmptySwiperefreshVISIBLE = 0;
        int viewModelEmptyAndroidViewViewVISIBLERecyclerViewGONERecyclerSwiperefreshGONE = 0;
        // Re-reads the flag and moves the slot-0 listener to the current model's empty field.
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelEmpty = viewModel.empty;
            }
            updateRegistration(0, viewModelEmpty);
            boolean viewModelEmpty2 = false;
            if (viewModelEmpty != null) {
                viewModelEmpty2 = viewModelEmpty.get();
            }
            if ((7 & dirtyFlags) != 0) {
                if (viewModelEmpty2) {
                    dirtyFlags = (dirtyFlags | 16) | 64;
                } else {
                    dirtyFlags = (dirtyFlags | 8) | 32;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Example: empty true gives 8 for the list pair
            // and 0 for the empty pair. Empty false gives the reverse.
            viewModelEmptyAndroidViewViewVISIBLERecyclerViewGONERecyclerSwiperefreshGONE = viewModelEmpty2 ? 8 : 0;
            if (viewModelEmpty2) {
                viewModelEmptyAndroidViewViewVISIBLEEmptyViewVISIBLEEmptySwiperefreshVISIBLE = 0;
            } else {
                viewModelEmptyAndroidViewViewVISIBLEEmptyViewVISIBLEEmptySwiperefreshVISIBLE = 8;
            }
        }
        // All four views are set in one step, so the list and the empty state switch together and
        // are never both shown.
        if ((7 & dirtyFlags) != 0) {
            this.emptySwiperefresh.setVisibility(viewModelEmptyAndroidViewViewVISIBLEEmptyViewVISIBLEEmptySwiperefreshVISIBLE);
            this.emptyView.setVisibility(viewModelEmptyAndroidViewViewVISIBLEEmptyViewVISIBLEEmptySwiperefreshVISIBLE);
            this.recyclerSwiperefresh.setVisibility(viewModelEmptyAndroidViewViewVISIBLERecyclerViewGONERecyclerSwiperefreshGONE);
            this.recyclerView.setVisibility(viewModelEmptyAndroidViewViewVISIBLERecyclerViewGONERecyclerSwiperefreshGONE);
        }
    }

    public static FragmentChatListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChatListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentChatListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_chat_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentChatListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChatListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_chat_list, null, false), bindingComponent);
    }

    public static FragmentChatListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChatListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException reports the tag
        // found.
        if ("layout/fragment_chat_list_0".equals(view.getTag())) {
            return new FragmentChatListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
