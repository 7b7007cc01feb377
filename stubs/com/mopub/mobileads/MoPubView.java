// Stand-in for the MoPub SDK (an ad service, not rebuilt here): only the members the library calls.
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private BannerAdListener listener;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fill follows only a non-empty adUnitId after 500 ms, and the click, expand and collapse
     * callbacks never fire; MoPub asks its server.
     */
    public void loadAd() {
        boolean filled = adUnitId != null && !adUnitId.isEmpty();
        handler.postDelayed(() -> {
            if (listener == null) return;
            if (filled) listener.onBannerLoaded(this);
            else listener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
        }, 500);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
