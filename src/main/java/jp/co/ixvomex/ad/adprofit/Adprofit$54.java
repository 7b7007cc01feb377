/*
 * Builds, once when the class initializes, int tables indexed by enum ordinal that give each
 * listed RFM ad-view event and Nend interstitial status code a small case number from 1 upward.
 */
package jp.co.ixvomex.ad.adprofit;

import com.rfm.sdk.RFMAdViewListener;

import net.nend.android.NendAdInterstitial;

// Lookup tables for switches over library enums.
class Adprofit$54 {
    /**
     * Sized from values() so every ordinal has a slot; any constant not assigned below keeps the
     * default 0.
     */
    static final int[] rfmAdViewEvents = new int[RFMAdViewListener.RFMAdViewEvent.values().length];
    static final int[] nendStatusCodes;

    static {
        // Each assignment has its own try, so a constant missing from the library loaded at
        // runtime throws NoSuchFieldError only for that entry. The other entries are still filled
        // and class initialization completes.
        try {
            rfmAdViewEvents[RFMAdViewListener.RFMAdViewEvent.FULL_SCREEN_AD_DISPLAYED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rfmAdViewEvents[RFMAdViewListener.RFMAdViewEvent.FULL_SCREEN_AD_DISMISSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Example: if SUCCESS has ordinal 0, slot 0 holds 1; a status not named here reads as 0.
        nendStatusCodes = new int[NendAdInterstitial.NendAdInterstitialStatusCode.values().length];
        try {
            nendStatusCodes[NendAdInterstitial.NendAdInterstitialStatusCode.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nendStatusCodes[NendAdInterstitial.NendAdInterstitialStatusCode.INVALID_RESPONSE_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nendStatusCodes[NendAdInterstitial.NendAdInterstitialStatusCode.FAILED_AD_REQUEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            nendStatusCodes[NendAdInterstitial.NendAdInterstitialStatusCode.FAILED_AD_INCOMPLETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            nendStatusCodes[NendAdInterstitial.NendAdInterstitialStatusCode.FAILED_AD_DOWNLOAD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
