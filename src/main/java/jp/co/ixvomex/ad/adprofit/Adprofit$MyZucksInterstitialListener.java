/*
 * Maps the integer status of the b_2 callback onto Adprofit's interstitial state. 0 means shown, 1
 * and 2 mean closed, and 3 to 8 and 100 mean failed. Close and failure each create a replacement
 * and post follow-up work to the UI thread.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

import java.lang.ref.WeakReference;

import jp.co.voyagegroup.android.fluct.jar.b_2;

class Adprofit$MyZucksInterstitialListener implements b_2 {
	WeakReference<Activity> activityRef;
	WeakReference<Adprofit> adprofitRef;

	public Adprofit$MyZucksInterstitialListener(Adprofit adprofit, Activity activity) {
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
	}

	@Override
	public void onReceiveAdInfo(int status) {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		// The status is examined only after both references are confirmed, so events after
		// teardown are dropped.
		if(adprofit != null && activity != null ) {
			// Status codes not listed match no case and change nothing.
			switch(status) {
			case 0:		// shown
				adprofit.interstitialAds.showing = true;
				Adprofit$InterstitialAds.lastTime = System.currentTimeMillis();
				adprofit.onInterstitialShown();
				break;
			case 3:		// failed
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 100:
				// The failed instance is dropped before createInterstitialZucks2 builds a new one.
				adprofit.interstitialAds.zucksInterstitial = null;
				Adprofit.createInterstitialZucks2(adprofit);
				Adprofit.MyInterstitialAdFailedToReceiveAd(adprofit);
				activity.runOnUiThread(new Adprofit$MyZucksInterstitialListener$2(this, adprofit, activity));
				break;
			case 1:		// closed
			case 2:
				adprofit.interstitialAds.showing = false;
				Adprofit$InterstitialAds.lastTime = System.currentTimeMillis();
				adprofit.onInterstitialClosed();
				Adprofit.createInterstitialAd(adprofit);
				activity.runOnUiThread(new Adprofit$MyZucksInterstitialListener$1(this, adprofit, activity));
				break;
			}
		}
	}
}
