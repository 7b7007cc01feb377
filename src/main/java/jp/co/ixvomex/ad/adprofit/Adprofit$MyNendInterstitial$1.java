/*
 * Receives the outcome of a Nend interstitial load for one Adprofit$MyNendInterstitial. The first
 * success marks it loaded and, if a show was wanted, stamps the shared lastTime and schedules the
 * show. Any failure code clears the Nend slot, reports the failure and starts a new interstitial
 * load.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

import net.nend.android.NendAdInterstitial.NendAdInterstitialStatusCode;
import net.nend.android.NendAdInterstitial.OnCompletionListener;

final class Adprofit$MyNendInterstitial$1 implements
		OnCompletionListener {
	final Adprofit$MyNendInterstitial interstitial;

	Adprofit$MyNendInterstitial$1(Adprofit$MyNendInterstitial myNendInterstitial) {
		interstitial = myNendInterstitial;
	}

	@Override
	public void onCompletion(NendAdInterstitialStatusCode statusAd) {
		switch (statusAd) {
		case SUCCESS:
			// The loaded flag turns a repeated SUCCESS for the same load into a no-op, so the ad
			// is not scheduled twice.
			if (false == interstitial.loaded) {
				interstitial.loaded = true;
				if (interstitial.showWhenLoaded) {
					Adprofit$InterstitialAds.lastTime = System.currentTimeMillis();
					interstitial.showAfterDelay();
				}
			}
			break;
		case INVALID_RESPONSE_TYPE:
		case FAILED_AD_REQUEST:
		case FAILED_AD_INCOMPLETE:
		case FAILED_AD_DOWNLOAD:
			Adprofit adprofit = interstitial.adprofitRef.get();
			Activity activity = interstitial.activityRef.get();
			// A destroyed Adprofit is skipped so no new load is started after teardown.
			if (adprofit != null && activity != null && !adprofit.destroyed) {
				Adprofit.onNendInterstitialFailed(adprofit);
				adprofit.interstitialAds.nendInterstitial = null;
				Adprofit.MyInterstitialAdFailedToReceiveAd(adprofit);
				adprofit.loadInterstitial(activity, null);
			}
			break;
		// Other status codes change nothing.
		default:
			break;
		}
	}
}
