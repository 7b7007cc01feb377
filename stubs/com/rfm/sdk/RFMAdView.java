// Stand-in for the RFM (Rubicon) SDK (an ad service, not rebuilt here): only the members the library calls.
package com.rfm.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class RFMAdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RFMAdViewListener listener;

    public RFMAdView(Context context) {
        super(context);
    }

    public void setRFMAdViewListener(RFMAdViewListener listener) {
        this.listener = listener;
    }

    /**
     * Fill follows only a non-empty appId after 500 ms, and the call always returns true; the RFM
     * SDK requests its ad from a server.
     */
    public boolean requestRFMAd(String appId) {
        boolean filled = appId != null && !appId.isEmpty();
        handler.postDelayed(() -> {
            if (listener == null) return;
            if (filled) listener.onAdReceived(this);
            else listener.onAdFailed(this);
        }, 500);
        return true;
    }

    public void rfmAdViewDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public void showFullScreenAd(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("RFM interstitial")
                .setPositiveButton("Close", null)
                .setOnDismissListener(d -> {
                    if (listener != null) {
                        listener.onAdStateChangeEvent(this, RFMAdViewListener.RFMAdViewEvent.FULL_SCREEN_AD_DISMISSED);
                    }
                })
                .create();
        dialog.setOnShowListener(d -> {
            if (listener != null) {
                listener.onAdStateChangeEvent(this, RFMAdViewListener.RFMAdViewEvent.FULL_SCREEN_AD_DISPLAYED);
            }
        });
        dialog.show();
    }
}
