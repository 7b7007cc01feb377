// Stand-in for the Five SDK (an ad service, not rebuilt here): only the members the library calls.
package com.five_corp.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class e extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String slotId;
    private FiveAdListener listener;

    public e(Context context, String slotId) {
        super(context);
        this.slotId = slotId;
    }

    public void a(FiveAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fill follows only a non-empty slotId, 500 ms on; Five's SDK asks its server.
     */
    public void loadAd() {
        boolean filled = slotId != null && !slotId.isEmpty();
        handler.postDelayed(() -> {
            if (listener == null) return;
            if (filled) listener.onFiveAdLoad(this);
            else listener.onFiveAdError(this);
        }, 500);
    }
}
