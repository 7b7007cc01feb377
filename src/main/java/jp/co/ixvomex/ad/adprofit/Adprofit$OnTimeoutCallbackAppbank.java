/*
 * Timeout for a banner shown through a NendAdView on the Appbank path. If this runnable is still
 * Adprofit's current timeout and Adprofit.active is set, it reports the failure through
 * onFailedToReceiveAdAppbank.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import net.nend.android.NendAdView;

class Adprofit$OnTimeoutCallbackAppbank implements Runnable {
	WeakReference<Activity> activityRef;
	WeakReference<ViewGroup> groupRef;
	WeakReference<Adprofit> adprofitRef;
	WeakReference<NendAdView> viewRef;

	public Adprofit$OnTimeoutCallbackAppbank(Adprofit adprofit, Activity activity, ViewGroup group, NendAdView view) {
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
		this.groupRef = new WeakReference<ViewGroup>(group);
		this.viewRef = new WeakReference<NendAdView>(view);
	}

	@Override
	public void run() {
		Adprofit adprofit = this.adprofitRef.get();
		Activity activity = this.activityRef.get();
		ViewGroup group = this.groupRef.get();
		NendAdView view = this.viewRef.get();
		if(adprofit != null && activity != null && group != null && view != null) {
			// Only the timeout Adprofit still holds may act, so a stale timer cannot fail a newer
			// request.
			if (adprofit.isCurrentTimeout(this)) {
				// The flag is static and shared by every Adprofit instance.
				if(Adprofit.active) {
					Adprofit.onFailedToReceiveAdAppbank(adprofit, activity, group, view);
				}
			}
		}
	}
}
