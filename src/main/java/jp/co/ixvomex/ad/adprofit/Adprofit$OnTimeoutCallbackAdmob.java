/*
 * Fires when an AdMob banner request runs too long. If this runnable is still Adprofit's current
 * timeout and Adprofit.active is set, it reports the failure through onFailedToReceiveAdAdmob.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;

class Adprofit$OnTimeoutCallbackAdmob implements Runnable {
	WeakReference<Activity> activityRef;
	WeakReference<ViewGroup> groupRef;
	WeakReference<AdView> viewRef;
	WeakReference<Adprofit> adprofitRef;

	public Adprofit$OnTimeoutCallbackAdmob(Adprofit adprofit, Activity activity, ViewGroup group, AdView view) {
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
		this.groupRef = new WeakReference<ViewGroup>(group);
		this.viewRef = new WeakReference<AdView>(view);
	}

	@Override
	public void run() {
		Adprofit adprofit = this.adprofitRef.get();
		Activity activity = this.activityRef.get();
		ViewGroup group = this.groupRef.get();
		AdView view = this.viewRef.get();
		if(adprofit != null && activity != null && group != null && view != null) {
			// The identity check drops a timer whose request has already been answered or
			// replaced.
			if (adprofit.isCurrentTimeout(this)) {
				// A cleared static active flag suppresses the failure for every instance, not just
				// this one.
				if(Adprofit.active) {
					Adprofit.onFailedToReceiveAdAdmob(adprofit, activity, group, view);
				}
			}
		}
	}
}
