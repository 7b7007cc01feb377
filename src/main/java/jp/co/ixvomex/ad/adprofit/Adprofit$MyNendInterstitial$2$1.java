/*
 * Treats a click on the shown Nend interstitial as its end. It clears showing, stamps lastTime,
 * notifies Adprofit, creates a fresh interstitial and reloads ads.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

import net.nend.android.NendAdInterstitial;
import net.nend.android.NendAdInterstitial.NendAdInterstitialClickType;

class Adprofit$MyNendInterstitial$2$1 implements NendAdInterstitial.OnClickListener {
        final Adprofit$MyNendInterstitial$2 parent;

        Adprofit$MyNendInterstitial$2$1(Adprofit$MyNendInterstitial$2 showTask) {
            this.parent = showTask;
        }

        @Override
        public void onClick(NendAdInterstitialClickType clickType) {
            Adprofit adprofit = this.parent.interstitial.adprofitRef.get();
            Activity activity = this.parent.interstitial.activityRef.get();
            // The click type is not inspected, so every kind of click takes this path, unless the
            // Adprofit or activity has been collected.
            if(adprofit != null && activity != null) {
                adprofit.interstitialAds.showing = false;
                Adprofit$InterstitialAds.lastTime = System.currentTimeMillis();
                adprofit.onInterstitialClosed();
                Adprofit.createInterstitialAd(adprofit);
                adprofit.loadAds(activity, null);
            }
        }
    }
