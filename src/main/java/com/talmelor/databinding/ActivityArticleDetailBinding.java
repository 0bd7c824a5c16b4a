/*
 * Binds an article detail layout to an ArticleDetailViewModel; its only data use is showing the
 * content title in one text view. setViewModel and invalidateAll set bit 0x1 or 0x2 in dirtyFlags,
 * and executeBindings then reads viewModel.getContent().getTitle() and sets the text. No
 * observables are watched, so a change inside the model or its content shows only after
 * setViewModel or invalidateAll is called again. The static inflate and bind methods create
 * instances, and bind checks the root view's tag.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.core.viewmodel.ArticleDetailViewModel;

public class ActivityArticleDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 7 of the bindings array; slot 0 is the root and slot 1 the title
     * view, the two whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.aArticleDetailCollapsingToolbar, 3);
        sViewsWithIds.put(R.id.aArticleDetailHeaderImage, 4);
        sViewsWithIds.put(R.id.aArticleToolbar, 5);
        sViewsWithIds.put(R.id.aArticleDetailProgressbar, 6);
        sViewsWithIds.put(R.id.aArticleDetailWebview, 7);
    }
    // views
    public final CollapsingToolbarLayout aArticleDetailCollapsingToolbar;
    public final ImageView aArticleDetailHeaderImage;
    public final ProgressBar aArticleDetailProgressbar;
    public final WebView aArticleDetailWebview;
    public final Toolbar aArticleToolbar;
    public final AppBarLayout appbar;
    public final CoordinatorLayout coordinatorLayout;
    private final TextView titleTextView;
    // variables
    private ArticleDetailViewModel viewModel;

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x2; bit 0x1 marks a new view
     * model.
     */
    private long dirtyFlags = -1L;
    public ActivityArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Collects 8 views at indices 0 to 7, which the casts below index into.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.aArticleDetailCollapsingToolbar = (CollapsingToolbarLayout) bindings[3];
        this.aArticleDetailHeaderImage = (ImageView) bindings[4];
        this.aArticleDetailProgressbar = (ProgressBar) bindings[6];
        this.aArticleDetailWebview = (WebView) bindings[7];
        this.aArticleToolbar = (Toolbar) bindings[5];
        this.appbar = (AppBarLayout) bindings[2];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.titleTextView = (TextView) bindings[1];
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so this alone forces
                // the title to be rebound.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 26 is the only one accepted; other ids return false and change nothing.
            case 26 :
                setViewModel((com.talmelor.core.viewmodel.ArticleDetailViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ArticleDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 also lies inside the 0x3 mask, so the next pass rereads the title from the
            // new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ArticleDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is ever registered with updateRegistration.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setViewModel call during the update
            // sets a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelContentTitle = null;
        com.talmelor.model.Content viewModelContent = null;
        com.talmelor.core.viewmodel.ArticleDetailViewModel viewModel = this.viewModel;

        // Example: after setViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the title is
        // read; a null model or null content leaves viewModelContentTitle null, and that null is
        // passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }


                if (viewModelContent != null) {
                    // read viewModel.content.title
                    viewModelContentTitle = viewModelContent.getTitle();
                }
        }
        // Same mask as the read above, so the title is set on every pass that read it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, viewModelContentTitle);
        }
    }
    public static ActivityArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityArticleDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.talmelor.R.layout.activity_article_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityArticleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArticleDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talmelor.R.layout.activity_article_detail, null, false), bindingComponent);
    }
    public static ActivityArticleDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArticleDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, with a
        // RuntimeException that shows the actual tag.
        if (!"layout/activity_article_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArticleDetailBinding(bindingComponent, view);
    }
}
