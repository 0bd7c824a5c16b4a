/*
 * Binds the open-case card layout to an OpenCasesItemViewModel, copying its six text fields and
 * two drawables into the card's views. A caller gets an instance from inflate or bind, then passes
 * the view model through setViewModel or setVariable. Each of these sets a dirty bit and asks the
 * base class to rebind; executeBindings later reads the view model and writes every bound view in
 * one pass. The view model's fields are read directly and are not observed, so a change inside an
 * already bound view model shows only after setViewModel or invalidateAll runs again.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmelor.core.viewmodel.OpenCasesItemViewModel;

public class CardOpenCaseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to binding slot 9, so mapBindings also returns the container view, which has
     * no binding expression of its own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView cOpenCaseConsultationSummary;
    public final RelativeLayout cOpenCaseContainer;
    public final ImageView cOpenCaseDrAvatar;
    public final TextView cOpenCaseDrName;
    public final TextView cOpenCaseDrSpeciality;
    public final ImageView cOpenCasePatientAvatar;
    public final TextView cOpenCasePatientDependantOf;
    public final TextView cOpenCasePatientName;
    public final TextView cOpenCaseValidTill;
    /**
     * The card's root view, held in slot 0 of the mapped array.
     */
    private final CardView cardRoot;
    /**
     * Dirty bits: 1 means the view model was replaced, 2 means everything is invalid.
     * executeBindings writes the views when either bit is set.
     */
    private long mDirtyFlags;
    private OpenCasesItemViewModel mViewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131755377, 9);
    }

    public CardOpenCaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll below replaces this with the full-invalid bit
        // 2.
        this.mDirtyFlags = -1;

        // mapBindings walks the inflated tree and returns 10 slots in binding-index order. Slots 0
        // to 8 hold views that have bindings, and slot 9 comes from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        this.cOpenCaseConsultationSummary = (TextView) bindings[7];
        // Clears the tag that mapBindings used to find this view, so the tag is free again once
        // the view is mapped.
        this.cOpenCaseConsultationSummary.setTag(null);

        // The container is found by id rather than by tag, so there is no tag to clear.
        this.cOpenCaseContainer = (RelativeLayout) bindings[9];
        this.cOpenCaseDrAvatar = (ImageView) bindings[6];
        this.cOpenCaseDrAvatar.setTag(null);

        this.cOpenCaseDrName = (TextView) bindings[4];
        this.cOpenCaseDrName.setTag(null);

        this.cOpenCaseDrSpeciality = (TextView) bindings[5];
        this.cOpenCaseDrSpeciality.setTag(null);

        this.cOpenCasePatientAvatar = (ImageView) bindings[1];
        this.cOpenCasePatientAvatar.setTag(null);

        this.cOpenCasePatientDependantOf = (TextView) bindings[3];
        this.cOpenCasePatientDependantOf.setTag(null);

        this.cOpenCasePatientName = (TextView) bindings[2];
        this.cOpenCasePatientName.setTag(null);

        this.cOpenCaseValidTill = (TextView) bindings[8];
        this.cOpenCaseValidTill.setTag(null);

        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);

        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even if no view model is ever
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because bit 2 already makes executeBindings redo
            // everything that bit 1 would.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean hasPendingBindings;
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flags.
            hasPendingBindings = this.mDirtyFlags != 0;
        }
        return hasPendingBindings;
    }

    /**
     * Only id 26 is accepted; any other id leaves the binding unchanged and returns false. An
     * object of the wrong type under id 26 fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setViewModel((OpenCasesItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OpenCasesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id that setVariable accepts, so listeners on this binding hear that the
        // variable changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public OpenCasesItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Always false, because this binding registers no observable fields (the count passed to super
     * is 0).
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int visOpenCaseValidTill = 0;
        String stringVM = null;
        String stringVM2 = null;
        String stringVM3 = null;
        Drawable drawableVM = null;
        String stringVM4 = null;
        String stringVM5 = null;
        Drawable drawableVM2 = null;
        String stringVM6 = null;

        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setViewModel call that arrives
            // during the pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OpenCasesItemViewModel viewModel = this.mViewModel;

        // With a null view model every local stays null: the texts and images are set to null and,
        // because validity is then null, the validity view is hidden.
        if ((dirtyFlags & 3) != 0) {
            boolean vmValidityNull = false;
            if (viewModel != null) {
                stringVM = viewModel.dependantOf;
                stringVM2 = viewModel.summaryText;
                stringVM3 = viewModel.validity;
                drawableVM = viewModel.patientAvatar;
                stringVM4 = viewModel.patientName;
                stringVM5 = viewModel.doctorSpeciality;
                drawableVM2 = viewModel.doctorAvatar;
                stringVM6 = viewModel.doctorName;
            }
            if (stringVM3 == null) {
                vmValidityNull = true;
            }
            if ((dirtyFlags & 3) != 0) {
                if (vmValidityNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 8 is View.GONE; otherwise the value stays 0 (View.VISIBLE). Because visibility is
            // written on every pass, a card first bound with a null validity and later with a
            // non-null one is shown again.
            if (vmValidityNull) {
                visOpenCaseValidTill = 8;
            }
        }
        // Both dirty bits are handled the same way, so all nine view writes happen together.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.cOpenCaseConsultationSummary, stringVM2);
            ImageViewBindingAdapter.setImageDrawable(this.cOpenCaseDrAvatar, drawableVM2);
            TextViewBindingAdapter.setText(this.cOpenCaseDrName, stringVM6);
            TextViewBindingAdapter.setText(this.cOpenCaseDrSpeciality, stringVM5);
            ImageViewBindingAdapter.setImageDrawable(this.cOpenCasePatientAvatar, drawableVM);
            TextViewBindingAdapter.setText(this.cOpenCasePatientDependantOf, stringVM);
            TextViewBindingAdapter.setText(this.cOpenCasePatientName, stringVM4);
            TextViewBindingAdapter.setText(this.cOpenCaseValidTill, stringVM3);
            this.cOpenCaseValidTill.setVisibility(visOpenCaseValidTill);
        }
    }

    @NonNull
    public static CardOpenCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardOpenCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout resource, and the result is
        // cast to this class.
        return (CardOpenCaseBinding) DataBindingUtil.inflate(inflater, 2130968638, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardOpenCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardOpenCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(2130968638, null, false), bindingComponent);
    }

    @NonNull
    public static CardOpenCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardOpenCaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Layout inflation tags the root with this string. Any other tag, including null, throws,
        // which stops a view from another layout being bound; calling equals on the literal avoids
        // a null dereference.
        if ("layout/card_open_case_0".equals(view.getTag())) {
            return new CardOpenCaseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
