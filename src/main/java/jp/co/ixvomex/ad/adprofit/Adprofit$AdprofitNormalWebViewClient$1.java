/*
 * Tears down a failed web-view ad and moves on. It reads four weak references from the client,
 * removes the ad view from its container and releases it, then chooses by the client's adType.
 * That choice either hands off to handleNoAd or loads the next ad, reporting a failure first for
 * the listed types.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import jp.co.ixvomex.ad.util.MyHelpers;

class Adprofit$AdprofitNormalWebViewClient$1
        implements Runnable
{
    final Adprofit$AdprofitNormalWebViewClient webViewClient;

    @Override
    public void run()
    {
        Activity activity = webViewClient.activityRef.get();
        Adprofit adprofit = webViewClient.adprofitRef.get();
        View adView = webViewClient.adViewRef.get();
        ViewGroup container = webViewClient.containerRef.get();
        // If any of the four referents has been collected, nothing happens: the view is not
        // removed and no next ad is loaded.
        if (activity != null && adprofit != null && adView != null && container != null)
        {
            container.removeView(adView);
            MyHelpers.releaseView(adView);
            switch (webViewClient.adType)
            {
            // These two values go to handleNoAd and return early, so loadNextAd is skipped.
            case -1:
            case 999:
                adprofit.handleNoAd();
                return;
            // Each listed type reports a failure, then drops out of the switch to loadNextAd; 23
            // is the type LoadedCallback stores on interstitial views.
            case 22:
                Adprofit.reportFail(adprofit);
                break;
            case 23:
                Adprofit.reportFail(adprofit);
                break;
            case 25:
                Adprofit.reportFail(adprofit);
                break;
            case 29:
                Adprofit.reportFail(adprofit);
                break;
            case 33:
                Adprofit.reportFail(adprofit);
                break;
            case 46:
                Adprofit.reportFail(adprofit);
                break;
            case 47:
                Adprofit.reportFail(adprofit);
                break;
            case 48:
                Adprofit.reportFail(adprofit);
                break;
            case 49:
                Adprofit.reportFail(adprofit);
                break;
            case 50:
                Adprofit.reportFail(adprofit);
                break;
            case 51:
                Adprofit.reportFail(adprofit);
                break;
            case 52:
                Adprofit.reportFail(adprofit);
                break;
            case 53:
                Adprofit.reportFail(adprofit);
                break;
            case 54:
                Adprofit.reportFail(adprofit);
                break;
            case 55:
                Adprofit.reportFail(adprofit);
                break;
            // Types not listed still load the next ad, but without a failure report.
            default:
                break;
            }
            adprofit.loadNextAd(activity, container);
        }
    }

    Adprofit$AdprofitNormalWebViewClient$1(Adprofit$AdprofitNormalWebViewClient webViewClient)
    {
        this.webViewClient = webViewClient;
    }
}
