/*
 * Robolectric tests of a WEBVIEW1 banner item, whose html or url is loaded into a WebView that
 * Adprofit places in the shared container. The tests never load real pages: they take the
 * WebView's client from its Robolectric shadow and call onPageFinished, onReceivedError or
 * shouldOverrideUrlLoading on it directly. They then advance the main looper with idle(ms) and
 * check the container and the log. The settings helper always sets a timeout of 1, which the tests
 * treat as one second: the WebView is gone after 1100 ms, and a following ADMOB item has filled by
 * 2000 ms.
 */
package jp.co.ixvomex.ad.adprofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

public class WebAdTest extends AdprofitTestCase {
    private static final String WEB = "{\"name\": \"WEBVIEW1\", \"html\": \"<a href='https://example.com'>ad</a>\"}";
    private static final String ADMOB = "{\"name\": \"ADMOB\", \"id\": \"u\"}";

    private Adprofit adprofit;

    @Test
    public void loadAdsShowsAFinishedPageAsTheOnlyChildOfTheContainer() {
        // The old view takes index 0, so the new WebView arrives at index 1 and can be told apart
        // from it.
        View oldBanner = new View(activity);
        container.addView(oldBanner);
        adprofit = new Adprofit(settings(WEB));
        adprofit.loadAds(activity, container);
        WebView webView = (WebView) container.getChildAt(1);

        // Finishing the page is what fills the banner; the assertions below show the old view is
        // removed at that point, not when the WebView is added.
        client(webView).onPageFinished(webView, "about:blank");
        idle(100);

        assertEquals(1, container.getChildCount());
        assertSame(webView, container.getChildAt(0));
        assertTrue(logged("Banner Filled WEBVIEW1"));
    }

    @Test
    public void aPageThatNeverFinishesIsRemovedAfterTheTimeoutForTheNextNetwork() {
        // With a one-second timeout and the AdView stub's 500 ms delayed fill, 1000 + 500 = 1500
        // ms, so 2000 ms is enough for the ADMOB item to replace the unfinished page.
        loadWebAd(settings(WEB + ", " + ADMOB));

        idle(2000);

        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertTrue(logged("Banner Filled ADMOB"));
    }

    @Test
    public void aFailedPageAtTheEndOfTheListEndsInNoAdWithAnEmptyContainer() {
        WebView webView = loadWebAd(settings(WEB));

        // The page error goes straight to the client; with no item after WEBVIEW1, the WebView is
        // removed and nothing takes its place.
        client(webView).onReceivedError(webView, WebViewClient.ERROR_CONNECT, "failed", "about:blank");
        idle(100);

        assertEquals(0, container.getChildCount());
        assertTrue(logged("Banner NoAd "));
    }

    @Test
    public void aClickedLinkOpensTheBrowserAndTheAdStays() {
        WebView webView = loadWebAd(settings(WEB));
        client(webView).onPageFinished(webView, "about:blank");
        idle(100);

        // Returning true means the WebView does not navigate itself; the URL instead goes to an
        // ACTION_VIEW intent, checked below.
        assertTrue(client(webView).shouldOverrideUrlLoading(webView, "https://example.com/x"));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/x", intent.getDataString());
        assertSame(webView, container.getChildAt(0));
    }

    @Test
    public void aPageThatFinishesAfterItsTimeoutChangesNothing() {
        WebView webView = loadWebAd(settings(WEB));
        // 1100 ms is past the one-second timeout, so the WebView is already out of the container
        // before the late finish arrives.
        idle(1100);
        assertEquals(0, container.getChildCount());

        client(webView).onPageFinished(webView, "about:blank");
        idle(100);

        assertEquals(0, container.getChildCount());
        assertFalse(logged("Banner Filled WEBVIEW1"));
    }

    @Test
    public void anItemWhoseHtmlIsNullOrEmptyLoadsItsUrl() {
        // The JSON literal null and an empty string must both fall back to url; each case is
        // passed as the assertion message so a failure names it.
        for (String html : new String[] {"null", "\"\""}) {
            // Clearing between rounds keeps the new WebView at index 0, where loadWebAd looks for
            // it.
            container.removeAllViews();
            WebView webView = loadWebAd(settings("{\"name\": \"WEBVIEW1\", \"html\": " + html + ", \"url\": \"https://example.com/ad\"}"));
            assertEquals(html, "https://example.com/ad", shadowOf(webView).getLastLoadedUrl());
        }
    }

    /**
     * Expects an empty container, because it takes the WebView from index 0.
     */
    private WebView loadWebAd(String settings) {
        adprofit = new Adprofit(settings);
        adprofit.loadAds(activity, container);
        return (WebView) container.getChildAt(0);
    }

    /**
     * The ads text is inserted into the list as it is, so several items must be joined with ", "
     * by the caller, as the timeout test does.
     */
    private static String settings(String ads) {
        return "{\"timeout\": 1, \"ads\": [" + ads + "]}";
    }

    private static WebViewClient client(WebView webView) {
        return shadowOf(webView).getWebViewClient();
    }
}
