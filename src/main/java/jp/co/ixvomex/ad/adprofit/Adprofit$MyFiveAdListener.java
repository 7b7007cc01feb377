/*
 * Relays the load result of the view given as fiveView to Adprofit, cancelling the pending timeout
 * first; if a weak reference has been dropped, the event does nothing.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.e;

import java.lang.ref.WeakReference;

/**
 * Five banner listener; a failure takes the same path as the timeout, Adprofit$46.
 */
class Adprofit$MyFiveAdListener implements FiveAdListener {
	WeakReference<Activity> activityRef;
	WeakReference<ViewGroup> groupRef;
	WeakReference<e> viewRef;
	WeakReference<Adprofit> adprofitRef;

	public Adprofit$MyFiveAdListener(Adprofit adprofit, Activity activity, ViewGroup group, e fiveView) {
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
		this.groupRef = new WeakReference<ViewGroup>(group);
		this.viewRef = new WeakReference<e>(fiveView);
	}

	@Override
	public void onFiveAdLoad(e ad) {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup group = groupRef.get();
		e view = viewRef.get();
		if( adprofit != null && activity != null && group != null && view != null ) {
			adprofit.cancelTimeout();
			// onReceive sets fiveAdLoaded because this view sits in the fiveAdView slot.
			Adprofit.onReceive(adprofit, group, view, activity);
		}
	}

	@Override
	public void onFiveAdError(e ad) {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup group = groupRef.get();
		e view = viewRef.get();
		if( adprofit != null && activity != null && group != null && view != null ) {
			adprofit.cancelTimeout();
			// Posts a new Adprofit$46 with the same arguments loadBanner gave its timeout. An
			// error and a timeout therefore take one path, run after this callback returns.
			Adprofit.handler.post(new Adprofit$46(adprofit, group, view, activity));
		}
	}
}
