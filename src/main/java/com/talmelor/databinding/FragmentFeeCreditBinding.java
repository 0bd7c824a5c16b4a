/*
 * Binds the fee-credit layout to an Account and shows the name of the account's corporation in
 * corpNameText. The static inflate and bind methods build the object, and the constructor collects
 * the views from the inflated tree. setAccount or invalidateAll sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes a snapshot of those bits and rewrites the text.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmelor.model.Account;
import com.talmelor.model.Corporation;

public class FragmentFeeCreditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131755496, 2);
        sViewsWithIds.put(2131755497, 3);
        sViewsWithIds.put(2131755498, 4);
        sViewsWithIds.put(2131755499, 5);
    }

    // views
    
    public final RelativeLayout corpContainer;
    public final TextView fFeeCreditExpiry;
    private final LinearLayout headerLayout;
    private final TextView corpNameText;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    // variables
    private Account account;

    public FragmentFeeCreditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has six slots, one for each view kept below. headerLayout and corpNameText are
        // found through binding tags, which are cleared once read; the other four are found
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.corpContainer = (RelativeLayout) bindings[2];
        this.fFeeCreditExpiry = (TextView) bindings[3];
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.corpNameText = (TextView) bindings[1];
        this.corpNameText.setTag(null);
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills corpNameText even if setAccount is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any pending account bit, but 0x2 alone still passes the 0x3
            // test in executeBindings, so the name is still re-read.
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
            // Only variable id 1 is accepted, and it goes to setAccount; any other id changes
            // nothing and returns false.
            switch(variableId) {
                case 1 :
                    setAccount((Account) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setAccount(Account account) {
        this.account = account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public Account getAccount() {
        return account;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setAccount that arrives during a pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Account account = this.account;
        String corpNameTextAccountCorporationName = null;

        // Either bit triggers the read. After setAccount the flags are 0x1, and 0x1 & 0x3 = 1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 2. A null account or a null
        // corporation leaves the name null, and setText then receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (account != null) {
                    // read account.corporation
                    Corporation accountCorporation = account.getCorporation();


                    if (accountCorporation != null) {
                        // read account.corporation.name
                        corpNameTextAccountCorporationName = accountCorporation.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.corpNameText, corpNameTextAccountCorporationName);
        }
    }

    public static FragmentFeeCreditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFeeCreditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentFeeCreditBinding) DataBindingUtil.inflate(inflater, 2130968678, root, attachToRoot, bindingComponent);
    }

    public static FragmentFeeCreditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFeeCreditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(2130968678, null, false), bindingComponent);
    }

    public static FragmentFeeCreditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFeeCreditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag, or no tag, ends in a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_fee_credit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFeeCreditBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
}
