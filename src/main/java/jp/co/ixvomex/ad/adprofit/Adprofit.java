/*
 * Runs one waterfall over the parsed ads list, keeping its position in adConfig.index. loadNextAd
 * takes the next item and maps its name through adIds to a type. It then either builds a banner
 * view in the container with a timeout, or fills an interstitial slot. Network listeners report
 * back through onReceive or the onFailedToReceive methods, which post Adprofit$ runnables to the
 * shared main-thread handler. An arrival resets the index to 0 and swaps the banner in, and a
 * used-up list ends in handleNoAd. Only one timeout is pending at a time.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdSize;
import com.five_corp.ad.e;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.inmobi.ads.InMobiBanner;
import com.mopub.mobileads.MoPubView;
import com.rfm.sdk.RFMAdView;
import com.socdm.d.adgeneration.ADG;

import jp.co.ixvomex.ad.util.MyHelpers;
import jp.co.ixvomex.ad.util.MyListItem;
import jp.co.voyagegroup.android.fluct.jar.FluctInterstitial;

import net.nend.android.NendAdInterstitial;
import net.nend.android.NendAdView;

import org.json.JSONObject;

/**
 * Shows banners and interstitials from the waterfall of ad networks in its settings. All of its
 * work runs on the main thread. Its helpers are the Adprofit$Name classes of this package; this
 * file holds no nested class, so that none of theirs is named twice.
 */
public class Adprofit {
    /**
     * Static, so pause() or resume() on any instance sets them for every instance.
     */
    static boolean active = true;
    static boolean refreshEnabled = true;
    /**
     * Static: there is one pending refresh for all instances, and stopRefresh() from any of them
     * removes it.
     */
    static Runnable refreshRunnable;
    /**
     * Main-looper handler: every posted step, timeout and refresh runs on the main thread, in post
     * order.
     */
    static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps a lower-cased item name to the type number that loadBanner and loadInterstitialSource
     * switch on.
     */
    private static final Adprofit$1 adIds = new Adprofit$1();
    /**
     * Size tables that dp() reads as {width, height} in dp, keyed by the chosen frame or ad size.
     */
    private static final Adprofit$50 adgSizes = new Adprofit$50();
    private static final Adprofit$51 amazonSizes = new Adprofit$51();

    /**
     * Null until loadAds gets a container; until then resume() does not start the refresh cycle.
     */
    Adprofit$RefreshTarget refreshTarget;
    /**
     * Receives each view as loadBanner creates it, one slot per type; destroy() destroys them.
     */
    Adprofit$BannerAds _bannerAds = new Adprofit$BannerAds();
    /**
     * Handed to removeOldBanners by destroy(), which destroys its views after clearing the
     * container.
     */
    Adprofit$BannerAds _shownBannerAds = new Adprofit$BannerAds();
    Adprofit$InterstitialAds interstitialAds = new Adprofit$InterstitialAds();
    Adprofit$AdConfig adConfig;
    /**
     * Set only by destroy() and never cleared. Once set, loadNextAd and onReceive return at once
     * and afterBannerSwap schedules nothing.
     */
    boolean destroyed;
    // Each flag is cleared when its network's load starts and set when its ad arrives, so a late
    // timeout finds it set and does nothing.
    boolean googleAdLoaded;
    boolean adViewLoaded;
    boolean googleSubAdLoaded;
    boolean publisherAdLoaded;
    boolean inMobiLoaded;
    boolean amazonAdLoaded;
    boolean amazonSubAdLoaded;
    boolean mopubAdLoaded;
    boolean fiveAdLoaded;
    boolean rfmAdLoaded;
    boolean adgLoaded;
    boolean groupBannerLoaded;
    boolean childAdLoaded;
    /**
     * The one pending timeout. startTimeout replaces it, a listener's cancelTimeout removes it,
     * and requestShowOnLoad checks its class to tell whether a web source is still loading.
     */
    Runnable currentTimeout;
    /**
     * Run at most once by runInterstitialCallback, which clears it first.
     */
    private Runnable interstitialCallback;

