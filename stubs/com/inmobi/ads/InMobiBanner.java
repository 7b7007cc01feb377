// Stand-in for the InMobi SDK (an ad service, not rebuilt here): only the members the library calls.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class InMobiBanner extends FrameLayout {
    public interface BannerAdListener {
        void onAdLoadSucceeded(InMobiBanner ad);

        void onAdLoadFailed(InMobiBanner ad);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private BannerAdListener listener;

    public InMobiBanner(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fill follows only a non-empty placementId after 500 ms; InMobi's SDK requests the ad from
     * its server.
     */
    public void load() {
        boolean filled = placementId != null && !placementId.isEmpty();
        handler.postDelayed(() -> {
            if (listener == null) return;
            if (filled) listener.onAdLoadSucceeded(this);
            else listener.onAdLoadFailed(this);
        }, 500);
    }
}
