/*
 * Holds one interstitial's loaded view, an optional backup view, a type code and a ready flag,
 * with weak links to its owning Adprofit and activity. The static current points at the
 * interstitial being displayed: showScreen sets it just before starting
 * AdprofitInterstitialActivity, and release or setReady(false) clears it.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.lang.ref.WeakReference;

public class Adprofit$AdprofitInterstitial
{

    /**
     * Clears both views and current, so isReady reports not ready afterwards.
     */
    static void release(Adprofit$AdprofitInterstitial interstitial)
    {
        interstitial.adView = null;
        interstitial.backupView = null;
        current = null;
    }

    static boolean isReady(Adprofit$AdprofitInterstitial interstitial)
    {
        // Either view counts, so an interstitial with only a backup view is still ready.
        return interstitial.adView != null || interstitial.backupView != null;
    }

    // Opens the interstitial screen for the given ad.
    static void showScreen(Adprofit$AdprofitInterstitial interstitial)
    {
        Activity activity1 = interstitial.activity.get();
        if (activity1 != null)
        {
            Intent intent = new Intent(activity1, AdprofitInterstitialActivity.class);
            Adprofit adprofit = interstitial.owner.get();
            // With no owner or activity left, nothing is shown and current is unchanged. Otherwise
            // showing and current are set before startActivity, so they are in place before the
            // screen starts.
            if (adprofit != null)
            {
                adprofit.interstitialAds.showing = true;
                current = interstitial;
                activity1.startActivity(intent);
            }
        }
    }

    Adprofit$AdprofitInterstitial(Adprofit adprofit, Activity activity1)
    {
        // Weak references mean this object does not keep the activity or Adprofit alive after they
        // are discarded.
        owner = new WeakReference<>(adprofit);
        activity = new WeakReference<>(activity1);
    }

    /**
     * false also clears current; true only marks showing and refreshes lastTime.
     */
    protected final void setReady(boolean flag)
    {
        Adprofit adprofit = owner.get();
        if (adprofit != null)
        {
            adprofit.interstitialAds.showing = flag;
            Adprofit$InterstitialAds.lastTime = System.currentTimeMillis();
            if (!flag)
            {
                current = null;
            }
        }
    }

    private static int defaultColor = 0xff888888;
    /**
     * Static, so one interstitial at a time can be current across all Adprofit instances.
     */
    protected static Adprofit$AdprofitInterstitial current;
    WeakReference<Activity> activity;
    protected View adView;
    protected int adType;
    protected View backupView;
    WeakReference<Adprofit> owner;
    /**
     * Set outside this class; LoadedCallback reads it to decide whether to open the screen as soon
     * as a view arrives.
     */
    boolean ready;

}
