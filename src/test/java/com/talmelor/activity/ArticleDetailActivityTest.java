/*
 * Drives the articles tab of the home screen to open two articles. The first has a body, which the
 * detail screen's WebView loads as data, and going back starts the home screen. The second has a
 * blank body, so its detail screen starts the web page screen with the article's link and
 * finishes. Screens the app starts are not launched by Robolectric, so each is rebuilt here from
 * the intent recorded on the shadow application.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.followStartedActivity;
import static com.talmelor.AppTestSupport.viewWithText;
import static com.talmelor.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    /**
     * Clicks the list row showing the given title, scrolling one position further on each pass
     * until a view with that text is bound.
     */
    private static void tapArticle(HomeActivity home, String title) throws Exception {
        RecyclerView articles = (RecyclerView) home.findViewById(R.id.articles_recycler_view);
        // Waits until the adapter is set and holds at least three articles before searching.
        waitFor(() -> articles.getAdapter() != null && articles.getAdapter().getItemCount() >= 3);
        for (int i = 0; viewWithText(articles, title) == null; i++) {
            articles.scrollToPosition(i);
            waitFor(() -> true);
        }
        View item = viewWithText(articles, title);
        // The matching text view may sit deep inside the row's layout; climbing to the
        // RecyclerView's direct child reaches the row view that gets clicked.
        while (item.getParent() != articles) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    @Test
    public void anArticleOfTheArticlesTabShowsItsBodyAndABlankBodyOpensTheWebPage() throws Exception {
        AppTestSupport.signIn(server, "+919811400201");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.f_dashboard_view_pager_main)).setCurrentItem(2);

        tapArticle(home, "Staying hydrated in the summer heat");
        waitFor(() -> true);
        // The tap only records an intent; the detail screen is built here from that intent.
        ActivityController<ArticleDetailActivity> opened = Robolectric.buildActivity(ArticleDetailActivity.class,
                shadowOf(AppTestSupport.app()).getNextStartedActivity()).setup();
        ArticleDetailActivity article = opened.get();
        WebView body = (WebView) article.findViewById(R.id.aArticleDetailWebview);
        waitFor(() -> body.getVisibility() == View.VISIBLE && shadowOf(body).getLastLoadData() != null);
        // An article with a body is loaded into the WebView as HTML data, not by URL.
        assertTrue(shadowOf(body).getLastLoadData().data.startsWith("<h2>Staying hydrated</h2>"));
        assertEquals("Staying hydrated in the summer heat", article.getSupportActionBar().getTitle());
        // Back on the detail screen starts the home screen explicitly, as the next recorded intent
        // shows.
        article.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(AppTestSupport.app()).getNextStartedActivity().getComponent().getClassName());
        opened.pause().stop().destroy();

        tapArticle(home, "When should a child with fever see a doctor?");
        // This article's body is blank; the started detail screen is picked up from the recorded
        // intent.
        ArticleDetailActivity blank = followStartedActivity(ArticleDetailActivity.class);
        // A one-slot array lets the lambda keep the intent it finds.
        Intent[] web = new Intent[1];
        waitFor(() -> (web[0] = shadowOf(blank).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), web[0].getComponent().getClassName());
        // After handing off to the web page, the blank-body screen finishes itself.
        assertTrue(blank.isFinishing());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web[0]).setup().get();
        // The web page screen loads the article's link as a URL rather than as inline data.
        assertEquals("https://health-portal.example/articles/child-fever", shadowOf(WebViewActivity.getWebView(page)).getLastLoadedUrl());
        assertTrue(WebViewActivity.getWebView(page).isShown());
    }
}
