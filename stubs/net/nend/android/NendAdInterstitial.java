// Stand-in for the nend SDK (an ad service, not rebuilt here): only the members the library calls.
package net.nend.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NendAdInterstitial {
    public enum NendAdInterstitialStatusCode {
        SUCCESS, INVALID_RESPONSE_TYPE, FAILED_AD_REQUEST, FAILED_AD_INCOMPLETE, FAILED_AD_DOWNLOAD
    }

    public enum NendAdInterstitialClickType { CLOSE }

    public enum NendAdInterstitialShowResult { AD_SHOW_SUCCESS, AD_LOAD_INCOMPLETE }

    public interface OnCompletionListener {
        void onCompletion(NendAdInterstitialStatusCode status);
    }

    public interface OnClickListener {
        void onClick(NendAdInterstitialClickType clickType);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static OnCompletionListener completionListener;
    private static boolean loaded;

    public static void setListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    /**
     * spotId is ignored and fill follows only a non-empty apiKey after 500 ms; nend requests from
     * its server.
     */
    public static void loadAd(Context context, String apiKey, int spotId) {
        boolean filled = apiKey != null && !apiKey.isEmpty();
        handler.postDelayed(() -> {
            loaded = filled;
            if (completionListener == null) return;
            completionListener.onCompletion(filled
                    ? NendAdInterstitialStatusCode.SUCCESS
                    : NendAdInterstitialStatusCode.FAILED_AD_REQUEST);
        }, 500);
    }

    /**
     * Shows a plain AlertDialog rather than nend's ad.
     */
    public static NendAdInterstitialShowResult showAd(Activity activity, OnClickListener listener) {
        if (!loaded) return NendAdInterstitialShowResult.AD_LOAD_INCOMPLETE;
        loaded = false;
        new AlertDialog.Builder(activity)
                .setMessage("nend interstitial")
                .setPositiveButton("Close", null)
                .setOnDismissListener(d -> listener.onClick(NendAdInterstitialClickType.CLOSE))
                .show();
        return NendAdInterstitialShowResult.AD_SHOW_SUCCESS;
    }
}
