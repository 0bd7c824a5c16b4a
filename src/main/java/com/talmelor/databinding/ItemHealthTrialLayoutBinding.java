/*
 * Shows one article card from an ArticleItemViewModel and sends card taps back to it. setViewModel
 * and invalidateAll mark dirty bits and request a rebind. executeBindings reads category, time and
 * the article's title and teaser once per pass and writes them to the four text views, attaching
 * the click listener only on a full refresh. The listener is built once in the constructor and
 * calls back into _internalCallbackOnClick, which looks up the current view model at tap time.
 * Nothing is observed, so the texts change only when the view model is set again or everything is
 * invalidated.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.core.viewmodel.ArticleItemViewModelFactory.ArticleItemViewModel;
import com.talmelor.model.Content;

/**
 * Binds one health article card to an ArticleItemViewModel: category, title, teaser and relative
 * time, with a tap on the card opening the article. The image has an id but no binding; the
 * adapters load it.
 */
public class ItemHealthTrialLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView iHealthTrialCategory;
    public final ImageView iHealthTrialImage;
    public final TextView iHealthTrialSummary;
    public final TextView iHealthTrialTime;
    public final TextView iHealthTrialTitle;
    private final CardView mboundView0;
    private final View.OnClickListener mCallback1;
    private ArticleItemViewModel mViewModel;
    /**
     * Dirty bits: 1 = view model replaced, 2 = full refresh including the click listener.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
    }

    public ItemHealthTrialLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots: the view model's values are read through plain getters and never
        // registered.
        super(bindingComponent, root, 0);
        // Slots 0 to 4 are found by binding tags and 5 by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.iHealthTrialCategory = (TextView) bindings[1];
        this.iHealthTrialCategory.setTag(null);
        this.iHealthTrialTitle = (TextView) bindings[2];
        this.iHealthTrialTitle.setTag(null);
        this.iHealthTrialSummary = (TextView) bindings[3];
        this.iHealthTrialSummary.setTag(null);
        this.iHealthTrialTime = (TextView) bindings[4];
        this.iHealthTrialTime.setTag(null);
        // The image keeps whatever tag it has because it was found by id; the other views had
        // their binding tags cleared.
        this.iHealthTrialImage = (ImageView) bindings[5];
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick checks; one listener object serves
        // every full refresh.
        this.mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 with 2, which matches both masks, so the first pass sets the
        // texts and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since bit 2 already selects every step.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any mark until executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 26 is accepted; any other id returns false and leaves the binding
            // untouched.
            case 26:
                setViewModel((ArticleItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ArticleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 reruns the text step (1 & 3 = 1) but not the listener step (1 & 2 = 0); the
            // listener needs no change because it reads mViewModel when tapped.
            this.mDirtyFlags |= 1;
        }
        // Property listeners on this binding hear about variable 26 before the rebind is
        // scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ArticleItemViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setViewModel during this pass leaves bit
            // 1 set for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so all four texts in one pass come from the same view model.
        ArticleItemViewModel viewModel = this.mViewModel;
        Content article = null;
        String category = null;
        String title = null;
        String teaser = null;
        String time = null;

        if ((dirtyFlags & 3) != 0) {
            // With no view model, all four texts are set to null; with a view model but no
            // article, only category and time get values.
            if (viewModel != null) {
                article = viewModel.getArticle();
                category = viewModel.getCategory();
                time = viewModel.getTime();
            }
            if (article != null) {
                title = article.getTitle();
                teaser = article.getTeaser();
            }
        }
        if ((dirtyFlags & 2) != 0) {
            // Set only on a full refresh; replacing the view model leaves this listener in place.
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.iHealthTrialCategory, category);
            TextViewBindingAdapter.setText(this.iHealthTrialTitle, title);
            TextViewBindingAdapter.setText(this.iHealthTrialSummary, teaser);
            TextViewBindingAdapter.setText(this.iHealthTrialTime, time);
        }
    }

    /**
     * A tap while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ArticleItemViewModel viewModel = this.mViewModel;
        // This layout registers only source 1; openArticle receives the tapped card view.
        if (sourceId == 1 && viewModel != null) {
            viewModel.openArticle(callbackArg_0);
        }
    }

    public static ItemHealthTrialLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHealthTrialLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHealthTrialLayoutBinding>inflate(inflater, R.layout.item_health_trial_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemHealthTrialLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHealthTrialLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.item_health_trial_layout, null, false), bindingComponent);
    }

    public static ItemHealthTrialLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHealthTrialLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, including one with no tag, gets a
        // RuntimeException naming the tag it has.
        if ("layout/item_health_trial_layout_0".equals(view.getTag())) {
            return new ItemHealthTrialLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
