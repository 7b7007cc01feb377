/*
 * Relays Nend banner results to Adprofit. A received ad cancels the pending timeout and passes the
 * view to Adprofit.onReceive. A failure cancels the timeout and goes to
 * Adprofit.onFailedToReceiveAdNend. The event is dropped if any of the four weakly held objects
 * has been collected.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import net.nend.android.NendAdListener;
import net.nend.android.NendAdView;

class Adprofit$MyNendListener implements NendAdListener {
	WeakReference<Activity> activityRef;
	WeakReference<ViewGroup> groupRef;
	WeakReference<NendAdView> viewRef;
	WeakReference<Adprofit> adprofitRef;
	
	public Adprofit$MyNendListener(Adprofit adprofit, Activity activity, ViewGroup group, NendAdView nendView) {
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
		this.groupRef = new WeakReference<ViewGroup>(group);
		this.viewRef = new WeakReference<NendAdView>(nendView);
	}

	@Override
	public void onReceiveAd(NendAdView nendAdView) {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup group = groupRef.get();
		NendAdView view = viewRef.get();
		if( adprofit != null && activity != null && group != null && view != null ) {
			// Cancelling the timeout first keeps the timeout callback from reporting a second
			// result for this request.
			adprofit.cancelTimeout();
			// Unlike the MoPub listener, this one stays attached to the view, so each later ad
			// received on it calls onReceive again.
			Adprofit.onReceive(adprofit, group, view, activity);
		}
	}

	@Override
	public void onFailedToReceiveAd(NendAdView nendAdView) {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup group = groupRef.get();
		NendAdView view = viewRef.get();
		if( adprofit != null && activity != null && group != null && view != null ) {
			adprofit.cancelTimeout();
			Adprofit.onFailedToReceiveAdNend(adprofit, activity, group, view);
		}
	}

	/**
	 * Clicks and screen dismissal are not handled.
	 */
	@Override
	public void onClick(NendAdView nendAdView) {
	}

	@Override
	public void onDismissScreen(NendAdView nendAdView) {
	}
}
