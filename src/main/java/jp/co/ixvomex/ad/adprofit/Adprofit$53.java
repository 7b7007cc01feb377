/*
 * Tries to show a cached ad first; on a miss it falls back to requesting that the ad be shown once
 * loaded, handing the callback along.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

class Adprofit$53
    implements Runnable
{
    final Adprofit adprofit;
    final Activity activity;
    final Runnable callback;

    @Override
    public void run()
    {
        // showCachedAd returning true means an ad was shown now, so only the cached-show report is
        // sent and the callback is not passed on.
        if (!adprofit.showCachedAd(activity, true))
        {
            Adprofit.requestShowOnLoad(adprofit, activity, callback);
        } else
        {
            Adprofit.reportShowCached(adprofit);
        }
    }

    Adprofit$53(Adprofit adprofit1, Activity activity1, Runnable runnable)
    {
        adprofit = adprofit1;
        activity = activity1;
        callback = runnable;
    }
}