    /**
     * settings: the JSON text of README's "Settings".
     */
    public Adprofit(String settings) {
        // Malformed settings throw IllegalArgumentException here, before any ad is loaded.
        adConfig = new Adprofit$AdConfig(settings);
    }

    /**
     * Loads a banner into container; the first call with a container also shows the alert of the
     * settings, once, and a call without one, as after a nend interstitial closes, shows none.
     */
    public void loadAds(Activity activity, ViewGroup container) {
        JSONObject alert = adConfig.alert;
        if (alert != null && container != null) {
            // Cleared before the post, so every later call finds no alert and it shows once per
            // instance.
            adConfig.alert = null;
            MyListItem fields = new MyListItem(alert);
            // Posted, so the alert comes after this call returns. A JSON null html is passed as
            // empty, and a missing size reads as 0 through optInt.
            handler.post(new Adprofit$49(this, activity, alert.isNull("html") ? "" : fields.getValue("html"), alert.optInt("size"), fields.getValue("message"),
                    fields.getValue("url"), fields.getValue("positive"), fields.getValue("negative")));
        }
        if (container != null) {
            // A call without a container keeps the previous refresh target.
            refreshTarget = new Adprofit$RefreshTarget(activity, container);
        }
        loadNextAd(activity, container);
    }

    /**
     * Preloads an interstitial; callback, when given, runs when the next one closes or none comes.
     */
    public void loadInterstitial(Activity activity, Runnable callback) {
        // A null callback keeps the one already waiting; requestShowOnLoad relies on this when it
        // reloads with null.
        if (callback != null) {
            interstitialCallback = callback;
        }
        // runOnUiThread runs Adprofit$13 at once on the UI thread, or posts it when called from
        // another thread.
        activity.runOnUiThread(new Adprofit$13(this, activity));
    }

    /**
     * Shows the preloaded interstitial, or the next one to arrive; callback runs once when it
     * closes, or at once when none may be shown.
     */
    public void showInterstitial(Activity activity, Runnable callback) {
        // Set unconditionally, so a null callback discards one left waiting by loadInterstitial.
        interstitialCallback = callback;
        handler.post(new Adprofit$53(this, activity, callback));
    }

    public void pause() {
        active = false;
        refreshEnabled = false;
    }

    public void resume() {
        active = true;
        refreshEnabled = true;
        // The refresh restarts only once a container has been given. afterBannerSwap stops any
        // pending refresh first, so repeated resumes leave just one scheduled.
        if (refreshTarget != null) {
            afterBannerSwap();
        }
    }

    public void destroy() {
        // Set first, so listener callbacks that arrive during teardown are already dropped by
        // onReceive and loadNextAd.
        destroyed = true;
        stopRefresh();
        // Removes the pending timeout so that it cannot run after teardown.
        cancelTimeout();
        // A show asked for is dropped, and nend's delayed one loses its activity, so that nothing
        // shows on the closed screen.
        interstitialAds.showRequested = false;
        if (interstitialAds.nendInterstitial != null) {
            interstitialAds.nendInterstitial.showWhenLoaded = false;
            interstitialAds.nendInterstitial.activityRef.clear();
        }
        if (interstitialAds.webInterstitial != null) {
            interstitialAds.webInterstitial.ready = false;
        }
        // If the container has been collected, the removal is skipped, but the loading round's
        // views are still destroyed below.
        ViewGroup container = refreshTarget == null ? null : refreshTarget.viewGroupRef.get();
        if (container != null) {
            // With newBanner null, no child is kept.
            removeOldBanners(container, _shownBannerAds, null);
        }
        _bannerAds.destroy();
    }

