/*
 * Listens to an RFM banner view and acts only on failure. It passes the activity, container and
 * view to Adprofit.onFailedToReceiveAdRubicon when they and the Adprofit are all still reachable.
 * Receipt, state changes, resizing, request and display events are ignored.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.rfm.sdk.RFMAdView;
import com.rfm.sdk.RFMAdViewListener;
import com.rfm.sdk.RFMAdViewListener.RFMAdViewEvent;

import java.lang.ref.WeakReference;

class Adprofit$MyRubiconAdListener implements RFMAdViewListener {
	WeakReference<Activity> activityRef;
	WeakReference<ViewGroup> groupRef;
	WeakReference<RFMAdView> viewRef;
	WeakReference<Adprofit> adprofitRef;

	public Adprofit$MyRubiconAdListener(Adprofit adprofit, Activity activity, ViewGroup group, RFMAdView view) {
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
		this.groupRef = new WeakReference<ViewGroup>(group);
		this.viewRef = new WeakReference<RFMAdView>(view);
	}

	/**
	 * Success forwards nothing here, unlike the Nend and MoPub listeners.
	 */
	@Override
	public void onAdReceived(RFMAdView view) {
	}

	@Override
	public void onAdFailed(RFMAdView view) {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup group = groupRef.get();
		RFMAdView ad = viewRef.get();
		// This failure path does not call cancelTimeout, unlike the other banner listeners.
		if( adprofit != null && activity != null && group != null && ad != null ) {
			Adprofit.onFailedToReceiveAdRubicon(adprofit, activity, group, ad);
		}
	}

	/**
	 * The remaining callbacks are empty, so request results and display failures reported through
	 * them have no effect.
	 */
	@Override
	public void onAdStateChangeEvent(RFMAdView view,
			RFMAdViewEvent event) {
	}

	@Override
	public void onAdResized(RFMAdView view, int width, int height) {
	}

	@Override
	public void onAdRequested(RFMAdView view, String result, boolean success) {
	}

	@Override
	public void didDisplayAd(RFMAdView view) {
	}

	@Override
	public void didFailedToDisplayAd(RFMAdView view, String text) {
	}
}
