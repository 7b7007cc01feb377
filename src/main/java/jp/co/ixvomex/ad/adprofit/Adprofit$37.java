/*
 * Discards a banner with a destroyable wrapper and moves on. It removes the view from the parent
 * and destroys and clears destroyableBanner if one is set, then loads the next ad.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

class Adprofit$37 implements Runnable {
    final Adprofit adprofit;
    final ViewGroup parent;
    final ViewGroup bannerView;
    final Activity activity;

     Adprofit$37(Adprofit _this, ViewGroup viewGroup, ViewGroup viewGroup2, Activity activity) {
        this.adprofit = _this;
        this.parent = viewGroup;
        this.bannerView = viewGroup2;
        this.activity = activity;
    }

    public void run() {
        // This runs unconditionally and reports nothing, unlike the fallbacks that check a loaded
        // flag first.
        this.parent.removeView(this.bannerView);
        if (this.adprofit._bannerAds.destroyableBanner != null) {
            this.adprofit._bannerAds.destroyableBanner.destroy();
        }
        // The slot is cleared even when it was already null, so it is always empty before the next
        // load starts.
        this.adprofit._bannerAds.destroyableBanner = null;
        this.adprofit.loadNextAd(this.activity, this.parent);
    }
}
