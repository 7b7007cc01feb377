/*
 * Inherits all of its behaviour from Adprofit$47; its constructor passes on only the owner and the
 * activity.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

/**
 * After a failed show: the next source.
 */
class Adprofit$MyNendInterstitial$2$2 extends Adprofit$47 {

    Adprofit$MyNendInterstitial$2$2(Adprofit$MyNendInterstitial$2 _this, Adprofit adprofit, Activity activity) {
        super(adprofit, activity);
    }
}