    /**
     * Loads the next item of the ads list: a banner into container, or in interstitial mode a
     * source. A used-up list ends in handleNoAd().
     */
    public void loadNextAd(Activity activity, ViewGroup container) {
        if (destroyed) {
            return;
        }
        // An empty list ends here on the very first call. With three items, the fourth call sees
        // index 3, ends in handleNoAd, and the index goes back to 0.
        if (adConfig.index >= adConfig.ads.size()) {
            handleNoAd();
            return;
        }
        // Advanced before loading, so any failure path that calls loadNextAd again gets the
        // following item, and name() reads index - 1.
        MyListItem item = adConfig.ads.get(adConfig.index++);
        // String.valueOf turns a missing name into "null". Any name without an entry gives type 0,
        // which both loaders send to their default branch.
        Integer id = adIds.get(String.valueOf(item.getValue("name")).toLowerCase());
        int type = id == null ? 0 : id.intValue();
        // Only the mode picks the loader; the same item and type feed either one.
        if (adConfig.withoutContainer) {
            loadInterstitialSource(activity, item, type);
        } else {
            loadBanner(activity, container, item, type);
        }
    }

    private void loadBanner(Activity activity, ViewGroup container, MyListItem item, int type) {
        String id = item.getValue("id");
        switch (type) {
        // Types 1, 21, 24 and 65 share Google's view. Type 21 builds a PublisherAdView and the
        // others an AdView, each with its own slot, loaded flag and timeout runnable.
        case 1: case 21: case 24: case 65:
            AdView adView = type == 21 ? new PublisherAdView(activity) : new AdView(activity);
            adView.setAdUnitId(id);
            adView.setAdListener(new Adprofit$MyGoogleAdListener(this, activity, container, adView, type));
            container.addView(adView);
            // The flag is cleared and the timeout started before loadAd. An answer, even one given
            // during that call, then finds the flag to set and the timeout to cancel.
            if (type == 1) {
                adViewLoaded = false;
                _bannerAds.adView = adView;
                startTimeout(new Adprofit$OnTimeoutCallbackAdmob(this, activity, container, adView));
            } else if (type == 24) {
                googleAdLoaded = false;
                _bannerAds.googleAdView = adView;
                startTimeout(new Adprofit$OnTimeoutCallbackAdmob2(this, activity, container, adView));
            } else if (type == 65) {
                googleSubAdLoaded = false;
                _bannerAds.googleSubAdView = adView;
                startTimeout(new Adprofit$OnTimeoutCallbackAdmob3(this, activity, container, adView));
            } else {
                publisherAdLoaded = false;
                _bannerAds.publisherAdView = (PublisherAdView) adView;
                startTimeout(new Adprofit$21(this, container, (PublisherAdView) adView, activity));
            }
            adView.loadAd();
            break;
        case 4: case 16:
            // spotId must be a decimal integer or parseInt throws NumberFormatException. Types 4
            // and 16 keep no slot or loaded flag, so the nend view is removed only as a container
            // child.
            NendAdView nendAdView = new NendAdView(activity, Integer.parseInt(item.getValue("spotId")), item.getValue("apiKey"));
            nendAdView.setListener(new Adprofit$MyNendListener(this, activity, container, nendAdView));
            container.addView(nendAdView);
            startTimeout(new Adprofit$OnTimeoutCallbackAppbank(this, activity, container, nendAdView));
            nendAdView.loadAd();
            break;
        case 11:
            InMobiBanner inMobiBanner = new InMobiBanner(activity, id);
            inMobiBanner.setListener(new Adprofit$MyInMobiListener(this, activity, container, inMobiBanner));
            inMobiLoaded = false;
            _bannerAds.inMobiBanner = inMobiBanner;
            container.addView(inMobiBanner);
            startTimeout(new Adprofit$14(this, container, inMobiBanner, activity));
            inMobiBanner.load();
            break;
        case 58: case 66:
            // Only the exact string "300x250" selects the rectangle; any other or missing size
            // falls back to 320x50.
            AdSize adSize = "300x250".equals(item.getValue("size")) ? AdSize.SIZE_300x250 : AdSize.SIZE_320x50;
            AdLayout adLayout = new AdLayout(activity, adSize);
            adLayout.setListener(new Adprofit$MyAmazonAdListener(this, activity, container, adLayout, type == 66));
            // Sized from amazonSizes through dp(), so the layout gets pixel dimensions for this
            // screen.
            container.addView(adLayout, dp(activity, amazonSizes.get(adSize)));
            if (type == 58) {
                amazonAdLoaded = false;
                _bannerAds.amazonAdLayout = adLayout;
                startTimeout(new Adprofit$OnTimeoutCallbackAmazon(this, activity, container, adLayout));
            } else {
                amazonSubAdLoaded = false;
                _bannerAds.amazonSubAdLayout = adLayout;
                startTimeout(new Adprofit$OnTimeoutCallbackAmazon2(this, activity, container, adLayout));
            }
            adLayout.loadAd(id);
            break;
        case 67:
            MoPubView moPubView = new MoPubView(activity);
            moPubView.setAdUnitId(id);
            moPubView.setBannerAdListener(new Adprofit$MyMoPubAdListener(this, activity, container, moPubView));
            mopubAdLoaded = false;
            _bannerAds.mopubAdView = moPubView;
            container.addView(moPubView);
            startTimeout(new Adprofit$45(this, container, moPubView, activity));
            moPubView.loadAd();
            break;
        case 68:
            e fiveAd = new e(activity, id);
            fiveAd.a(new Adprofit$MyFiveAdListener(this, activity, container, fiveAd));
            fiveAdLoaded = false;
            _bannerAds.fiveAdView = fiveAd;
            container.addView(fiveAd);
            startTimeout(new Adprofit$46(this, container, fiveAd, activity));
            fiveAd.loadAd();
            break;
        case 69:
            // Shown once the request is accepted, with the list left where it is: a failure
            // reported later removes it and goes on to the next item.
            RFMAdView rfmAdView = new RFMAdView(activity);
            rfmAdView.setRFMAdViewListener(new Adprofit$MyRubiconAdListener(this, activity, container, rfmAdView));
            rfmAdLoaded = false;
            _bannerAds.rfmAdView = rfmAdView;
            container.addView(rfmAdView);
            // requestRFMAd's result decides at once. True swaps the view in through Adprofit$3,
            // with no timeout started; false takes the Rubicon failure path.
            if (rfmAdView.requestRFMAd(id)) {
                step("Shown");
                handler.post(new Adprofit$3(this, container, rfmAdView));
            } else {
                onFailedToReceiveAdRubicon(this, activity, container, rfmAdView);
            }
            break;
        case 45:
            // Again only "300x250" gives RECT; everything else is SP, sized through adgSizes.
            ADG.AdFrameSize frameSize = "300x250".equals(item.getValue("size")) ? ADG.AdFrameSize.RECT : ADG.AdFrameSize.SP;
            ADG adg = new ADG(activity);
            adg.setLocationId(id);
            adg.setAdFrameSize(frameSize);
            adg.setAdListener(new Adprofit$MyADGListener(this, activity, container, adg));
            adgLoaded = false;
            _bannerAds.adgView = adg;
            container.addView(adg, dp(activity, adgSizes.get(frameSize)));
            startTimeout(new Adprofit$OnTimeoutCallbackAdgeneration(this, activity, container, adg));
            adg.start();
            break;
        // The web types share one path: loadWebAd starts their timeout, and the client decides
        // between arrival and failure.
        case 22: case 23: case 25: case 29: case 33:
        case 46: case 47: case 48: case 49: case 50: case 51: case 52: case 53: case 54: case 55:
            WebView webView = new WebView(activity);
            container.addView(webView);
            loadWebAd(activity, webView, new Adprofit$AdprofitNormalWebViewClient(this, activity, webView, container, type), item);
            break;
        default:
            // Posted rather than run, so loadBanner returns before Adprofit$5 takes over.
            handler.post(new Adprofit$5(this, activity, container));
            break;
        }
    }

