/*
 * Wraps one RFM view as an interstitial. load() must come first, because it builds the listener
 * and view that show() and every callback use. Arrival sets received, which showCachedAd checks
 * before calling show(), and state events are translated into display and dismiss.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

import com.rfm.sdk.RFMAdView;
import com.rfm.sdk.RFMAdViewListener;

import java.lang.ref.WeakReference;

import jp.co.ixvomex.ad.util.MyListItem;

/**
 * An RFM view used as an interstitial: load() requests the ad, show() puts it on the full screen.
 * The view's full-screen events are mapped through Adprofit$54.
 */
class Adprofit$AdprofitRFMInterstitial implements RFMAdViewListener {
	WeakReference<Adprofit> ownerRef;
	Adprofit$AdprofitRFMInterstitial$AdprofitRFMInterstitialAdListener listener;
	RFMAdView adView;
	boolean received;

	Adprofit$AdprofitRFMInterstitial(Adprofit owner) {
		this.ownerRef = new WeakReference<Adprofit>(owner);
	}

	final void load(Activity activity, MyListItem item) {
		// A new listener is made for each load, bound to whatever owner the weak reference still
		// holds.
		listener = new Adprofit$MyRubiconAdInterstitialListener(ownerRef.get(), activity);
		adView = new RFMAdView(activity);
		adView.setRFMAdViewListener(this);
		adView.requestRFMAd(item.getValue("id"));
	}

	final void show(Activity activity) {
		adView.showFullScreenAd(activity);
	}

	@Override
	public void onAdReceived(RFMAdView view) {
		received = true;
		listener.onAdReceived();
	}

	@Override
	public void onAdFailed(RFMAdView view) {
		listener.onAdFailed();
	}

	@Override
	public void onAdStateChangeEvent(RFMAdView view, RFMAdViewListener.RFMAdViewEvent event) {
		// The event's ordinal indexes Adprofit$54.rfmAdViewEvents; only the values 1 and 2 are
		// forwarded, and any other event is dropped.
		switch (Adprofit$54.rfmAdViewEvents[event.ordinal()]) {
		case 1:
			listener.onDisplayAd();
			break;
		case 2:
			listener.onAdDismissed();
			break;
		}
	}

	/**
	 * The remaining view callbacks are not forwarded to the listener.
	 */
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
