/*
 * Shows one article. onCreate inflates a data-binding layout, binds views, sets the toolbar title
 * from the view model's content, loads the header image, and binds the view model. loadingData and
 * loadData switch between the progress bar and the web view; loadData renders the view model's
 * articleContent HTML. onStart and onStop time the visible period and publish an ArticleReadEvent
 * with the elapsed milliseconds. showError shows a persistent snackbar with a Retry action. Back
 * and up both return to HomeActivity.
 */
package com.talmelor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.core.event.ArticleReadEvent;
import com.talmelor.core.viewmodel.ArticleDetailViewModel;
import com.talmelor.databinding.ActivityArticleDetailBinding;
import com.talmelor.event.Event;
import com.google.firebase.crash.FirebaseCrash;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import unnamed.ArticleDetailClickListener;

/**
 * An activity showing a single article's content in a web view.
 */
public class ArticleDetailActivity extends BasePatientActivity {


    /**
     * Injected in initializeModuleComponent and read throughout onCreate, so it must be set before
     * then.
     */
    @Inject
    ArticleDetailViewModel viewModel;


    @Bind(R.id.thumbnail)
    ImageView imageView;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @Bind(R.id.webView)
    WebView webView;

    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Reset on every onStart, so each start-to-stop period is measured separately.
     */
    private long startTime = 0;

    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        viewModel.registerActivity(this);
    }

    @Override
    protected void registerFragmentLaunchers() {


    }

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, which looks up the toolbar and other
        // views in this layout.
        ActivityArticleDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_article_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Null content is logged for crash reports, and the title falls back to "Article" below.
        if (viewModel.getContent() == null)
            FirebaseCrash.log("Content is null::onCreate@" + getClass().getSimpleName());
        getSupportActionBar().setTitle(viewModel.getContent() != null ? viewModel.getContent().getTitle() : "Article");
        collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(this, R.color.white));
        // The placeholder drawable shows until Picasso finishes loading the image into the
        // thumbnail view.
        Picasso.with(this).load(viewModel.getImage()).placeholder(R.drawable.ecliniclogo).into(imageView);
        binding.setViewModel(viewModel);

    }

    @Override
    public String activityName() {
        return "article_content";
    }

    @Override
    protected void onStart() {
        super.onStart();
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Elapsed time is the stop time minus the start time; for example, a start at 1,000 ms and
        // a stop at 5,500 ms publishes 4,500 ms.
        ArticleReadEvent articleReadEvent = new ArticleReadEvent(System.currentTimeMillis() - startTime);
        getLocalPublishBus().onNext(articleReadEvent);
    }

    public void loadData() {
        // Returns early while the views are null, such as before ButterKnife.bind has run.
        if (progressBar == null || webView == null)
            return;
        progressBar.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // With a null encoding, WebView does not treat the data as base64, so the HTML is loaded
        // as the text passed here.
        String encodedHtml = viewModel.articleContent.get();
        webView.loadData(
                encodedHtml, "text/html; charset=UTF-8", null);
    }

    public static void reloadContent(ArticleDetailActivity rootActivity) {

        // Passes the current content back into setContent, so whatever setContent triggers runs
        // again for the same article.
        rootActivity.viewModel.setContent(rootActivity.viewModel.getContent());
    }


    public void showError(String error) {
        // LENGTH_INDEFINITE keeps the snackbar visible until it is dismissed or its action is
        // tapped; it is anchored to the content root.
        mSnackBar = Snackbar.make(getWindow().getDecorView().getRootView().findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
        mSnackBar.setText(error);
        // Tapping Retry runs the listener built by ArticleDetailClickListener.create for this
        // activity.
        mSnackBar.setAction("Retry", ArticleDetailClickListener.create(this));
        mSnackBar.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.toolbar_patient, menu);

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Stays true for the share and home cases; the default case takes the base class's answer
        // instead.
        boolean result = true;
        switch (item.getItemId()) {

            case R.id.share: {
                // The shared text is the title and URL separated by a space.
                String urlToShare = String.format("%s %s", viewModel.getContent().getTitle(), viewModel.getContent().getUrl()
                );
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, urlToShare);
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, getResources().getText(R.string.send_to)));
                break;
            }
            case android.R.id.home: {
                // Up navigation reuses onBackPressed, so both paths lead to HomeActivity.
                onBackPressed();
                break;
            }
            default: {
                result = super.onOptionsItemSelected(item);
            }

        }
        return result;

    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity to the front, removing
        // activities above it, rather than stacking a new one. This activity then finishes.
        Intent intent = new Intent(this, HomeActivity.class);

                /* Mark as new because we don't want a new instance of the same activity */
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);

        finish();

    }

    @Override
    public boolean requiresLogin() {
        // An article can be opened without a login.
        return false;
    }

    /**
     * This is the reverse of loadData: it hides the web view and shows the progress bar, with the
     * same guard against null views.
     */
    public void loadingData() {
        if (webView == null || progressBar == null)
            return;
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }
}
