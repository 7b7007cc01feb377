/*
 * Completes a banner swap. Banners other than the new one are cleared from the parent, and the new
 * banner is raised to the front. The loaded ad set becomes the shown set, a fresh set starts for
 * the next load, and afterBannerSwap runs.
 */
package jp.co.ixvomex.ad.adprofit;

import android.view.ViewGroup;

class Adprofit$3 implements Runnable {
    final Adprofit adprofit;
    final ViewGroup parent;
    final ViewGroup bannerView;

     Adprofit$3(Adprofit _this, ViewGroup viewGroup, ViewGroup viewGroup2) {
        this.adprofit = _this;
        this.parent = viewGroup;
        this.bannerView = viewGroup2;
    }

    public void run() {
        // Cleanup runs whenever the child count is not exactly 1, which includes an empty parent;
        // a lone child is taken to be the new banner.
        if (this.parent.getChildCount() != 1) {
            Adprofit.removeOldBanners(this.parent, this.adprofit._shownBannerAds, this.bannerView);
        }
        this.parent.bringChildToFront(this.bannerView);
        // The loaded set must be saved as shown before _bannerAds is replaced, otherwise its
        // reference would be lost.
        this.adprofit._shownBannerAds = this.adprofit._bannerAds;
        this.adprofit._bannerAds = new Adprofit$BannerAds();
        this.adprofit.afterBannerSwap();
    }
}
