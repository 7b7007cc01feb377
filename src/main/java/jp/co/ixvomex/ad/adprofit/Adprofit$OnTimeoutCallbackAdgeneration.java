/*
 * Fires when an AdGeneration banner request runs too long. If this runnable is still Adprofit's
 * current timeout and Adprofit.active is set, it reports the request as failed through
 * onFailedToReceiveAdAdgeneration.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.socdm.d.adgeneration.ADG;

import java.lang.ref.WeakReference;

class Adprofit$OnTimeoutCallbackAdgeneration implements Runnable {
	WeakReference<Activity> activityRef;
	WeakReference<ViewGroup> groupRef;
	WeakReference<ADG> adgRef;
	WeakReference<Adprofit> adprofitRef;

	public Adprofit$OnTimeoutCallbackAdgeneration(Adprofit adprofit,Activity activity, ViewGroup group, ADG view) {
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
		this.groupRef = new WeakReference<ViewGroup>(group);
		this.adgRef = new WeakReference<ADG>(view);
	}

	@Override
	public void run() {
		Adprofit adprofit = this.adprofitRef.get();
		Activity activity = this.activityRef.get();
		ViewGroup group = this.groupRef.get();
		ADG adg = this.adgRef.get();
		if(adprofit != null && activity != null && group != null && adg != null) {
			// Passing this lets Adprofit reject a timer whose request has already ended; the load
			// listeners call cancelTimeout when a network answers.
			if (adprofit.isCurrentTimeout(this)) {
				// active is static and shared by every instance; while it is false no timeout
				// failure is reported.
				if(Adprofit.active) {
					Adprofit.onFailedToReceiveAdAdgeneration(adprofit, activity, group, adg);
				}
			}
		}
	}
}
