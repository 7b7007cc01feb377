/*
 * Built by loadAds for each non-null container and read by resume() and destroy(). The references
 * are weak, so a finished activity and its container can still be collected.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Where a refresh loads its banner: the activity and container of the banner chain.
 */
class Adprofit$RefreshTarget {
    final WeakReference<Activity> activityRef;
    final WeakReference<ViewGroup> viewGroupRef;

    Adprofit$RefreshTarget(Activity activity, ViewGroup viewGroup) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.viewGroupRef = new WeakReference<ViewGroup>(viewGroup);
    }
}
