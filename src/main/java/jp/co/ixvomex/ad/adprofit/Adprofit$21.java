/*
 * Fallback for a PublisherAdView banner: when run, it does nothing if publisherAdLoaded is set.
 * Otherwise it reports a failure, tears the view down and loads the next ad into the same parent.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

class Adprofit$21 implements Runnable {
    final Adprofit adprofit;
    final ViewGroup parent;
    final PublisherAdView publisherAdView;
    final Activity activity;

     Adprofit$21(Adprofit _this, ViewGroup viewGroup, PublisherAdView publisherAdView, Activity activity) {
        this.adprofit = _this;
        this.parent = viewGroup;
        this.publisherAdView = publisherAdView;
        this.activity = activity;
    }

    public void run() {
        // Checking the loaded flag makes a late run harmless once the ad has loaded.
        if (!this.adprofit.publisherAdLoaded) {
            Adprofit.reportFail(this.adprofit);
            // Teardown order: the view leaves the parent, is destroyed, loses its listener and is
            // dropped from _bannerAds. Only then does the next ad load, so the new ad never shares
            // the slot with the old one.
            this.parent.removeView(this.publisherAdView);
            this.publisherAdView.destroy();
            this.publisherAdView.setAdListener(null);
            this.adprofit._bannerAds.publisherAdView = null;
            this.adprofit.loadNextAd(this.activity, this.parent);
        }
    }
}
