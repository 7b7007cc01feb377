/*
 * Refresh tick for the banner. It acts only while it is still the static refreshRunnable and
 * refresh is enabled; otherwise it calls stopRefresh. When both references in refreshTarget still
 * resolve, it refreshes the banner.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

class Adprofit$2 implements Runnable {
    final Adprofit adprofit;

     Adprofit$2(Adprofit _this) {
        this.adprofit = _this;
    }

    public void run() {
        // Identity check first: an older runnable that is no longer Adprofit.refreshRunnable stops
        // refresh instead of acting.
        if (this != Adprofit.refreshRunnable) {
            Adprofit.stopRefresh();
        } else if (!Adprofit.refreshEnabled) {
            Adprofit.stopRefresh();
        } else if (this.adprofit.refreshTarget != null) {
            Activity activity = this.adprofit.refreshTarget.activityRef.get();
            ViewGroup viewGroup = this.adprofit.refreshTarget.viewGroupRef.get();
            // The refresh is reported before the null checks, so it is counted even when the
            // activity or view has gone and no banner is refreshed.
            Adprofit.reportRefresh(this.adprofit);
            if (!(activity == null || viewGroup == null)) {
                this.adprofit.refreshBanner(activity, viewGroup);
            }
        }
    }
}