    private void loadInterstitialSource(Activity activity, MyListItem item, int type) {
        Adprofit$InterstitialAds ads = interstitialAds;
        switch (type) {
        case 4:
            ads.nendInterstitial = new Adprofit$MyNendInterstitial(this, activity);
            // A show asked for before this source existed carries over, so the source shows as
            // soon as it loads.
            ads.nendInterstitial.showWhenLoaded = ads.showRequested;
            ads.nendInterstitial.load(item);
            break;
        case 69:
            // A fresh wrapper each time; load() must follow before show() can be used.
            createInterstitialRubicon2(this);
            ads.rubiconInterstitial.load(activity, item);
            break;
        case 56:
            // ZUCKS has no load step: the created one counts as preloaded.
            ads.zucksId = item.getValue("id");
            createInterstitialZucks2(this);
            if (ads.showRequested) {
                // checkInterval is false here, so the interval is not tested again for this show.
                showCachedAd(activity, false);
            }
            break;
        case 23:
            Adprofit$AdprofitInterstitial web = new Adprofit$AdprofitInterstitial(this, activity);
            // ready starts as showRequested, just as showWhenLoaded does for nend.
            web.ready = ads.showRequested;
            ads.webInterstitial = web;
            WebView webView = new WebView(activity);
            // No container, so onPageFinished goes to loadedCallback and never to onReceive.
            Adprofit$AdprofitNormalWebViewClient client = new Adprofit$AdprofitNormalWebViewClient(this, activity, webView, null, type);
            client.loadedCallback = new Adprofit$AdprofitInterstitial$LoadedCallback(web);
            loadWebAd(activity, webView, client, item);
            break;
        default:
            // Unsupported types go to Adprofit$39 after this call returns.
            handler.post(new Adprofit$39(this, activity));
            break;
        }
    }

