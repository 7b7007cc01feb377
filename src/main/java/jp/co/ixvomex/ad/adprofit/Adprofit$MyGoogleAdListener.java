/*
 * Relays a Google banner's result to Adprofit after cancelling the pending timeout. The adType
 * given by loadBanner selects one of four failure paths, while every arrival goes through
 * onReceive.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.lang.ref.WeakReference;

/**
 * Banner listener for ADMOB, ADMOB2, ADMOB3 and DFP; adType picks the failure path.
 */
class Adprofit$MyGoogleAdListener extends AdListener {
	WeakReference<Activity> activityRef;
	WeakReference<ViewGroup> groupRef;
	WeakReference<AdView> viewRef;
	WeakReference<Adprofit> adprofitRef;
	/**
	 * One of 1, 21, 24 or 65, as loadBanner passes its own type.
	 */
	int adType;

	public Adprofit$MyGoogleAdListener(Adprofit adprofit, Activity activity, ViewGroup group, AdView adView, int adType) {
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
		this.groupRef = new WeakReference<ViewGroup>(group);
		this.viewRef = new WeakReference<AdView>(adView);
		this.adType = adType;
	}

	@Override
	public void onAdLoaded() {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup group = groupRef.get();
		AdView view = viewRef.get();
		// If the activity, container, view or owner has been collected, the event is dropped and
		// the timeout keeps running.
		if( adprofit != null && activity != null && group != null && view != null ) {
			adprofit.cancelTimeout();
			Adprofit.onReceive(adprofit, group, view, activity);
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup group = groupRef.get();
		AdView view = viewRef.get();
		if( adprofit != null && activity != null && group != null && view != null ) {
			adprofit.cancelTimeout();
			switch (adType) {
			case 1:
				Adprofit.onFailedToReceiveAdAdmob(adprofit, activity, group, view);
				break;
			// Example: the view loaded for type 24 fails into Adprofit$4 through
			// onFailedToReceiveAd2.
			case 24:
				Adprofit.onFailedToReceiveAd2(adprofit, activity, group, view);
				break;
			case 65:
				Adprofit.onFailedToReceiveAd3(adprofit, activity, group, view);
				break;
			default:
				// From loadBanner only type 21 reaches here, and that type always builds a
				// PublisherAdView, so the cast holds.
				Adprofit.handler.post(new Adprofit$21(adprofit, group, (PublisherAdView) view, activity));
				break;
			}
		}
	}
}
