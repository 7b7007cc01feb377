/*
 * Base class for the Robolectric tests. Before each test it turns Adprofit's shared static flags
 * active and refreshEnabled on. It then builds a fresh activity whose content is an empty
 * FrameLayout, which the tests pass to loadAds as the banner container. idle moves the main
 * looper's clock forward so that posted delays and timeouts fire. logged searches the messages
 * logged under the tag Adprofit.
 */
package jp.co.ixvomex.ad.adprofit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * An app's activity with a banner container, the statics as an app starts with them, and the
 * looper's clock and the library's log at hand.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdprofitTestCase {
    protected Activity activity;
    protected FrameLayout container;

    @Before
    public void setUpActivity() {
        Adprofit.active = true;
        Adprofit.refreshEnabled = true;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static boolean logged(String message) {
        // The match is on the whole message, so a check must give the full text, trailing spaces
        // included.
        return ShadowLog.getLogsForTag("Adprofit").stream().anyMatch(item -> item.msg.equals(message));
    }
}
