/*
 * Four events an RFM interstitial forwards: ad received, displayed, failed and dismissed.
 */
package jp.co.ixvomex.ad.adprofit;

/**
 * What Adprofit$AdprofitRFMInterstitial reports of its ad.
 */
interface Adprofit$AdprofitRFMInterstitial$AdprofitRFMInterstitialAdListener {
	void onAdReceived();

	void onDisplayAd();

	void onAdFailed();

	void onAdDismissed();
}