    /**
     * Loads the item's html when it is not empty, or else its url; Adprofit$23 fails a page that
     * has not finished in time.
     */
    private void loadWebAd(Activity activity, WebView webView, Adprofit$AdprofitNormalWebViewClient client, MyListItem item) {
        String name = item.getValue("name");
        // Settings and both clients are set before any load, so the first page already uses them;
        // the timeout also starts before loading.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebViewClient(client);
        webView.setWebChromeClient(new Adprofit$22(this, client, name, activity));
        startTimeout(new Adprofit$23(this, client, webView, name));
        String html = item.getValue("html");
        // Non-empty html takes precedence; a null or empty html loads the url instead.
        if (html != null && html.length() > 0) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else {
            webView.loadUrl(item.getValue("url"));
        }
    }

    private static ViewGroup.LayoutParams dp(Activity activity, Integer[] size) {
        float density = activity.getResources().getDisplayMetrics().density;
        // Converts dp to pixels, truncated: {320, 50} at density 1.5 gives 480 x 75.
        return new ViewGroup.LayoutParams((int) (size[0] * density), (int) (size[1] * density));
    }

    /**
     * A new round of the waterfall into the container of the shown banner.
     */
    void refreshBanner(Activity activity, ViewGroup container) {
        // Starting from 0 makes each refresh a full waterfall, whatever the last round reached.
        adConfig.index = 0;
        loadNextAd(activity, container);
    }

    void afterBannerSwap() {
        // Stopping first keeps only one refresh scheduled, however often this is called.
        stopRefresh();
        // refresh is in seconds: 30 posts Adprofit$2 after 30000 ms, and 0, the default, schedules
        // nothing.
        if (adConfig.refresh > 0 && !destroyed) {
            refreshRunnable = new Adprofit$2(this);
            handler.postDelayed(refreshRunnable, adConfig.refresh * 1000L);
        }
    }

    /**
     * Shows a preloaded interstitial, unless one is showing or, when checkInterval is set, the
     * interval since the last has not passed. A failing show goes on to show the next source.
     */
    boolean showCachedAd(Activity activity, boolean checkInterval) {
        Adprofit$InterstitialAds ads = interstitialAds;
        if (!canShowInterstitial(checkInterval)) {
            return false;
        }
        // Set first and cleared again below, so it stays true only when one of the branches starts
        // a show.
        ads.showRequested = true;
        // Priority order: a loaded nend, then a received RFM ad, then a ready web page, then any
        // ZUCKS one.
        if (ads.nendInterstitial != null && ads.nendInterstitial.loaded) {
            ads.nendInterstitial.showAfterDelay();
        } else if (ads.rubiconInterstitial != null && ads.rubiconInterstitial.received) {
            ads.rubiconInterstitial.show(activity);
        } else if (ads.webInterstitial != null && Adprofit$AdprofitInterstitial.isReady(ads.webInterstitial)) {
            // Only this branch stamps lastTime here, just before the web screen opens.
            Adprofit$InterstitialAds.lastTime = System.currentTimeMillis();
            Adprofit$AdprofitInterstitial.showScreen(ads.webInterstitial);
        } else if (ads.zucksInterstitial != null) {
            // A new listener is made for each show, carrying this owner and activity.
            ads.zucksInterstitial.show(activity, new Adprofit$MyZucksInterstitialListener(this, activity));
        } else {
            ads.showRequested = false;
            return false;
        }
        return true;
    }

