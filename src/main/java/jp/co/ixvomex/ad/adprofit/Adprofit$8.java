/*
 * Runnable that records a skip through reportSkip and then asks the owning Adprofit to load the
 * next ad into the same container with the same activity.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

class Adprofit$8 implements Runnable
{
    final Adprofit adprofit;
    final Activity activity;
    final ViewGroup container;

    @Override
    public void run()
    {
        Adprofit.reportSkip(adprofit);
        adprofit.loadNextAd(activity, container);
    }

    Adprofit$8(Adprofit adprofit1, Activity activity1, ViewGroup viewgroup)
    {
        adprofit = adprofit1;
        activity = activity1;
        container = viewgroup;
    }
}
