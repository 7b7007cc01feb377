/*
 * Tests banner refresh. After the refresh interval a new banner is added beside the one shown, and
 * once its page finishes it replaces and destroys the old one. pause stops the refreshing and
 * resume restarts it. destroy removes the banner and ends all loading. A refresh of 0 turns
 * refreshing off. Times are run on the main looper's clock: refresh 30 takes effect after 30000 ms
 * of idle time.
 */
package jp.co.ixvomex.ad.adprofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;

public class BannerRefreshTest extends AdprofitTestCase {
    /**
     * An ADMOB item with id u; after 1000 ms its banner is the container's only child.
     */
    private Adprofit loadAdmob(int refresh) {
        Adprofit adprofit = new Adprofit("{\"refresh\": " + refresh + ", \"ads\": [{\"name\": \"ADMOB\", \"id\": \"u\"}]}");
        adprofit.loadAds(activity, container);
        idle(1000);
        return adprofit;
    }

    /**
     * The newest child is the page still loading. Calling onPageFinished through its client makes
     * it count as loaded, and idle(0) runs the work that this posts.
     */
    private WebView finishPage() {
        WebView webView = (WebView) container.getChildAt(container.getChildCount() - 1);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "about:blank");
        idle(0);
        return webView;
    }

    @Test
    public void afterTheRefreshIntervalANewBannerReplacesAndDestroysTheShownOne() {
        new Adprofit("{\"refresh\": 30, \"ads\": [{\"name\": \"WEBVIEW1\", \"html\": \"<b>ad</b>\"}]}").loadAds(activity, container);
        WebView first = finishPage();
        // After one interval the new page sits beside the old one, so there are 2 children until
        // it finishes.
        idle(30000);
        assertEquals(2, container.getChildCount());
        WebView second = finishPage();
        assertEquals(1, container.getChildCount());
        assertSame(second, container.getChildAt(0));
        assertNull(first.getParent());
        // The old page is taken out of the container and destroyed, not just hidden.
        assertTrue(shadowOf(first).wasDestroyCalled());
    }

    @Test
    public void noRefreshWhilePausedAndAgainAfterResume() {
        Adprofit adprofit = loadAdmob(30);
        View first = container.getChildAt(0);
        adprofit.pause();
        // 61 s covers two intervals; while paused, the same banner stays.
        idle(61000);
        assertSame(first, container.getChildAt(0));
        adprofit.resume();
        // 31 s after resume is one interval plus a margin, so one replacement has happened and a
        // single child is left.
        idle(31000);
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));
    }

    @Test
    public void aDestroyedAdprofitReleasesItsBannerAndLoadsNothingMore() {
        Adprofit adprofit = loadAdmob(30);
        // destroy takes the banner out at once, and no refresh adds another one later.
        adprofit.destroy();
        assertEquals(0, container.getChildCount());
        idle(61000);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aBannerArrivingAfterDestroyIsNotReportedAsFilled() {
        Adprofit adprofit = new Adprofit("{\"ads\": [{\"name\": \"NEND\", \"apiKey\": \"k\", \"spotId\": \"1\"}]}");
        adprofit.loadAds(activity, container);
        adprofit.destroy();
        // The NEND answer comes during this idle, after destroy, and must not be logged as a fill.
        idle(1000);
        assertFalse(logged("Banner Filled NEND"));
    }

    @Test
    public void noRefreshWhenRefreshIsZero() {
        loadAdmob(0);
        View first = container.getChildAt(0);
        // With refresh 0, the same banner is still the only child after 61 s.
        idle(61000);
        assertEquals(1, container.getChildCount());
        assertSame(first, container.getChildAt(0));
    }
}
