/*
 * Relays MoPub banner results back to an Adprofit instance. A successful load cancels the pending
 * timeout, detaches this listener and hands the view to Adprofit.onReceive. A failure cancels the
 * timeout and passes control to Adprofit.onFailedToReceiveAd.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import java.lang.ref.WeakReference;

class Adprofit$MyMoPubAdListener implements MoPubView.BannerAdListener {
	/**
	 * The activity, container, view and Adprofit are held weakly so a pending request does not
	 * keep them alive.
	 */
	WeakReference<Activity> activityRef;
	WeakReference<ViewGroup> groupRef;
	WeakReference<MoPubView> viewRef;
	WeakReference<Adprofit> adprofitRef;
	
	public Adprofit$MyMoPubAdListener(Adprofit adprofit, Activity activity, ViewGroup group, MoPubView pubView) {
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
		this.groupRef = new WeakReference<ViewGroup>(group);
		this.viewRef = new WeakReference<MoPubView>(pubView);
	}
	
	@Override
	public void onBannerLoaded(MoPubView pubView) {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup group = groupRef.get();
		MoPubView view = viewRef.get();
		// A late callback may find any of the four collected; in that case the event is dropped
		// and nothing changes.
		if( adprofit != null && activity != null && group != null  && view != null ) {
			// Cancelling first keeps the timeout callback from also reporting a failure for this
			// same request.
			adprofit.cancelTimeout();
			// With the listener cleared, further loads of this view no longer call onReceive
			// again.
			view.setBannerAdListener(null);
			Adprofit.onReceive(adprofit, group, view, activity);
		}
	}

	@Override
	public void onBannerFailed(MoPubView pubView, MoPubErrorCode error) {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup group = groupRef.get();
		MoPubView view = viewRef.get();
		if( adprofit != null && activity != null && group != null  && view != null ) {
			adprofit.cancelTimeout();
			Adprofit.onFailedToReceiveAd(adprofit, activity, group, view);
		}
	}

	/**
	 * Clicks, expansion and collapse need no handling.
	 */
	@Override
	public void onBannerClicked(MoPubView pubView) {
	}

	@Override
	public void onBannerExpanded(MoPubView pubView) {
	}

	@Override
	public void onBannerCollapsed(MoPubView pubView) {
	}
}
