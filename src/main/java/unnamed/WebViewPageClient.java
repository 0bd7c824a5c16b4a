package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talmelor.activity.WebViewActivity;

public final class WebViewPageClient extends WebViewClient {

  /**
   * Instantiates a new web view page client.
   */
  private WebViewPageClient(WebViewActivity webViewActivity) {
    activity = webViewActivity;
  }

  /**
   * Instantiates a new web view page client; the second argument is ignored.
   */
  public WebViewPageClient(WebViewActivity webViewActivity, byte ignored) {
    this(webViewActivity);
  }

  /*
   * @see android.webkit.WebViewClient#onPageFinished(android.webkit.WebView,
   * java.lang.String)
   */
  @Override public void onPageFinished(WebView view, String url) {

    // -- JS implementation to hide the navbar of the page
    view.loadUrl("javascript:(function() { "
        + "document.getElementsByClassName('navbar')[0].style.display='none'; "
        + " })()");

    // Record the last loaded URL, then show the web view and drop the progress dialog only once
    // the page has finished.
    activity.articleUrl = url;
    activity.setContentView(WebViewActivity.getWebView(activity));
    WebViewActivity.dismissProgressDialog(activity);
  }

  /*
   * @see android.webkit.WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView,
   * java.lang.String)
   */
  @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
    boolean overrideUrlLoading = false;
    String currentHost = Uri.parse("https://app.telehealth.example/api/").getHost();
    // Stripping the scheme leaves a bare host, e.g. blog.telehealth.example, to compare with
    // Uri.getHost().
    String blogHost = "http://blog.telehealth.example".replace("http://", "");
    Log.v(this.TAG, "build config host : "
        + currentHost);
    Log.v(this.TAG, "build confid blog host : "
        + blogHost);
    Log.v(this.TAG, "requested host : "
        + Uri.parse(url).getHost());
    // open links to other hosts in the default browser.
    if (!currentHost.equals(Uri.parse(url).getHost())
        && !blogHost.equals(Uri.parse(url).getHost())
        && !activity.termsMode) {
      // Hand the link to another app and close this screen; in terms mode every link stays in the
      // web view.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      activity.startActivity(intent);
      activity.finish();
      overrideUrlLoading = true;
    }

    // False lets the WebView load the URL itself.
    return overrideUrlLoading;
  }

  /** The tag. */
  private final String TAG = getClass().getCanonicalName();

  /** The activity. */
  final WebViewActivity activity;
}
