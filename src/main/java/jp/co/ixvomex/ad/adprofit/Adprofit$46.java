/*
 * Timeout check for the Five ad view: if fiveAdLoaded is still false when this runs, it reports a
 * failure, removes the view and loads the next ad.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.five_corp.ad.e;

class Adprofit$46
        implements Runnable
{
    final Adprofit adprofit;
    final ViewGroup container;
    final e fiveCorpAd;
    final Activity activity;

    @Override
    public void run()
    {
        if (!adprofit.fiveAdLoaded)
        {
            Adprofit.reportFail(adprofit);
            container.removeView(fiveCorpAd);
            // Unlike the other timeout tasks, nothing is destroyed here; after a is called with
            // null, fiveAdView is cleared and the next ad is requested.
            fiveCorpAd.a(null);
            adprofit._bannerAds.fiveAdView = null;
            adprofit.loadNextAd(activity, container);
        }
    }

    Adprofit$46(Adprofit adprofit1, ViewGroup viewgroup, e fivead, Activity activity1)
    {
        adprofit = adprofit1;
        container = viewgroup;
        fiveCorpAd = fivead;
        activity = activity1;
    }
}
