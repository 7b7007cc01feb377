/*
 * Runnable that asks the owning Adprofit for the next ad with a null container, a call shape also
 * used on the interstitial failure path.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

class Adprofit$47 implements Runnable
{
    final Adprofit adprofit;
    final Activity activity;

    @Override
    public void run()
    {
        adprofit.loadNextAd(activity, null);
    }

    Adprofit$47(Adprofit adprofit1, Activity activity1)
    {
        adprofit = adprofit1;
        activity = activity1;
    }
}
