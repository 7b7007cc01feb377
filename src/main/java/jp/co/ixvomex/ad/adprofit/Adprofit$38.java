/*
 * Fallback for an ADG banner: when run, it does nothing if adgLoaded is set. Otherwise it reports
 * a failure, removes and tears down the view, and loads the next ad into the same parent.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.socdm.d.adgeneration.ADG;

class Adprofit$38 implements Runnable {
    final Adprofit adprofit;
    final ViewGroup parent;
    final ADG adg;
    final Activity activity;

     Adprofit$38(Adprofit _this, ViewGroup viewGroup, ADG adg, Activity activity) {
        this.adprofit = _this;
        this.parent = viewGroup;
        this.adg = adg;
        this.activity = activity;
    }

    public void run() {
        if (!this.adprofit.adgLoaded) {
            Adprofit.reportFail(this.adprofit);
            this.parent.removeView(this.adg);
            // Here the listener is cleared before destroyAdView is called, then the _bannerAds
            // slot is nulled before the next load.
            this.adg.setAdListener(null);
            this.adg.destroyAdView();
            this.adprofit._bannerAds.adgView = null;
            this.adprofit.loadNextAd(this.activity, this.parent);
        }
    }
}
