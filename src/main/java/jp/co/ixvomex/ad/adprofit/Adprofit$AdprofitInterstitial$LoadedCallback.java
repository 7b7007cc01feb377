/*
 * Receives the outcome of loading an interstitial view and acts on the interstitial it was built
 * for. A failure reports and moves to the next ad. A success stores the view and, if the
 * interstitial is already marked ready, opens the screen and reports a show.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

class Adprofit$AdprofitInterstitial$LoadedCallback
{

    protected final void onFailed()
    {
        // The interstitial, its owner and its activity are all weakly held; if any has been
        // collected, the callback quietly does nothing.
        Adprofit$AdprofitInterstitial interstitial = interstitialRef.get();
        if (interstitial != null)
        {
            Adprofit adprofit = interstitial.owner.get();
            Activity activity1 = interstitial.activity.get();
            if (adprofit != null && activity1 != null)
            {
                Adprofit.reportFail(adprofit);
                adprofit.loadNextAd(activity1, null);
            }
        }
    }

    protected final void onLoaded(View view)
    {
        Adprofit$AdprofitInterstitial interstitial = interstitialRef.get();
        if (interstitial != null)
        {
            // The view and type are stored even when not ready, so isReady becomes true and the ad
            // can be shown later.
            interstitial.adView = view;
            interstitial.adType = 23;
            // Only when ready is set is lastTime refreshed and the screen opened. The show and
            // fill reports additionally need the owner and activity to still exist.
            if (interstitial.ready)
            {
                Adprofit$InterstitialAds.lastTime = System.currentTimeMillis();
                Adprofit$AdprofitInterstitial.showScreen(interstitial);
                Adprofit adprofit = interstitial.owner.get();
                Activity activity = interstitial.activity.get();
                if (adprofit != null && activity != null)
                {
                    Adprofit.reportShowOnLoad(adprofit);
                    adprofit.onAdFilled(activity, null);
                }
            }
        }
    }

    private WeakReference<Adprofit$AdprofitInterstitial> interstitialRef;

    public Adprofit$AdprofitInterstitial$LoadedCallback(Adprofit$AdprofitInterstitial interstitial)
    {
        interstitialRef = new WeakReference<>(interstitial);
    }
}