    private boolean canShowInterstitial(boolean checkInterval) {
        // Example: interval 30 needs 30000 ms since lastTime, so a show at 20000 ms is refused.
        // With interval 0 or checkInterval false, only showing can block.
        return !interstitialAds.showing
                && (!checkInterval || System.currentTimeMillis() - Adprofit$InterstitialAds.lastTime >= adConfig.interval * 1000L);
    }

    /**
     * An ad arrived: the next round starts at the top of the list.
     */
    void onAdFilled(Activity activity, ViewGroup container) {
        // Reported before the reset, while name() still gives the item that filled.
        step("Filled");
        adConfig.index = 0;
    }

    /**
     * The list is used up: the next round starts at the top; an interstitial's waiting callback
     * runs.
     */
    public void handleNoAd() {
        // Reported with an empty label, since no single item is meant.
        report(adConfig.withoutContainer ? "Interstitial" : "Banner", "NoAd", "");
        adConfig.index = 0;
        if (adConfig.withoutContainer) {
            // The wanted show is abandoned and the caller's callback runs at once, so it is never
            // left waiting on an empty list.
            interstitialAds.showRequested = false;
            runInterstitialCallback();
        }
    }

    void onInterstitialShown() {
        step("Shown");
        // Once an ad is shown, no later source is asked to show on load.
        interstitialAds.showRequested = false;
    }

    void onInterstitialClosed() {
        step("Closed");
        // The callback from loadInterstitial or showInterstitial runs here, once.
        runInterstitialCallback();
    }

    private void runInterstitialCallback() {
        Runnable callback = interstitialCallback;
        // Cleared before running, so a callback may register a new one without it being wiped, and
        // a second call finds nothing.
        interstitialCallback = null;
        if (callback != null) {
            callback.run();
        }
    }

    private void startTimeout(Runnable timeout) {
        // Only one timeout is pending at a time; the previous one is removed first.
        cancelTimeout();
        currentTimeout = timeout;
        // timeout is in seconds, default 10, so the runnable fires after 10000 ms.
        handler.postDelayed(timeout, adConfig.timeout * 1000L);
    }

    void cancelTimeout() {
        if (currentTimeout != null) {
            // Removes only this runnable; other work posted on the shared handler stays.
            handler.removeCallbacks(currentTimeout);
            currentTimeout = null;
        }
    }

    boolean isCurrentTimeout(Runnable timeout) {
        // An identity test, so a timeout that runs after being replaced can tell it is stale.
        return timeout == currentTimeout;
    }

    private void step(String action) {
        // The category follows the mode, and the label is the last item taken, such as "Banner
        // Fail" followed by that item's name.
        report(adConfig.withoutContainer ? "Interstitial" : "Banner", action, adConfig.name());
    }

