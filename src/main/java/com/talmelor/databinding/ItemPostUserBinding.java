/*
 * Binds a UserPost to the single text view of the item_post_user layout, showing the post's notes.
 * setModel sets bit 0x1 and invalidateAll sets bit 0x2; either one schedules executeBindings,
 * which copies the notes into the text view. The UserPost itself isn't observed, so a change
 * inside a post already bound shows only after setModel or invalidateAll runs again.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.model.UserPost;

public class ItemPostUserBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView iPostUserText;
    private final LinearLayout rootLayout;
    // variables
    private UserPost model;
    private long mDirtyFlags = -1L;

    public ItemPostUserBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because the model is read once per pass rather than watched.
        super(bindingComponent, root, 0);
        // Two views are bound: the root LinearLayout in slot 0 and the notes text in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.iPostUserText = (TextView) bindings[1];
        this.iPostUserText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidate always
                // rewrites the notes text.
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
            switch (variableId) {
                // 12 is the same id that setModel passes to notifyPropertyChanged; any other id
                // returns false.
                case 12 :
                    setModel((UserPost) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setModel(UserPost model) {
        // The model is stored before the flag is raised, so the scheduled pass reads it.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public UserPost getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this callback always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a concurrent setModel from being
            // lost: it raises a bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserPost model = this.model;
        String modelNotes = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the notes null, which empties the text view.
                if (model != null) {
                    // read model.notes
                    modelNotes = model.getNotes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // Runs when the model changed (0x1) or everything was invalidated (0x2).
                TextViewBindingAdapter.setText(this.iPostUserText, modelNotes);
        }
    }
    public static ItemPostUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPostUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPostUserBinding)DataBindingUtil.<ItemPostUserBinding>inflate(inflater, com.talmelor.R.layout.item_post_user, root, attachToRoot, bindingComponent);
    }
    public static ItemPostUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPostUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talmelor.R.layout.item_post_user, null, false), bindingComponent);
    }
    public static ItemPostUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPostUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; otherwise a RuntimeException reports the
        // tag actually found.
        if (!"layout/item_post_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPostUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
