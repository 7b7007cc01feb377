/*
 * Replaced whole by createInterstitialAd, which drops every slot but keeps the static lastTime.
 */
package jp.co.ixvomex.ad.adprofit;

import jp.co.voyagegroup.android.fluct.jar.FluctInterstitial;

/**
 * The interstitial sources of one Adprofit. lastTime is shared: no two shows come closer than the
 * interval, whichever Adprofit shows them.
 */
class Adprofit$InterstitialAds {
    static long lastTime;
    boolean showing;
    /**
     * True while a show is wanted. Each new source copies it so that it shows on load, and a shown
     * ad or a used-up list clears it.
     */
    boolean showRequested;
    Adprofit$MyNendInterstitial nendInterstitial;
    Adprofit$AdprofitRFMInterstitial rubiconInterstitial;
    FluctInterstitial zucksInterstitial;
    // ZUCKS has no load step: its id is kept so that a failed one can be built again.
    String zucksId;
    Adprofit$AdprofitInterstitial webInterstitial;
}
