// Stand-in for the RFM (Rubicon) SDK (an ad service, not rebuilt here): only the members the library calls.
package com.rfm.sdk;

public interface RFMAdViewListener {
    enum RFMAdViewEvent { FULL_SCREEN_AD_DISPLAYED, FULL_SCREEN_AD_DISMISSED }

    void onAdReceived(RFMAdView view);

    void onAdFailed(RFMAdView view);

    void onAdStateChangeEvent(RFMAdView view, RFMAdViewEvent event);

    void onAdResized(RFMAdView view, int width, int height);

    void onAdRequested(RFMAdView view, String result, boolean success);

    void didDisplayAd(RFMAdView view);

    void didFailedToDisplayAd(RFMAdView view, String text);
}
