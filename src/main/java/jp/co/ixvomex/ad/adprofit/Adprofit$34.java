/*
 * Drops a Nend banner and moves on: when run, it removes the view from the parent and loads the
 * next ad into that parent.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import net.nend.android.NendAdView;

class Adprofit$34 implements Runnable {
    final Adprofit adprofit;
    final ViewGroup parent;
    final NendAdView nendAdView;
    final Activity activity;

     Adprofit$34(Adprofit _this, ViewGroup viewGroup, NendAdView nendAdView, Activity activity) {
        this.adprofit = _this;
        this.parent = viewGroup;
        this.nendAdView = nendAdView;
        this.activity = activity;
    }

    public void run() {
        // This runs unconditionally: it checks no loaded flag and reports no failure or skip, and
        // the view's slot in _bannerAds is left as it is.
        this.parent.removeView(this.nendAdView);
        this.adprofit.loadNextAd(this.activity, this.parent);
    }
}
