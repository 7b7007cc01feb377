// Stand-in for the Amazon Mobile Ads SDK (an ad service, not rebuilt here): only the members the library calls.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdLayout extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public AdLayout(Context context, AdSize adSize) {
        super(context);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Fill depends only on appKey being non-empty, 500 ms later; Amazon's SDK asks its server.
     */
    public void loadAd(String appKey) {
        boolean filled = appKey != null && !appKey.isEmpty();
        handler.postDelayed(() -> {
            if (listener == null) return;
            if (filled) listener.onAdLoaded(this);
            else listener.onAdFailedToLoad(this);
        }, 500);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
