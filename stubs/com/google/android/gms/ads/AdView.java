// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members the library calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Google's loadAd takes an AdRequest and asks a server; here fill follows a non-empty unit id.
     */
    public void loadAd() {
        boolean filled = adUnitId != null && !adUnitId.isEmpty();
        handler.postDelayed(() -> {
            if (listener == null) return;
            if (filled) listener.onAdLoaded();
            else listener.onAdFailedToLoad(3);
        }, 500);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