    /**
     * A banner arrived: its network is marked loaded and the banner is swapped in by Adprofit$3.
     * One that arrives after destroy() is dropped.
     */
    static void onReceive(Adprofit adprofit, ViewGroup container, ViewGroup bannerView, Activity activity) {
        // Dropped after destroy(): no flag is set, the index is not reset and nothing is swapped.
        if (adprofit.destroyed) {
            return;
        }
        Adprofit$BannerAds ads = adprofit._bannerAds;
        // Compared by identity against each slot, so only the flag of the slot holding bannerView
        // turns true, and |= never clears a flag already set.
        adprofit.adViewLoaded |= bannerView == ads.adView;
        adprofit.googleAdLoaded |= bannerView == ads.googleAdView;
        adprofit.googleSubAdLoaded |= bannerView == ads.googleSubAdView;
        adprofit.publisherAdLoaded |= bannerView == ads.publisherAdView;
        adprofit.inMobiLoaded |= bannerView == ads.inMobiBanner;
        adprofit.amazonAdLoaded |= bannerView == ads.amazonAdLayout;
        adprofit.amazonSubAdLoaded |= bannerView == ads.amazonSubAdLayout;
        adprofit.mopubAdLoaded |= bannerView == ads.mopubAdView;
        adprofit.fiveAdLoaded |= bannerView == ads.fiveAdView;
        adprofit.adgLoaded |= bannerView == ads.adgView;
        // The index resets to 0 before the swap is posted, so the next round starts at the top.
        adprofit.onAdFilled(activity, container);
        // Posted, so the swap runs after the network's callback returns.
        handler.post(new Adprofit$3(adprofit, container, bannerView));
    }

    static void onFailedToReceiveAdAdmob(Adprofit adprofit, Activity activity, ViewGroup group, AdView view) {
        // Each onFailedToReceive method posts its network's runnable, so failure handling always
        // runs on a later handler turn, outside the SDK callback.
        handler.post(new Adprofit$24(adprofit, group, view, activity));
    }

    static void onFailedToReceiveAd2(Adprofit adprofit, Activity activity, ViewGroup group, AdView view) {
        handler.post(new Adprofit$4(adprofit, group, view, activity));
    }

    static void onFailedToReceiveAd3(Adprofit adprofit, Activity activity, ViewGroup group, AdView view) {
        handler.post(new Adprofit$43(adprofit, group, view, activity));
    }

    static void onFailedToReceiveAdAmazon(Adprofit adprofit, Activity activity, ViewGroup group, AdLayout layout) {
        handler.post(new Adprofit$41(adprofit, group, layout, activity));
    }

    static void onFailedToReceiveAdAmazon2(Adprofit adprofit, Activity activity, ViewGroup group, AdLayout layout) {
        handler.post(new Adprofit$44(adprofit, group, layout, activity));
    }

    /**
     * The nend view is unhooked, so that a late answer can neither cancel the next network's
     * timeout nor show it.
     */
    static void onFailedToReceiveAdNend(Adprofit adprofit, Activity activity, ViewGroup group, NendAdView view) {
        view.setListener(null);
        // Reported while name() still gives the failing item.
        adprofit.step("Fail");
        handler.post(new Adprofit$34(adprofit, group, view, activity));
    }

    static void onFailedToReceiveAdAppbank(Adprofit adprofit, Activity activity, ViewGroup group, NendAdView view) {
        onFailedToReceiveAdNend(adprofit, activity, group, view);
    }

    static void onFailedToReceiveAd(Adprofit adprofit, Activity activity, ViewGroup group, MoPubView view) {
        handler.post(new Adprofit$45(adprofit, group, view, activity));
    }

    static void onFailedToReceiveAdRubicon(Adprofit adprofit, Activity activity, ViewGroup group, RFMAdView view) {
        handler.post(new Adprofit$48(adprofit, group, view, activity));
    }

    static void onFailedToReceiveAdAdgeneration(Adprofit adprofit, Activity activity, ViewGroup group, ADG adg) {
        handler.post(new Adprofit$38(adprofit, group, adg, activity));
    }

    /**
     * The closed interstitial is dropped with every other source; the next preload starts at the
     * top of the list.
     */
    static void createInterstitialAd(Adprofit adprofit) {
        // lastTime is static, so the interval carries over to the new set.
        adprofit.interstitialAds = new Adprofit$InterstitialAds();
        adprofit.adConfig.index = 0;
    }

    static void createInterstitialZucks2(Adprofit adprofit) {
        // Reads zucksId, so that field must be set before this call, as loadInterstitialSource
        // does.
        adprofit.interstitialAds.zucksInterstitial = new FluctInterstitial(adprofit.interstitialAds.zucksId);
    }

