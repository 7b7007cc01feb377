/*
 * Timeout runnable for the third AdMob banner slot. It reports onFailedToReceiveAd3 only while
 * this runnable is Adprofit's current timeout and Adprofit.active is set.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;

class Adprofit$OnTimeoutCallbackAdmob3 implements Runnable {
	WeakReference<Activity> activityRef;
	WeakReference<ViewGroup> groupRef;
	WeakReference<AdView> viewRef;
	WeakReference<Adprofit> adprofitRef;

	public Adprofit$OnTimeoutCallbackAdmob3(Adprofit adprofit, Activity activity, ViewGroup group, AdView view) {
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
			// Comparing this runnable with Adprofit's current timeout keeps an old timer from
			// failing a newer request.
			if (adprofit.isCurrentTimeout(this)) {
				// The flag is static, so clearing it silences timeouts across all instances.
				if(Adprofit.active) {
					Adprofit.onFailedToReceiveAd3(adprofit, activity, group, view);
				}
			}
		}
	}
}
