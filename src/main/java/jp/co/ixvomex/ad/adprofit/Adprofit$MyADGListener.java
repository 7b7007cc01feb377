/*
 * Relays an Ad Generation view's result to Adprofit, each time first cancelling the pending
 * timeout so that it cannot also fire. Only weak references are held, so if any of them has been
 * collected the event is dropped and the timeout is left to run.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGListener;

import java.lang.ref.WeakReference;

/**
 * Ad Generation banner listener.
 */
class Adprofit$MyADGListener implements ADGListener {
	WeakReference<Activity> activityRef;
	WeakReference<ViewGroup> groupRef;
	WeakReference<ADG> viewRef;
	WeakReference<Adprofit> adprofitRef;

	public Adprofit$MyADGListener(Adprofit adprofit, Activity activity, ViewGroup group, ADG adg) {
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
		this.groupRef = new WeakReference<ViewGroup>(group);
		this.viewRef = new WeakReference<ADG>(adg);
	}

	@Override
	public void onReceiveAd() {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup group = groupRef.get();
		ADG view = viewRef.get();
		if( adprofit != null && activity != null && group != null && view != null ) {
			adprofit.cancelTimeout();
			// Arrival swaps the view in and sends the next round back to the top of the list.
			Adprofit.onReceive(adprofit, group, view, activity);
		}
	}

	@Override
	public void onFailedToReceiveAd() {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup group = groupRef.get();
		ADG view = viewRef.get();
		if( adprofit != null && activity != null && group != null && view != null ) {
			adprofit.cancelTimeout();
			// Failure is handled on a later handler turn, through Adprofit$38.
			Adprofit.onFailedToReceiveAdAdgeneration(adprofit, activity, group, view);
		}
	}
}
