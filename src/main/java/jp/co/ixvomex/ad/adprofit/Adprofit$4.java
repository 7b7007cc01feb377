package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

// Gives up on the Google banner if it has not loaded in time and moves on to the next ad.
class Adprofit$4
        implements Runnable
{
    final Adprofit adprofit;
    final ViewGroup container;
    final AdView adView;
    final Activity activity;

    @Override
    public void run()
    {
        // The loaded flag decides everything: once set, this timeout does nothing and the banner
        // stays shown.
        if (!adprofit.googleAdLoaded)
        {
            Adprofit.reportFail(adprofit);
            // Detach first, then destroy and unhook it, and clear the field so later code sees no
            // Google view.
            container.removeView(adView);
            adView.destroy();
            adView.setAdListener(null);
            adprofit._bannerAds.googleAdView = null;
            adprofit.loadNextAd(activity, container);
        }
    }

    Adprofit$4(Adprofit adprofit1, ViewGroup viewgroup, AdView adview, Activity activity1)
    {
        adprofit = adprofit1;
        container = viewgroup;
        adView = adview;
        activity = activity1;
    }
}
