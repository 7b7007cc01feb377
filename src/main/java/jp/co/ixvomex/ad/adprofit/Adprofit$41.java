package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.amazon.device.ads.AdLayout;

// Gives up on the Amazon banner if it has not loaded in time and moves on to the next ad.
class Adprofit$41
        implements Runnable
{
    final Adprofit adprofit;
    final ViewGroup container;
    final AdLayout adLayout;
    final Activity activity;

    @Override
    public void run()
    {
        // Acts only while the Amazon banner is still unloaded; a timeout firing after success
        // leaves it in place.
        if (!adprofit.amazonAdLoaded)
        {
            Adprofit.reportFail(adprofit);
            // Remove from the layout, then destroy, drop the listener and clear the field so no
            // stale reference remains.
            container.removeView(adLayout);
            adLayout.destroy();
            adLayout.setListener(null);
            adprofit._bannerAds.amazonAdLayout = null;
            adprofit.loadNextAd(activity, container);
        }
    }

    Adprofit$41(Adprofit adprofit1, ViewGroup viewgroup, AdLayout adlayout, Activity activity1)
    {
        adprofit = adprofit1;
        container = viewgroup;
        adLayout = adlayout;
        activity = activity1;
    }
}
