/*
 * Robolectric tests that build ExampleActivity with setup(), which runs create, start and resume.
 * They then move the main looper forward in whole seconds with wait. Because the ad stubs report
 * their results through 500 ms delayed posts, each wait decides how far loading has got. The three
 * tests cover the banner falling back to ADMOB and refreshing, an interstitial being shown and
 * closed, and settings passed in through the "settings" intent extra.
 */
package jp.co.ixvomex.ad.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {

    /**
     * Runs every main-looper task due within the given seconds, including the stubs' postDelayed
     * callbacks.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void showsTheSecondNetworksBannerAfterTheFirstGetsNoFillThenRefreshesIt() {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        // NEND fails at about 500 ms and ADMOB fills about 500 ms after that, roughly 1000 ms in
        // all, so 2 seconds is enough.
        wait(2);
        assertEquals(1, activity.container.getChildCount());
        View first = activity.container.getChildAt(0);
        assertTrue(first instanceof AdView);

        // BANNER_SETTINGS refreshes every 30 seconds, so after 31 more seconds a new AdView has
        // replaced the first one.
        wait(31);
        assertEquals(1, activity.container.getChildCount());
        assertTrue(activity.container.getChildAt(0) instanceof AdView);
        assertNotSame(first, activity.container.getChildAt(0));
    }

    @Test
    public void showsTheInterstitialAndGoesOnWhenItCloses() {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        // Gives the NEND interstitial stub its 500 ms to load, so the click below finds an ad
        // ready to show.
        wait(1);
        activity.showButton.performClick();
        wait(2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Closing the dialog dismisses it, and the dismissal is what lets the activity's Runnable
        // set "Stage 2".
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wait(1);
        assertEquals("Stage 2", activity.showButton.getText().toString());
    }

    @Test
    public void showsTheAlertAndTheWebItemOfTheSettingsItIsGiven() {
        // Has no timeout key, and adds an alert object that the test expects to be shown as an
        // AlertDialog.
        String settings = "{ \"ads\": [ {\"name\": \"WEBVIEW1\", \"html\": \"<a href='https://example.com'>ad</a>\"} ],"
                + " \"alert\": {\"message\": \"New stage!\", \"positive\": \"OK\"} }";
        Intent intent = new Intent().putExtra("settings", settings);
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class, intent).setup().get();
        // Read right after setup, before any wait: the WebView is already the container's first
        // child.
        WebView webView = (WebView) activity.container.getChildAt(0);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "about:blank");
        wait(1);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The alert does not disturb the banner: the finished WebView stays the only child.
        assertEquals(1, activity.container.getChildCount());
        assertSame(webView, activity.container.getChildAt(0));
    }
}
