/*
 * Timeout check for the secondary Amazon banner: if amazonSubAdLoaded is still false when this
 * runs, it reports a failure, tears down the AdLayout and loads the next ad.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.amazon.device.ads.AdLayout;

class Adprofit$44
        implements Runnable
{
    final Adprofit adprofit;
    final ViewGroup container;
    final AdLayout adLayout;
    final Activity activity;

    @Override
    public void run()
    {
        if (!adprofit.amazonSubAdLoaded)
        {
            Adprofit.reportFail(adprofit);
            container.removeView(adLayout);
            // The layout is removed from the container before destroy. The listener is cleared so
            // it stops calling back, and amazonSubAdLayout is nulled to drop the stored reference.
            adLayout.destroy();
            adLayout.setListener(null);
            adprofit._bannerAds.amazonSubAdLayout = null;
            adprofit.loadNextAd(activity, container);
        }
    }

    Adprofit$44(Adprofit adprofit1, ViewGroup viewgroup, AdLayout adlayout, Activity activity1)
    {
        adprofit = adprofit1;
        container = viewgroup;
        adLayout = adlayout;
        activity = activity1;
    }
}
