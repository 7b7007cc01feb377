/*
 * Same as Adprofit$47 for the given owner and activity; it adds nothing of its own.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

/**
 * After a close: the next preload, from the top of the list.
 */
class Adprofit$MyZucksInterstitialListener$1 extends Adprofit$47 {

    Adprofit$MyZucksInterstitialListener$1(Adprofit$MyZucksInterstitialListener _this, Adprofit adprofit, Activity activity) {
        super(adprofit, activity);
    }
}
