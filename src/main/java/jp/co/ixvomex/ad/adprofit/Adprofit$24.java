/*
 * Fallback for an AdMob AdView: when run, it does nothing if adViewLoaded is set. Otherwise it
 * reports a failure, removes and destroys the view, and loads the next ad.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

class Adprofit$24 implements Runnable {
    final Adprofit adprofit;
    final ViewGroup parent;
    final AdView adView;
    final Activity activity;

     Adprofit$24(Adprofit _this, ViewGroup viewGroup, AdView adView, Activity activity) {
        this.adprofit = _this;
        this.parent = viewGroup;
        this.adView = adView;
        this.activity = activity;
    }

    public void run() {
        if (!this.adprofit.adViewLoaded) {
            Adprofit.reportFail(this.adprofit);
            // The view is detached, destroyed and stripped of its listener before the _bannerAds
            // slot is cleared, and only then is the next ad requested.
            this.parent.removeView(this.adView);
            this.adView.destroy();
            this.adView.setAdListener(null);
            this.adprofit._bannerAds.adView = null;
            this.adprofit.loadNextAd(this.activity, this.parent);
        }
    }
}
