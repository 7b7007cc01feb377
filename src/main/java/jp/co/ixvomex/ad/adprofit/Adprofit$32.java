/*
 * Records a skip and continues with the next ad, using the activity and container captured at
 * construction.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

class Adprofit$32 implements Runnable {
    final Adprofit adprofit;
    final Activity activity;
    final ViewGroup viewGroup;

     Adprofit$32(Adprofit _this, Activity activity, ViewGroup viewGroup) {
        this.adprofit = _this;
        this.activity = activity;
        this.viewGroup = viewGroup;
    }

    public void run() {
        // The skip is logged before loadNextAd is called.
        Adprofit.reportSkip(this.adprofit);
        this.adprofit.loadNextAd(this.activity, this.viewGroup);
    }
}
