/*
 * Robolectric tests of the interstitial flow. loadInterstitial preloads from the ads list in
 * order. showInterstitial shows the ready ad, or waits for it and shows it when it arrives. The
 * callback passed to showInterstitial must run exactly once, when the ad closes or when the show
 * is refused. Here the other networks appear as an AlertDialog whose message names the source and
 * whose positive button closes it, while NEND_WEB starts AdprofitInterstitialActivity. The statics
 * are reset around every test, and wait moves the main looper forward in whole seconds.
 */
package jp.co.ixvomex.ad.adprofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    /**
     * A NEND item with a non-empty apiKey, so it fills; an empty apiKey makes it fail, as the
     * waterfall tests use.
     */
    private static final String NEND = "{\"name\":\"NEND\",\"apiKey\":\"k\",\"spotId\":\"1\"}";

    private Activity activity;
    private int calls;
    /**
     * Counts callback runs, so the tests can assert exactly one run rather than at least one.
     */
    private final Runnable callback = () -> calls++;

    /** Also after each test: lastTime is shared by every Adprofit, so it must not reach other test classes. */
    @Before
    @After
    public void resetStatics() {
        Adprofit.active = true;
        Adprofit.refreshEnabled = true;
        // 0 means no show has happened yet, so an interval cannot block a test's first show.
        Adprofit$InterstitialAds.lastTime = 0;
    }

    @Before
    public void createActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A non-empty settingsBeforeAds must end with a comma, as in "\"interval\":60,", because "ads"
     * follows directly.
     */
    private static Adprofit adprofit(String settingsBeforeAds, String... ads) {
        return new Adprofit("{" + settingsBeforeAds + "\"ads\":[" + String.join(",", ads) + "]}");
    }

    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The interstitial now on screen, checked by the stand-in's message, and then closed. */
    private static AlertDialog closeShown(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        // The positive button closes the interstitial, and wait(1) lets the close work and the
        // callback run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wait(1);
        return dialog;
    }

    @Test
    public void showsThePreloadedInterstitialAndRunsTheCallbackOnceWhenItCloses() {
        Adprofit adprofit = adprofit("", NEND);
        adprofit.loadInterstitial(activity, null);
        wait(1);
        // After the 1 s preload the show is immediate, but the callback must wait for the close.
        adprofit.showInterstitial(activity, callback);
        wait(2);
        assertEquals(0, calls);
        closeShown("nend interstitial");
        assertEquals(1, calls);
    }

    @Test
    public void aRubiconInterstitialShowsOnArrivalAndItsCloseRunsTheCallbackOnce() {
        Adprofit adprofit = adprofit("", "{\"name\":\"RUBICON\",\"id\":\"r\"}");
        adprofit.showInterstitial(activity, callback);
        wait(1);
        // showing is true while the ad is on screen and false after it closes.
        assertTrue(adprofit.interstitialAds.showing);
        closeShown("RFM interstitial");
        assertEquals(1, calls);
        assertFalse(adprofit.interstitialAds.showing);
    }

    // The waterfall: what to show when a source does not come.

    @Test
    public void aSourceWithNoFillFallsToTheNextOne() {
        // NEND with an empty apiKey gets no fill, so ZUCKS is preloaded in its place.
        Adprofit adprofit = adprofit("", "{\"name\":\"NEND\",\"apiKey\":\"\",\"spotId\":\"1\"}", "{\"name\":\"ZUCKS\",\"id\":\"m\"}");
        adprofit.loadInterstitial(activity, null);
        wait(1);
        assertNotNull("ZUCKS is preloaded", adprofit.interstitialAds.zucksInterstitial);
        adprofit.showInterstitial(activity, callback);
        wait(1);
        closeShown("fluct interstitial");
        assertEquals(1, calls);
    }

    @Test
    public void anUnknownNetworkIsSkipped() {
        Adprofit adprofit = adprofit("", "{\"name\":\"NOSUCH\"}", NEND);
        adprofit.loadInterstitial(activity, null);
        wait(1);
        adprofit.showInterstitial(activity, callback);
        wait(2);
        closeShown("nend interstitial");
        assertEquals(1, calls);
    }

    @Test
    public void aShowAskedForWhileTheSourceIsLoadingShowsItOnArrival() {
        Adprofit adprofit = adprofit("", NEND);
        adprofit.loadInterstitial(activity, null);
        // Only 200 ms in, NEND is still loading when the show is asked for, so it shows on arrival
        // and is reported once.
        AdprofitTestCase.idle(200);
        adprofit.showInterstitial(activity, callback);
        wait(2);
        assertEquals(0, calls);
        closeShown("nend interstitial");
        assertEquals(1, calls);
        assertEquals("one report per show", 1, ShadowLog.getLogsForTag("Adprofit").stream().filter(item -> item.msg.equals("Interstitial Shown NEND")).count());
    }

    @Test
    public void aSourceThatFailsAfterAShowWasAskedForGivesWayToTheNextOne() {
        // NEND fails after the show was asked for, so the show moves on to ZUCKS, and the fail is
        // logged.
        Adprofit adprofit = adprofit("", "{\"name\":\"NEND\",\"apiKey\":\"\",\"spotId\":\"1\"}", "{\"name\":\"ZUCKS\",\"id\":\"m\"}");
        adprofit.loadInterstitial(activity, null);
        AdprofitTestCase.idle(200);
        adprofit.showInterstitial(activity, callback);
        wait(1);
        assertEquals(0, calls);
        closeShown("fluct interstitial");
        assertEquals(1, calls);
        assertTrue(AdprofitTestCase.logged("Interstitial Fail NEND"));
    }

    // When a show may happen.

    @Test
    public void aShowRequestedBeforeAnyLoadShowsTheAdOnArrival() {
        Adprofit adprofit = adprofit("", NEND);
        // With no preload, the show request itself starts the load.
        adprofit.showInterstitial(activity, callback);
        wait(2);
        closeShown("nend interstitial");
        assertEquals(1, calls);
    }

    @Test
    public void theIntervalBlocksASecondShowAndItsCallbackRunsAtOnce() {
        // interval 60 blocks a second show inside 60 s of the first.
        Adprofit adprofit = adprofit("\"interval\":60,", NEND);
        adprofit.loadInterstitial(activity, null);
        wait(1);
        adprofit.showInterstitial(activity, callback);
        wait(2);
        AlertDialog first = closeShown("nend interstitial");
        wait(1);

        // About 5 s after the first show (2 + 1 + 1 + 1), well inside the 60 s interval.
        adprofit.showInterstitial(activity, callback);
        // idle() runs only work that is due now, without moving the clock, so the refused show's
        // callback runs at once: 2 calls.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, calls);
        wait(2);
        // No new dialog appears; the latest is still the first one, now closed.
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(first.isShowing());
        assertEquals(2, calls);
    }

    // The web interstitial opens its own screen.

    @Test
    public void aLoadedWebInterstitialOpensItsScreenAndClosingItRunsTheCallbackOnce() {
        showWebInterstitial();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdprofitInterstitialActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the intent that the app's activity started.
        AdprofitInterstitialActivity screen = Robolectric.buildActivity(AdprofitInterstitialActivity.class, intent).setup().get();
        assertEquals(0, calls);
        // finish on the screen runs the close steps: the callback runs once and current is
        // cleared.
        screen.finish();
        wait(1);
        assertEquals(1, calls);
        assertNull(Adprofit$AdprofitInterstitial.current);
    }

    @Test
    public void theWebInterstitialScreenKeepsItsAdWhenTheDeviceTurns() {
        WebView webView = showWebInterstitial();
        // configurationChange rebuilds the screen, which must take over the same WebView and not
        // report the show again.
        ActivityController<AdprofitInterstitialActivity> screen = Robolectric.buildActivity(AdprofitInterstitialActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        screen.configurationChange(turned);
        // The page now sits in a layout made by the rebuilt screen.
        assertSame(screen.get(), ((View) webView.getParent()).getContext());
        assertEquals("one report per show", 1, ShadowLog.getLogsForTag("Adprofit").stream().filter(item -> item.msg.equals("Interstitial Shown NEND_WEB")).count());
        screen.get().finish();
        wait(1);
        assertEquals(1, calls);
    }

    @Test
    public void aShowAskedForIsNotMadeOnceTheAdprofitIsDestroyed() {
        Adprofit preloaded = adprofit("", NEND);
        preloaded.loadInterstitial(activity, null);
        wait(1);
        // Three cases: a preloaded NEND, a NEND still loading, and RUBICON, which shows on
        // arrival. Each is destroyed 200 ms after the show is asked for, and none shows within the
        // next 3 s.
        for (Adprofit adprofit : new Adprofit[] {preloaded, adprofit("", NEND), adprofit("", "{\"name\":\"RUBICON\",\"id\":\"r\"}")}) {
            adprofit.showInterstitial(activity, callback);
            AdprofitTestCase.idle(200);
            adprofit.destroy();
            wait(3);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        Adprofit adprofit = adprofit("", "{\"name\":\"NEND_WEB\",\"html\":\"<p>ad</p>\"}");
        adprofit.loadInterstitial(activity, null);
        WebView webView = loadingWebView(adprofit);
        adprofit.showInterstitial(activity, callback);
        AdprofitTestCase.idle(200);
        adprofit.destroy();
        // The page finishes only after destroy, so no interstitial screen is started.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "about:blank");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A NEND_WEB interstitial whose page has finished, asked to show with callback; its page. */
    private WebView showWebInterstitial() {
        Adprofit adprofit = adprofit("", "{\"name\":\"NEND_WEB\",\"html\":\"<p>ad</p>\"}");
        adprofit.loadInterstitial(activity, null);
        WebView webView = loadingWebView(adprofit);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "about:blank");
        adprofit.showInterstitial(activity, callback);
        wait(1);
        return webView;
    }

    /** The page being loaded, as held by its pending load timeout. */
    private static WebView loadingWebView(Adprofit adprofit) {
        // The loading page is read from the webView field of the pending timeout, cast to
        // Adprofit$23; this works only while that timeout is the current one.
        return ((Adprofit$23) adprofit.currentTimeout).webView;
    }
}
