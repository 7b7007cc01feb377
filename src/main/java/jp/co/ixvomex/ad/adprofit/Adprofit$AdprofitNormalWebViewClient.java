/*
 * Watches one ad WebView and turns its page events into a single outcome. Whichever comes first, a
 * finished page or a load error, decides. Arrival goes to the interstitial callback or to
 * Adprofit.onReceive, and failure goes through failWebAd; after that, link taps leave the app.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Client of a web ad. A finished page is the ad arriving; an error fails it through failWebAd.
 * pageFinished is set by whichever comes first, so the other then does nothing.
 */
class Adprofit$AdprofitNormalWebViewClient extends WebViewClient {
	/**
	 * Weak, so a pending ad does not keep the activity, container or Adprofit alive; if one has
	 * been collected, a banner arrival does nothing.
	 */
	WeakReference<Activity> activityRef;
	WeakReference<Adprofit> adprofitRef;
	WeakReference<View> adViewRef;
	WeakReference<ViewGroup> containerRef;
	int adType;
	boolean pageFinished;
	// Set for the NEND_WEB interstitial, which has no container.
	Adprofit$AdprofitInterstitial$LoadedCallback loadedCallback;

	Adprofit$AdprofitNormalWebViewClient(Adprofit adprofit, Activity activity, View adView, ViewGroup container, int adType) {
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
		this.adViewRef = new WeakReference<View>(adView);
		this.containerRef = new WeakReference<ViewGroup>(container);
		this.adType = adType;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (pageFinished) {
			return;
		}
		pageFinished = true;
		Adprofit adprofit = adprofitRef.get();
		Activity activity = activityRef.get();
		ViewGroup container = containerRef.get();
		// The callback takes precedence, and the interstitial client is always built with a null
		// container.
		if (loadedCallback != null) {
			loadedCallback.onLoaded(view);
		} else if (adprofit != null && activity != null && container != null) {
			Adprofit.onReceive(adprofit, container, view, activity);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		Adprofit.failWebAd(view, this, description);
	}

	/**
	 * Once the ad is shown, a link opens in the browser and the ad stays.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Activity activity = activityRef.get();
		// Before the page finishes, the WebView follows its own redirects. Afterwards each
		// navigation becomes an ACTION_VIEW intent, and returning true keeps the ad page in place.
		if (!pageFinished || activity == null) {
			return false;
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}
}
