/*
 * Timeout check for the MoPub banner: if mopubAdLoaded is still false when this runs, it reports a
 * failure, tears down the MoPubView and loads the next ad.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;

class Adprofit$45 implements Runnable
{
    final Adprofit adprofit;
    final ViewGroup container;
    final MoPubView mopubView;
    final Activity activity;

    @Override
    public void run()
    {
        if (!adprofit.mopubAdLoaded)
        {
            Adprofit.reportFail(adprofit);
            container.removeView(mopubView);
            // The view is destroyed only after it leaves the container. The banner listener is
            // cleared so it stops calling back, and mopubAdView is nulled to drop the stored
            // reference.
            mopubView.destroy();
            mopubView.setBannerAdListener(null);
            adprofit._bannerAds.mopubAdView = null;
            adprofit.loadNextAd(activity, container);
        }
    }

    Adprofit$45(Adprofit adprofit1, ViewGroup viewgroup, MoPubView mopubview, Activity activity1)
    {
        adprofit = adprofit1;
        container = viewgroup;
        mopubView = mopubview;
        activity = activity1;
    }
}
