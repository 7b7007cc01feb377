/*
 * Drives Adprofit's interstitial state from RFM interstitial events. A received ad is shown only
 * if a show was requested and none is on screen. Display sets showing and stamps lastTime.
 * Dismissal clears showing, recreates the interstitial and loads the next one. Failure drops the
 * RFM interstitial, builds a replacement, reports it and posts a follow-up task to the UI thread.
 * All state lives in adprofit.interstitialAds and the shared static lastTime.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

import java.lang.ref.WeakReference;

class Adprofit$MyRubiconAdInterstitialListener implements Adprofit$AdprofitRFMInterstitial$AdprofitRFMInterstitialAdListener {
	WeakReference<Activity> activityRef;
	WeakReference<Adprofit> adprofitRef;

	public Adprofit$MyRubiconAdInterstitialListener(Adprofit adprofit, Activity activity) {
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
	}

	@Override
	public void onAdReceived() {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		if( adprofit != null && activity != null ) {
			// showRequested is cleared before showing, so a second onAdReceived cannot display the
			// ad again.
			if( adprofit.interstitialAds.showRequested && !adprofit.interstitialAds.showing ) {
				adprofit.interstitialAds.showRequested = false;
				// If onAdFailed has already nulled the slot, the request is consumed without
				// showing anything.
				if( adprofit.interstitialAds.rubiconInterstitial != null ) {
					Adprofit$InterstitialAds.lastTime = System.currentTimeMillis();
					adprofit.interstitialAds.rubiconInterstitial.show(activity);
				}
			}
		}
	}

	@Override
	public void onDisplayAd() {
		Adprofit adprofit = adprofitRef.get();
		if( adprofit != null ) {
			Adprofit$InterstitialAds.lastTime = System.currentTimeMillis();
			adprofit.interstitialAds.showing = true;
			adprofit.onInterstitialShown();
		}
	}

	@Override
	public void onAdFailed() {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		if( adprofit != null && activity != null ) {
			// The failed instance is dropped before createInterstitialRubicon2 runs, so it is not
			// reused.
			adprofit.interstitialAds.rubiconInterstitial = null;
			Adprofit.createInterstitialRubicon2(adprofit);
			Adprofit.MyInterstitialAdFailedToReceiveAd(adprofit);
			activity.runOnUiThread(new Adprofit$MyRubiconAdInterstitialListener$1(this, adprofit, activity));
		}
	}

	@Override
	public void onAdDismissed() {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		if( adprofit != null && activity != null ) {
			adprofit.interstitialAds.showing = false;
			Adprofit$InterstitialAds.lastTime = System.currentTimeMillis();
			adprofit.onInterstitialClosed();
			Adprofit.createInterstitialAd(adprofit);
			// Dismissal is the point where the next interstitial is requested, so an ad is ready
			// for the next show.
			adprofit.loadInterstitial(activity, null);
		}
	}
}
