/*
 * Timeout check for an ad hosted in a child container: if childAdLoaded is still false when this
 * runs, it reports a failure, detaches the child container and loads the next ad.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

class Adprofit$42 implements Runnable
{
    final Adprofit adprofit;
    final ViewGroup container;
    final ViewGroup childContainer;
    final Activity activity;

    @Override
    public void run()
    {
        // If the load flag was set first, this does nothing; no ad object is destroyed here, only
        // the wrapper view is removed.
        if (!adprofit.childAdLoaded)
        {
            Adprofit.reportFail(adprofit);
            container.removeView(childContainer);
            adprofit.loadNextAd(activity, container);
        }
    }

    Adprofit$42(Adprofit adprofit1, ViewGroup viewgroup, ViewGroup viewgroup1, Activity activity1)
    {
        adprofit = adprofit1;
        container = viewgroup;
        childContainer = viewgroup1;
        activity = activity1;
    }
}
