/*
 * Reports a skip on the calling thread, then hands the next-ad load to the activity's UI thread
 * with a null container.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

class Adprofit$39 implements Runnable {
    final Adprofit adprofit;
    final Activity activity;

     Adprofit$39(Adprofit _this, Activity activity) {
        this.adprofit = _this;
        this.activity = activity;
    }

    public void run() {
        Adprofit.reportSkip(this.adprofit);
        // runOnUiThread runs the load at once when already on the UI thread and otherwise posts it
        // there.
        this.activity.runOnUiThread(new Adprofit$39$1(this));
    }
}
