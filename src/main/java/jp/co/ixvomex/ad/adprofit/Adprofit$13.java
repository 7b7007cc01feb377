/*
 * Switches the Adprofit's config to container-less mode and then loads the next ad with a null
 * container.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

class Adprofit$13 implements Runnable {
    final Adprofit adprofit;
    final boolean withoutContainer = true;
    final Activity activity;

     Adprofit$13(Adprofit _this, Activity activity) {
        this.adprofit = _this;
        this.activity = activity;
    }

    public void run() {
        // The flag is set before loadNextAd so that the call already sees the container-less
        // setting.
        this.adprofit.adConfig.withoutContainer = this.withoutContainer;
        this.adprofit.loadNextAd(this.activity, null);
    }
}
