/*
 * Runs one second after showAfterDelay and tries to display the loaded Nend interstitial. On
 * success it stamps lastTime and marks Adprofit as showing. On any other result it clears the Nend
 * slot, reports the Nend failure and posts a follow-up task to the UI thread.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

import net.nend.android.NendAdInterstitial;
import net.nend.android.NendAdInterstitial.NendAdInterstitialShowResult;

class Adprofit$MyNendInterstitial$2 implements Runnable {
        final Adprofit$MyNendInterstitial interstitial;

        Adprofit$MyNendInterstitial$2(Adprofit$MyNendInterstitial nendInterstitial) {
            this.interstitial = nendInterstitial;
        }

        @Override
        public void run() {
            Activity activity = this.interstitial.activityRef.get();
            // If the activity is gone the show is skipped silently and no state changes.
            if (activity != null) {
                // The click listener passed here is what later clears showing and reloads when the
                // user clicks the ad.
                NendAdInterstitialShowResult rtnValue = NendAdInterstitial.showAd(activity, new Adprofit$MyNendInterstitial$2$1(this));
                if (rtnValue == NendAdInterstitialShowResult.AD_SHOW_SUCCESS) {
                    Adprofit$InterstitialAds.lastTime = System.currentTimeMillis();
                    Adprofit adprofit = this.interstitial.adprofitRef.get();
                    if (adprofit != null) {
                        adprofit.interstitialAds.showing = true;
                        adprofit.onInterstitialShown();
                    }
                } else {
                    // The Adprofit is read again here because it may have been collected during
                    // the delay.
                    Adprofit adprofit = this.interstitial.adprofitRef.get();
                    if (adprofit != null) {
                        adprofit.interstitialAds.nendInterstitial = null;
                        Adprofit.onNendInterstitialFailed(adprofit);
                        activity.runOnUiThread(new Adprofit$MyNendInterstitial$2$2(this, adprofit, activity));
                    }
                }
            }
        }
    }
