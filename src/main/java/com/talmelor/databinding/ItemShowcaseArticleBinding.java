/*
 * Binds one showcase article row: an article Content fills the title, summary and topic, and an
 * ArticleItemViewModel supplies the time text and the row click that opens the article. Setters
 * store the value, set a dirty bit (1 for the view model, 2 for the article, 4 for a full refresh)
 * and request a rebind. executeBindings later reads and clears those bits and updates only the
 * views whose inputs changed. The author line is written only on a full refresh. Instances come
 * from the static inflate and bind helpers, which require the layout's root tag.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.base.core.util.WordUtils;
import com.talmelor.core.viewmodel.ArticleItemViewModelFactory.ArticleItemViewModel;
import com.talmelor.model.Content;
import com.mikepenz.materialdrawer.view.BezelImageView;

public class ItemShowcaseArticleBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView iShowcaseArticleAuthor;
    public final View iShowcaseArticleDivider1;
    public final BezelImageView iShowcaseArticleImg;
    public final BezelImageView iShowcaseArticleImgBg;
    public final TextView iShowcaseArticleSummary;
    public final TextView iShowcaseArticleTitle;
    public final TextView iShowcaseArticleTopic;
    private Content mArticle;
    private long mDirtyFlags;
    private ItemShowcaseArticleBinding$OnClickListenerImpl mViewModelOpenArticleAndroidViewViewOnClickListener;
    private ArticleItemViewModel mViewModel;
    private final FrameLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView6;

    // Views that have an id but no binding expression
    static {
        // Each id maps to a slot after the bound views 0 to 6, so mapBindings fills slots 7 to 9
        // and the array needs 10 entries.
        sViewsWithIds.put(2131755765, 7);
        sViewsWithIds.put(2131755766, 8);
        sViewsWithIds.put(2131755770, 9);
    }

    public ItemShowcaseArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set; invalidateAll below replaces this with the full-refresh bit
        // before the first bind.
        this.mDirtyFlags = -1;
        // Walks the layout and returns views by slot: tagged bound views at 0 to 6 and id-only
        // views at the slots given in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.iShowcaseArticleAuthor = (TextView) bindings[5];
        // Clears the tag that mapBindings used to place this view in the array; each bound view
        // gets the same treatment.
        this.iShowcaseArticleAuthor.setTag(null);
        this.iShowcaseArticleDivider1 = (View) bindings[9];
        this.iShowcaseArticleImg = (BezelImageView) bindings[8];
        this.iShowcaseArticleImgBg = (BezelImageView) bindings[7];
        this.iShowcaseArticleSummary = (TextView) bindings[4];
        this.iShowcaseArticleSummary.setTag(null);
        this.iShowcaseArticleTitle = (TextView) bindings[3];
        this.iShowcaseArticleTitle.setTag(null);
        this.iShowcaseArticleTopic = (TextView) bindings[2];
        this.iShowcaseArticleTopic.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setArticle((Content) variable);
                break;
            case 26:
                setViewModel((ArticleItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 1 and schedules a rebind; the model is only read in
     * executeBindings, so several sets before that pass cost one bind.
     */
    public void setViewModel(ArticleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ArticleItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Marks bit 2, which makes executeBindings refresh the title, summary and topic but not the
     * click listener or time.
     */
    public void setArticle(Content Article) {
        this.mArticle = Article;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public Content getArticle() {
        return this.mArticle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ArticleItemViewModel viewModel = this.mViewModel;
        String authorText = null;
        Content article = this.mArticle;
        ItemShowcaseArticleBinding$OnClickListenerImpl viewModelOpenArticleAndroidViewViewOnClickListener = null;
        String viewModelTime = null;
        String articleTitle = null;
        String articleTopicReplaceUnderScoreWithValue = null;
        String articleSummary = null;
        // Bit 1 or 4: view-model values. With a null model the listener stays null, which clears
        // the row's click handler, and the time text is null.
        if ((j & 5) != 0) {
            String time;
            if (viewModel != null) {
                // One listener per binding is reused and re-pointed at the current model rather
                // than allocated on each pass.
                ItemShowcaseArticleBinding$OnClickListenerImpl onClickListenerImpl = this.mViewModelOpenArticleAndroidViewViewOnClickListener;
                if (onClickListenerImpl == null) {
                    onClickListenerImpl = new ItemShowcaseArticleBinding$OnClickListenerImpl();
                    this.mViewModelOpenArticleAndroidViewViewOnClickListener = onClickListenerImpl;
                }
                viewModelOpenArticleAndroidViewViewOnClickListener = onClickListenerImpl.setValue(viewModel);
                time = viewModel.getTime();
            } else {
                time = null;
            }
            viewModelTime = time;
        }
        // Bit 2 or 4: article values; a null article leaves the title, summary and topic null.
        if ((j & 6) != 0) {
            Content.Category articleCategory;
            String articleTopic = null;
            if (article != null) {
                articleCategory = article.getCategory();
                articleSummary = article.getTeaser();
                articleTitle = article.getTitle();
            } else {
                articleCategory = null;
            }
            if (articleCategory != null) {
                articleTopic = articleCategory.toString();
            }
            // capitalizeFully is called even when the category is null; its result is checked for
            // null before the underscore replacement.
            articleTopic = WordUtils.capitalizeFully(articleTopic);
            if (articleTopic != null) {
                // Underscores in the capitalised category name become spaces, so a name joined by
                // underscores shows as separate words.
                articleTopicReplaceUnderScoreWithValue = articleTopic.replace('_', ' ');
            }
        }
        // Only a full refresh (bit 4) builds the author line; its text does not depend on the
        // article or the model.
        if ((4 & j) != 0) {
            Object[] authorArgs = new Object[]{"Missing"};
            authorText = String.format("By %s", authorArgs);
        }
        // View writes use the same masks as the computations above, so a view is only written when
        // its value was recomputed in this pass.
        if ((6 & j) != 0) {
            TextViewBindingAdapter.setText(this.iShowcaseArticleSummary, articleSummary);
            TextViewBindingAdapter.setText(this.iShowcaseArticleTitle, articleTitle);
            TextViewBindingAdapter.setText(this.iShowcaseArticleTopic, articleTopicReplaceUnderScoreWithValue);
        }
        if ((4 & j) != 0) {
            TextViewBindingAdapter.setText(this.iShowcaseArticleAuthor, authorText);
        }
        if ((5 & j) != 0) {
            this.mboundView1.setOnClickListener(viewModelOpenArticleAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelTime);
        }
    }

    /**
     * Inflates with the default DataBindingComponent; the four-argument overload goes through
     * DataBindingUtil, which builds the binding for this layout.
     */
    public static ItemShowcaseArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowcaseArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemShowcaseArticleBinding) DataBindingUtil.inflate(inflater, R.layout.item_showcase_article, root, attachToRoot, bindingComponent);
    }

    public static ItemShowcaseArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowcaseArticleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through bind(), which checks the root tag.
        return bind(inflater.inflate(R.layout.item_showcase_article, null, false), bindingComponent);
    }

    public static ItemShowcaseArticleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowcaseArticleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; binding any other view throws, naming the
        // tag it found.
        if ("layout/item_showcase_article_0".equals(view.getTag())) {
            return new ItemShowcaseArticleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
