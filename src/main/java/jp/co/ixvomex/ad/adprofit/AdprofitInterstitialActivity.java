/*
 * Shows the web interstitial held in the static Adprofit$AdprofitInterstitial.current as a full
 * screen with a close button, and closes it again. onCreate takes that interstitial, moves its ad
 * view into a new frame layout and marks it ready. It reports the show only when the screen is
 * first made. finish runs the close steps once, whether it comes from the button or the system.
 * The steps run only while both references the interstitial holds through get() are still set:
 * they release the ad, tell the owner and ask for the next ad.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Full screen for the web interstitial, Adprofit$AdprofitInterstitial.current. Closing it releases
 * the ad, reports the close and preloads the next one.
 */
public class AdprofitInterstitialActivity extends Activity {
    /**
     * Set in onCreate and cleared in finish once the ad is released, so a second finish skips the
     * close steps.
     */
    private Adprofit$AdprofitInterstitial interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitial = Adprofit$AdprofitInterstitial.current;
        // Without an ad there is nothing to show; super.finish bypasses this class's finish, so no
        // close is reported and nothing is reloaded.
        if (interstitial == null || interstitial.adView == null) {
            super.finish();
            return;
        }
        FrameLayout layout = new FrameLayout(this);
        // A screen made again, as when the device turns, takes the ad from the one it replaces,
        // which has already reported the show.
        if (interstitial.adView.getParent() != null) {
            ((ViewGroup) interstitial.adView.getParent()).removeView(interstitial.adView);
        }
        layout.addView(interstitial.adView);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        layout.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(layout);
        // Happens on every creation, a recreated screen included.
        interstitial.setReady(true);
        Adprofit owner = interstitial.owner.get();
        // A non-null savedInstanceState means the screen was made again, so the show is reported
        // only once per ad.
        if (owner != null && savedInstanceState == null) {
            owner.onInterstitialShown();
        }
    }

    @Override
    public void finish() {
        // interstitial is null when onCreate found no ad or when finish has already run.
        Adprofit owner = interstitial == null ? null : interstitial.owner.get();
        Activity activity = interstitial == null ? null : interstitial.activity.get();
        // If the owner or the app's activity is gone, the screen just closes and the ad is not
        // released.
        if (owner != null && activity != null) {
            interstitial.setReady(false);
            // The ad is released and the field cleared before the owner hears of the close. A
            // repeated finish then finds nothing to do, so the close is reported only once.
            Adprofit$AdprofitInterstitial.release(interstitial);
            interstitial = null;
            owner.onInterstitialClosed();
            Adprofit.createInterstitialAd(owner);
            // Adprofit$47 is run with the owner and the app's activity on that activity's UI
            // thread.
            activity.runOnUiThread(new Adprofit$47(owner, activity));
        }
        super.finish();
    }
}
