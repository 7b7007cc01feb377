package jp.co.ixvomex.ad.adprofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerRefreshTest {
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        Adprofit.active = true;
        Adprofit.refreshEnabled = true;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private Adprofit loadAdmob(int refresh) {
        Adprofit adprofit = new Adprofit("{\"refresh\": " + refresh + ", \"ads\": [{\"name\": \"ADMOB\", \"id\": \"u\"}]}");
        adprofit.loadAds(activity, container);
        wait(1);
        return adprofit;
    }

    private WebView finishPage() {
        WebView webView = (WebView) container.getChildAt(container.getChildCount() - 1);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "about:blank");
        wait(0);
        return webView;
    }

    @Test
    public void afterTheRefreshIntervalANewBannerReplacesAndDestroysTheShownOne() {
        new Adprofit("{\"refresh\": 30, \"ads\": [{\"name\": \"WEBVIEW1\", \"html\": \"<b>ad</b>\"}]}").loadAds(activity, container);
        WebView first = finishPage();
        wait(30);
        assertEquals(2, container.getChildCount());
        WebView second = finishPage();
        assertEquals(1, container.getChildCount());
        assertSame(second, container.getChildAt(0));
        assertNull(first.getParent());
        assertTrue(shadowOf(first).wasDestroyCalled());
    }

    @Test
    public void noRefreshWhilePausedAndAgainAfterResume() {
        Adprofit adprofit = loadAdmob(30);
        View first = container.getChildAt(0);
        adprofit.pause();
        wait(61);
        assertSame(first, container.getChildAt(0));
        adprofit.resume();
        wait(31);
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));
    }

    @Test
    public void aDestroyedAdprofitReleasesItsBannerAndLoadsNothingMore() {
        Adprofit adprofit = loadAdmob(30);
        adprofit.destroy();
        assertEquals(0, container.getChildCount());
        wait(61);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void noRefreshWhenRefreshIsZero() {
        loadAdmob(0);
        View first = container.getChildAt(0);
        wait(61);
        assertEquals(1, container.getChildCount());
        assertSame(first, container.getChildAt(0));
    }
}
