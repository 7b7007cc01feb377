/*
 * Acts as the failure path for a group banner: when run, it checks whether the banner has loaded
 * and, if not, discards the banner and moves to the next ad.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

class Adprofit$12 implements Runnable {
    final Adprofit adprofit;
    final ViewGroup parent;
    final ViewGroup bannerView;
    final Activity activity;

     Adprofit$12(Adprofit _this, ViewGroup viewGroup, ViewGroup viewGroup2, Activity activity) {
        this.adprofit = _this;
        this.parent = viewGroup;
        this.bannerView = viewGroup2;
        this.activity = activity;
    }

    public void run() {
        // If groupBannerLoaded is already true the run does nothing, so running it after a
        // successful load leaves the banner in place.
        if (!this.adprofit.groupBannerLoaded) {
            Adprofit.reportFail(this.adprofit);
            this.parent.removeView(this.bannerView);
            // The slot is cleared so that _bannerAds no longer points at the removed view.
            this.adprofit._bannerAds.groupBanner = null;
            this.adprofit.loadNextAd(this.activity, this.parent);
        }
    }
}
