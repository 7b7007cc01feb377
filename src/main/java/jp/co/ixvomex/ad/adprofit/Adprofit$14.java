/*
 * Fallback for an InMobi banner: when run, it does nothing if inMobiLoaded is set. Otherwise it
 * reports a failure, detaches and forgets the banner, and loads the next ad into the same parent.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.inmobi.ads.InMobiBanner;

class Adprofit$14 implements Runnable {
    final Adprofit adprofit;
    final ViewGroup parent;
    final InMobiBanner inMobiBanner;
    final Activity activity;

     Adprofit$14(Adprofit _this, ViewGroup viewGroup, InMobiBanner inMobiBanner, Activity activity) {
        this.adprofit = _this;
        this.parent = viewGroup;
        this.inMobiBanner = inMobiBanner;
        this.activity = activity;
    }

    public void run() {
        if (!this.adprofit.inMobiLoaded) {
            Adprofit.reportFail(this.adprofit);
            // The banner leaves the view tree before its listener is cleared and its slot in
            // _bannerAds is nulled. This means no part of Adprofit keeps using the discarded
            // banner.
            this.parent.removeView(this.inMobiBanner);
            this.inMobiBanner.setListener(null);
            this.adprofit._bannerAds.inMobiBanner = null;
            this.adprofit.loadNextAd(this.activity, this.parent);
        }
    }
}
