/*
 * Timeout check for the RFM banner: if rfmAdLoaded is still false when this runs, it reports a
 * failure, tears down the RFMAdView and loads the next ad.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.rfm.sdk.RFMAdView;

class Adprofit$48
        implements Runnable
{
    final Adprofit adprofit;
    final ViewGroup container;
    final RFMAdView rfmAdView;
    final Activity activity;

    @Override
    public void run()
    {
        if (!adprofit.rfmAdLoaded)
        {
            Adprofit.reportFail(adprofit);
            container.removeView(rfmAdView);
            // The view is destroyed after it leaves the container. The listener is cleared so it
            // stops calling back, and rfmAdView is nulled to drop the stored reference.
            rfmAdView.rfmAdViewDestroy();
            rfmAdView.setRFMAdViewListener(null);
            adprofit._bannerAds.rfmAdView = null;
            adprofit.loadNextAd(activity, container);
        }
    }

    Adprofit$48(Adprofit adprofit1, ViewGroup viewgroup, RFMAdView rfmadview, Activity activity1)
    {
        adprofit = adprofit1;
        container = viewgroup;
        rfmAdView = rfmadview;
        activity = activity1;
    }
}
