/*
 * Timeout for the second Amazon AdLayout path. When this runnable is still Adprofit's current
 * timeout and Adprofit.active is set, it hands the layout to onFailedToReceiveAdAmazon2.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.amazon.device.ads.AdLayout;

import java.lang.ref.WeakReference;

class Adprofit$OnTimeoutCallbackAmazon2 implements Runnable {
	WeakReference<Activity> activityRef;
	WeakReference<ViewGroup> groupRef;
	WeakReference<Adprofit> adprofitRef;
	WeakReference<AdLayout> layoutRef;
	
	public Adprofit$OnTimeoutCallbackAmazon2(Adprofit adprofit, Activity activity, ViewGroup group, AdLayout layout) {
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
		this.groupRef = new WeakReference<ViewGroup>(group);
		this.layoutRef = new WeakReference<AdLayout>(layout);
	}

	@Override
	public void run() {
		Adprofit adprofit = this.adprofitRef.get();
		Activity activity = this.activityRef.get();
		ViewGroup group = this.groupRef.get();
		AdLayout layout = this.layoutRef.get();
		if(adprofit != null && activity != null && group != null && layout != null) {
			// A timer that is no longer current does nothing, so a request that already ended is
			// not failed twice.
			if (adprofit.isCurrentTimeout(this)) {
				// The static flag applies to every Adprofit at once.
				if (Adprofit.active) {
					Adprofit.onFailedToReceiveAdAmazon2(adprofit, activity, group, layout);
				}
			}
		}
	}
}
