/*
 * Relays an Amazon layout's result to Adprofit after cancelling the pending timeout. Because the
 * references are weak, an event whose activity, container, layout or owner is gone is dropped, and
 * the timeout stays in place.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;

import java.lang.ref.WeakReference;

/**
 * Amazon banner listener for AMAZON and, with sub set, AMAZON2.
 */
class Adprofit$MyAmazonAdListener implements AdListener {
	WeakReference<Activity> activityRef;
	WeakReference<ViewGroup> groupRef;
	WeakReference<AdLayout> viewRef;
	WeakReference<Adprofit> adprofitRef;
	/**
	 * True for type 66, since loadBanner passes type == 66; only the failure path depends on it.
	 */
	boolean sub;

	public Adprofit$MyAmazonAdListener(Adprofit adprofit, Activity activity, ViewGroup group, AdLayout layout, boolean sub) {
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
		this.groupRef = new WeakReference<ViewGroup>(group);
		this.viewRef = new WeakReference<AdLayout>(layout);
		this.sub = sub;
	}

	@Override
	public void onAdLoaded(AdLayout ad) {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup group = groupRef.get();
		AdLayout view = viewRef.get();
		if( adprofit != null && activity != null && group != null && view != null ) {
			adprofit.cancelTimeout();
			// onReceive sets amazonAdLoaded or amazonSubAdLoaded by matching this layout to its
			// slot.
			Adprofit.onReceive(adprofit, group, view, activity);
		}
	}

	@Override
	public void onAdFailedToLoad(AdLayout ad) {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup group = groupRef.get();
		AdLayout view = viewRef.get();
		if( adprofit != null && activity != null && group != null && view != null ) {
			adprofit.cancelTimeout();
			// Sub layouts fail through Adprofit$44 and main ones through Adprofit$41, each posted
			// to the handler.
			if (sub) {
				Adprofit.onFailedToReceiveAdAmazon2(adprofit, activity, group, view);
			} else {
				Adprofit.onFailedToReceiveAdAmazon(adprofit, activity, group, view);
			}
		}
	}
}
