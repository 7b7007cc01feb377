/*
 * Wraps a Nend interstitial for one Adprofit and activity. load reads apiKey and spotId from a
 * config item, registers the completion listener and requests the ad. showAfterDelay posts the
 * display task one second later. The completion listener reads loaded and showWhenLoaded to decide
 * whether to show on success.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.os.Handler;

import java.lang.ref.WeakReference;

import jp.co.ixvomex.ad.util.MyListItem;

import net.nend.android.NendAdInterstitial;

public class Adprofit$MyNendInterstitial {
	WeakReference<Activity> activityRef;
	WeakReference<Adprofit> adprofitRef;
	/**
	 * When true, the completion listener schedules the show right after a successful load.
	 */
	boolean showWhenLoaded;
	public boolean loaded;

	Adprofit$MyNendInterstitial(Adprofit adprofit, Activity activity) {
		this.showWhenLoaded = false;
		this.loaded = false;
		this.adprofitRef = new WeakReference<Adprofit>(adprofit);
		this.activityRef = new WeakReference<Activity>(activity);
	}

	public final void load(MyListItem item) {
		String apiKey = item.getValue("apiKey");
		// Integer.valueOf throws NumberFormatException if the spotId value is not a decimal
		// integer.
		int spotId = Integer.valueOf(item.getValue("spotId"));
		// Reset before the listener is registered so the next SUCCESS counts as a fresh load.
		this.loaded = false;
		NendAdInterstitial.setListener(new Adprofit$MyNendInterstitial$1(this));
		Activity activity = this.activityRef.get();
		if( activity != null ) {
			NendAdInterstitial.loadAd(activity.getApplicationContext(), apiKey, spotId);
		}
	}

    public final void showAfterDelay() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the UI thread.
        new Handler().postDelayed(new Adprofit$MyNendInterstitial$2(this), 1000L);
    }

}
