// Stand-in for the nend SDK (an ad service, not rebuilt here): only the members the library calls.
package net.nend.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class NendAdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String apiKey;
    private NendAdListener listener;

    public NendAdView(Context context, int spotId, String apiKey) {
        super(context);
        this.apiKey = apiKey;
    }

    public void setListener(NendAdListener listener) {
        this.listener = listener;
    }

    /**
     * spotId is ignored; fill follows only a non-empty apiKey, 500 ms later, not a server reply.
     */
    public void loadAd() {
        boolean filled = apiKey != null && !apiKey.isEmpty();
        handler.postDelayed(() -> {
            if (listener == null) return;
            if (filled) listener.onReceiveAd(this);
            else listener.onFailedToReceiveAd(this);
        }, 500);
    }
}
