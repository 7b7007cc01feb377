/*
 * Forwards owner and activity to Adprofit$47, which supplies every step it runs.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

/**
 * After a failure: the next source.
 */
class Adprofit$MyZucksInterstitialListener$2 extends Adprofit$47 {

    Adprofit$MyZucksInterstitialListener$2(Adprofit$MyZucksInterstitialListener _this, Adprofit adprofit, Activity activity) {
        super(adprofit, activity);
    }
}
