/*
 * Behaves exactly as Adprofit$47 for the owner and activity its constructor passes on.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

/**
 * After a failure: the next source.
 */
class Adprofit$MyRubiconAdInterstitialListener$1 extends Adprofit$47 {

    Adprofit$MyRubiconAdInterstitialListener$1(Adprofit$MyRubiconAdInterstitialListener _this, Adprofit adprofit, Activity activity) {
        super(adprofit, activity);
    }
}
