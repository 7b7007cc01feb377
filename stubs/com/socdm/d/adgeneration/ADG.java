// Stand-in for the Ad Generation SDK (an ad service, not rebuilt here): only the members the library calls.
package com.socdm.d.adgeneration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class ADG extends FrameLayout {
    public enum AdFrameSize { SP, RECT }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String locationId;
    private ADGListener listener;

    public ADG(Context context) {
        super(context);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    /**
     * The size is ignored here; the Ad Generation SDK uses it to size the requested ad.
     */
    public void setAdFrameSize(AdFrameSize adFrameSize) {
    }

    public void setAdListener(ADGListener listener) {
        this.listener = listener;
    }

    public void start() {
        boolean filled = locationId != null && !locationId.isEmpty();
        handler.postDelayed(() -> {
            if (listener == null) return;
            if (filled) listener.onReceiveAd();
            else listener.onFailedToReceiveAd();
        }, 500);
    }

    public void destroyAdView() {
        handler.removeCallbacksAndMessages(null);
    }
}
