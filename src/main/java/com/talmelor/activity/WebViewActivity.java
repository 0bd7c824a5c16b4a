/*
 * Shows a web page in a WebView that the activity creates itself and lays over the inflated
 * layout. onCreate reads the intent's data string and rewrites the app's own scheme to http. It
 * finishes at once on anything that isn't http or https. If the string contained that scheme it
 * runs in terms mode, otherwise in article mode. Article mode adds reload and share menu items and
 * walks the WebView history on back. Whenever a URL was loaded, an ArticleReadEvent carries the
 * time between onStart and onStop.
 */
package com.talmelor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.core.event.ArticleReadEvent;
import com.talmelor.core.event.ContentNotificationClickedEvent;
import com.talmelor.core.viewmodel.AbstractPatientActivityViewModel;
import com.talmelor.event.Event;

import unnamed.WebViewPageClient;

public class WebViewActivity extends BasePatientActivity {


    /**
     * Set only in article mode, to the loaded URL; the share action puts it into the message text.
     */
    public String articleUrl;
    private final String tag = this.getClass().getSimpleName();
    private WebView webView;
    /**
     * Becomes true once a valid URL is handed to the WebView in onCreate; onStart and onStop time
     * the visit only when it is set, so a rejected intent publishes no read event.
     */
    private boolean pageLoaded = false;
    private long startTime;

    private MaterialDialog progressDialog2;
    private WebViewPageClient webViewClient = new WebViewPageClient(this, (byte) 0);
    private String url;
    public boolean termsMode;

    /**
     * These static accessors take the activity as an argument so code outside the class can reach
     * the private WebView and progress dialog.
     */
    public static WebView getWebView(WebViewActivity webViewActivity) {
        return webViewActivity.webView;
    }

    public static void dismissProgressDialog(WebViewActivity webViewActivity) {
        if (webViewActivity.progressDialog2!=null && !webViewActivity.progressDialog2.isCancelled()) {
            webViewActivity.progressDialog2.dismiss();
        }
    }


    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_activity);

        termsMode = getIntent().getDataString().contains("talmelorScheme");

        webView = new WebView(this);
        addContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        url = getIntent().getDataString().replace("talmelorScheme://", "http://");
        if (getIntent().getDataString().contains("talmelorScheme")) termsMode = true;

        // An empty or non-web URL closes the screen, so nothing below runs and pageLoaded stays
        // false.
        if (url == null || (url.equals("")) || !isWebUrl(url)) {
            finish();
        } else {
            String category = getIntent().getStringExtra("category");
            if (category != null) {
                // A category extra is taken as a content notification click; its event goes out on
                // the local bus before the page loads.
                getLocalPublishBus().onNext(new ContentNotificationClickedEvent(category));
            }
            if (termsMode) {
                getSupportActionBar().setTitle("Terms and Conditions");
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle("Health Feed");
            }
            if (!termsMode)
                articleUrl = url;
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(webViewClient);
            webView.setWebViewClient(new WebViewPageClient(this, (byte) 0));
            webView.loadUrl(url);
            pageLoaded =true;
        }
    }

    /**
     * Accepts only http and https, in any letter case; a relative string such as "page.html" has a
     * null scheme, and equalsIgnoreCase(null) is false, so it is rejected.
     */
    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (pageLoaded){
            startTime =System.currentTimeMillis();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (pageLoaded){
            // Elapsed milliseconds since the latest onStart; each stop publishes one event, so
            // leaving and returning twice gives two events.
            ArticleReadEvent event = new ArticleReadEvent(System.currentTimeMillis() - startTime);
            getLocalPublishBus().onNext(event);
        }
    }

    @Override
    public String activityName() {
        return "web_view";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Terms mode inflates no page menu, so reload and share are offered only in article mode,
        // the only mode that sets articleUrl.
        if(!termsMode) {
            getMenuInflater().inflate(R.menu.menu_web_view, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public void onBackPressed() {
        // Terms mode keeps the default back behaviour; article mode first steps back through pages
        // followed inside the WebView and, with no history left, replaces this screen with
        // HomeActivity.
        if(termsMode)
            super.onBackPressed();
        else if (webView.canGoBack())
            webView.goBack();
        else {
            Intent intent = new Intent(WebViewActivity.this, HomeActivity.class);
            finish();
            startActivity(intent);
        }
    }

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent =new Intent(WebViewActivity.this,HomeActivity.class);
                finish();
                startActivity(intent);
                return true;

            case R.id.action_web_back:
                // Reloads the URL from the intent rather than stepping back through the WebView
                // history.
                webView.loadUrl(url);
                return true;

            case R.id.action_web_share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT,"Looks interesting");
                share.putExtra(Intent.EXTRA_TEXT,"I think you might want to read this - "+articleUrl);
                startActivity(Intent.createChooser(share, "Share via"));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
    }

    @Override
    protected AbstractPatientActivityViewModel getViewModel() {
        return null;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(progressDialog2!=null){
            progressDialog2.cancel();
        }
    }
}
