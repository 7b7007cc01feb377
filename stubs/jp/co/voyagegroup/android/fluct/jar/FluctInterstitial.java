// Stand-in for the fluct SDK (an ad service, not rebuilt here): only the members the library calls.
package jp.co.voyagegroup.android.fluct.jar;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public class FluctInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String mediaId;

    public FluctInterstitial(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * A plain AlertDialog appears 500 ms later when mediaId is non-empty, where fluct's SDK shows
     * an ad fetched from its server.
     */
    public void show(Activity activity, b_2 listener) {
        boolean filled = mediaId != null && !mediaId.isEmpty();
        handler.postDelayed(() -> {
            if (!filled) {
                if (listener != null) listener.onReceiveAdInfo(3);
                return;
            }
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setMessage("fluct interstitial")
                    .setPositiveButton("Close", null)
                    .setOnDismissListener(d -> {
                        if (listener != null) listener.onReceiveAdInfo(1);
                    })
                    .create();
            dialog.setOnShowListener(d -> {
                if (listener != null) listener.onReceiveAdInfo(0);
            });
            dialog.show();
        }, 500);
    }
}
