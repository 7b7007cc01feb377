/*
 * Timeout check for the secondary Google banner: if googleSubAdLoaded is still false when this
 * runs, it reports a failure, tears down the AdView and loads the next ad.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

class Adprofit$43 implements Runnable
{
    final Adprofit adprofit;
    final ViewGroup container;
    final AdView adView;
    final Activity activity;

    @Override
    public void run()
    {
        if (!adprofit.googleSubAdLoaded)
        {
            Adprofit.reportFail(adprofit);
            container.removeView(adView);
            // The view leaves the layout before destroy. Clearing the listener stops the abandoned
            // view from calling back, and nulling googleSubAdView drops the stored reference.
            adView.destroy();
            adView.setAdListener(null);
            adprofit._bannerAds.googleSubAdView = null;
            adprofit.loadNextAd(activity, container);
        }
    }

    Adprofit$43(Adprofit adprofit1, ViewGroup viewgroup, AdView adview, Activity activity1)
    {
        adprofit = adprofit1;
        container = viewgroup;
        adView = adview;
        activity = activity1;
    }
}
