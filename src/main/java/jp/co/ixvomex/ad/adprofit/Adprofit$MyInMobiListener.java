/*
 * Relays an InMobi banner's load result to Adprofit, cancelling the pending timeout first; an
 * event is dropped if any weak reference has been collected.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.inmobi.ads.InMobiBanner;

import java.lang.ref.WeakReference;

/**
 * InMobi banner listener; a failure takes the same path as the timeout, Adprofit$14.
 */
class Adprofit$MyInMobiListener implements InMobiBanner.BannerAdListener {
	WeakReference<Activity> activityRef;
	WeakReference<ViewGroup> groupRef;
	WeakReference<InMobiBanner> viewRef;
	WeakReference<Adprofit> adprofitRef;

	public Adprofit$MyInMobiListener(Adprofit adprofit, Activity activity, ViewGroup group, InMobiBanner banner) {
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
		this.groupRef = new WeakReference<ViewGroup>(group);
		this.viewRef = new WeakReference<InMobiBanner>(banner);
	}

	@Override
	public void onAdLoadSucceeded(InMobiBanner ad) {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup group = groupRef.get();
		InMobiBanner view = viewRef.get();
		// Without all four references the timeout is not cancelled and still fires.
		if( adprofit != null && activity != null && group != null && view != null ) {
			adprofit.cancelTimeout();
			// onReceive sets inMobiLoaded because this banner fills the inMobiBanner slot, then
			// resets the list index to 0.
			Adprofit.onReceive(adprofit, group, view, activity);
		}
	}

	@Override
	public void onAdLoadFailed(InMobiBanner ad) {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup group = groupRef.get();
		InMobiBanner view = viewRef.get();
		if( adprofit != null && activity != null && group != null && view != null ) {
			adprofit.cancelTimeout();
			// Posts a fresh Adprofit$14 built from the values loadBanner gave its timeout. Failure
			// and timeout therefore share one path, run after this callback returns.
			Adprofit.handler.post(new Adprofit$14(adprofit, group, view, activity));
		}
	}
}