    static void createInterstitialRubicon2(Adprofit adprofit) {
        adprofit.interstitialAds.rubiconInterstitial = new Adprofit$AdprofitRFMInterstitial(adprofit);
    }

    static void onNendInterstitialFailed(Adprofit adprofit) {
        // A static call, so the listener is cleared for NendAdInterstitial as a whole.
        NendAdInterstitial.setListener(null);
    }

    static void MyInterstitialAdFailedToReceiveAd(Adprofit adprofit) {
        adprofit.step("Fail");
    }

    /**
     * Stops the refresh cycle.
     */
    static void stopRefresh() {
        // Static: stops the refresh whichever instance scheduled it.
        handler.removeCallbacks(refreshRunnable);
        refreshRunnable = null;
    }

    /**
     * Removes every child of container but newBanner, and destroys the views of shownAds.
     */
    static void removeOldBanners(ViewGroup container, Adprofit$BannerAds shownAds, View newBanner) {
        // Counts down so that a removal does not shift the children still to be visited.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i) != newBanner) {
                MyHelpers.releaseView(container.getChildAt(i));
            }
        }
        // The shown views are destroyed after they leave the container.
        shownAds.destroy();
    }

    /**
     * Fails a web ad once: a second call, or a page that finishes later, does nothing.
     */
    static void failWebAd(WebView webView, Adprofit$AdprofitNormalWebViewClient client, String name) {
        if (client.pageFinished) {
            return;
        }
        // Set first, so the page events that follow return at once and a later onPageFinished
        // cannot report arrival.
        client.pageFinished = true;
        webView.stopLoading();
        // An interstitial client fails through its callback; a banner client fails on a later
        // handler turn, via Adprofit$AdprofitNormalWebViewClient$1.
        if (client.loadedCallback != null) {
            client.loadedCallback.onFailed();
        } else {
            handler.post(new Adprofit$AdprofitNormalWebViewClient$1(client));
        }
    }

    /**
     * Asks for a show when the next interstitial arrives, and loads it unless a source is still
     * loading (nothing is preloaded here, so a source in its slot has not answered yet); when none
     * may be shown now, the callback runs at once.
     */
    static void requestShowOnLoad(Adprofit adprofit, Activity activity, Runnable callback) {
        adprofit.interstitialCallback = callback;
        // This path always tests the interval; a refused show runs the callback at once and
        // requests nothing.
        if (!adprofit.canShowInterstitial(true)) {
            adprofit.runInterstitialCallback();
            return;
        }
        Adprofit$InterstitialAds ads = adprofit.interstitialAds;
        ads.showRequested = true;
        if (ads.nendInterstitial != null) {
            // A nend source is present but not loaded, so it is told to show itself when it loads.
            ads.nendInterstitial.showWhenLoaded = true;
        } else if (adprofit.currentTimeout instanceof Adprofit$23 && !((Adprofit$23) adprofit.currentTimeout).webViewClient.pageFinished) {
            ads.webInterstitial.ready = true;
        } else if (ads.rubiconInterstitial == null || ads.rubiconInterstitial.adView == null) {
            adprofit.loadInterstitial(activity, null);
        }
    }

    /**
     * The library's event report, written to the log under the tag "Adprofit".
     */
    static void report(String category, String action, String label) {
        // Example: report("Interstitial", "NoAd", "") logs "Interstitial NoAd " at info level.
        Log.i("Adprofit", category + " " + action + " " + label);
    }

    // The steps that the helper classes report for the current item.
    static void reportFail(Adprofit adprofit) { adprofit.step("Fail"); }
    static void reportSkip(Adprofit adprofit) { adprofit.step("Skip"); }
    // The show being started; onInterstitialShown() reports it once it is on screen.
    static void reportShowCached(Adprofit adprofit) { adprofit.step("ShowCached"); }
    static void reportShowOnLoad(Adprofit adprofit) { adprofit.step("ShowOnLoad"); }
    static void reportRefresh(Adprofit adprofit) { adprofit.step("Refresh"); }
}
