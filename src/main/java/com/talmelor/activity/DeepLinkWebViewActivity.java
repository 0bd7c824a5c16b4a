/*
 * Opens the URI that launched this activity in a WebView, but only when it has an http or https
 * scheme and its host equals one fixed host, compared without regard to case. Otherwise the layout
 * stays empty. No view model, subscriptions or fragment launchers are set up.
 */
package com.talmelor.activity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talmelor.base.R;
import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.event.Event;

public class DeepLinkWebViewActivity extends BaseActivity {

	private final String logTag = getClass().getSimpleName();

	@Override
	protected void initializeModuleComponent() {
		getBaseApplicationComponent().inject(this);
	}

	@Override
	protected void registerFragmentLaunchers() {

	}

	@Override
	protected void initializeSubscriptions() {

	}

	@Override
	protected void registerActivityWithViewModel() {

	}

	@Override
	protected AbstractActivityViewModel getViewModel() {
		return null;
	}

	@Override
	protected void fragmentLaunchEventListener(Event event) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_deep_links_webview);

		Uri data = getIntent().getData();

		WebView webView = (WebView) findViewById(R.id.a_deep_link_webview);
		// An https URI whose host is the fixed host written in capitals passes every check. A
		// mailto URI, or an http URI to any other host, loads nothing.
		if (data != null && webView != null && isWebScheme(data)
				&& "www.telehealth-portal.example".equalsIgnoreCase(data.getHost())) {
			webView.getSettings().setAllowFileAccess(false);
			webView.getSettings().setJavaScriptEnabled(true);
			// A plain WebViewClient keeps followed links inside this WebView instead of handing
			// them to another app.
			webView.setWebViewClient(new WebViewClient());
			webView.loadUrl(data.toString());

		}
	}

	private static boolean isWebScheme(Uri uri) {
		// A URI without a scheme gives null here, and equalsIgnoreCase(null) returns false, so
		// such a URI is rejected.
		String scheme = uri.getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	@Override
	public String activityName() {
		return "deep_link_webview";
	}
}
