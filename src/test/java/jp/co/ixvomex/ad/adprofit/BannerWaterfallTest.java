/*
 * Tests the banner waterfall. Items are tried in the order of the ads list. A network whose key is
 * empty gets no fill, logged as "Banner Fail" followed by its name, and the next item is tried. An
 * unknown name is skipped. With timeout 0 every network misses its time and is removed. An answer
 * that comes after that is ignored, and the log ends with the no-ad line.
 */
package jp.co.ixvomex.ad.adprofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class BannerWaterfallTest extends AdprofitTestCase {
    /**
     * Every name these tests treat as a banner network; each one is tried alone and then ahead of
     * ADMOB.
     */
    private static final String[] NETWORKS = {"ADMOB", "ADMOB2", "ADMOB3", "DFP", "NEND", "APPBANK", "INMOBI",
            "AMAZON", "AMAZON2", "MOPUB", "FIVE", "ADGENERATION", "RUBICON"};
    /**
     * The same value goes into id and apiKey, with spotId 1, so one helper serves every network
     * whatever key it reads; an empty value gives no fill.
     */
    static String item(String name, String id) {
        return "{\"name\": \"" + name + "\", \"id\": \"" + id + "\", \"apiKey\": \"" + id + "\", \"spotId\": \"1\"}";
    }

    /**
     * The log and the container are cleared so that each run in a loop starts fresh, and 3000 ms
     * lets the whole waterfall settle.
     */
    private void load(int timeout, String... items) {
        ShadowLog.clear();
        container.removeAllViews();
        new Adprofit("{\"timeout\": " + timeout + ", \"ads\": [" + String.join(",", items) + "]}").loadAds(activity, container);
        idle(3000);
    }

    private static String log() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Adprofit")) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void theFirstNetworkGetsNoFillAndTheSecondOnesBannerIsShown() {
        load(10, item("MOPUB", ""), item("ADMOB", "unit-1"));
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        // The check also covers the order: the fail line must be followed directly by the filled
        // line.
        assertTrue(log().contains("Banner Fail MOPUB\nBanner Filled ADMOB"));
    }

    @Test
    public void everyNetworkShowsItsBannerOrGivesWayToTheNext() {
        for (String name : NETWORKS) {
            load(1, item(name, "x"));
            assertEquals(name, 1, container.getChildCount());
            // Alone and with a real key, each network fills without any fail line.
            assertFalse(name, log().contains("Fail"));

            // With an empty key the network fails and ADMOB's AdView is shown in its place.
            load(1, item(name, ""), item("ADMOB", "unit-1"));
            assertEquals(name, 1, container.getChildCount());
            assertTrue(name, container.getChildAt(0) instanceof AdView);
            assertTrue(name, log().contains("Banner Fail " + name));
        }
    }

    @Test
    public void aNetworkThatMissesItsTimeoutIsRemovedAndItsLateAnswerChangesNothing() {
        for (String name : NETWORKS) {
            if (name.equals("RUBICON")) {
                continue; // shown as soon as its request is accepted: it has no timeout
            }
            // Timeout 0 makes each network miss its time: nothing is shown, the network is logged
            // as failed, and the log ends with "Banner NoAd " and its trailing space.
            load(0, item(name, "x"));
            assertEquals(name, 0, container.getChildCount());
            assertTrue(name, log().contains("Banner Fail " + name));
            assertTrue(name, log().endsWith("Banner NoAd \n"));
            // A late answer after the timeout must not be logged as a fill.
            assertFalse(name, log().contains("Filled"));
        }
    }

    @Test
    public void anUnknownNameIsSkipped() {
        load(10, item("NOSUCH", "x"), item("ADMOB", "unit-1"));
        assertTrue(container.getChildAt(0) instanceof AdView);
        // The unknown name is logged as skipped, and the next item still fills.
        assertTrue(log().contains("Banner Skip NOSUCH"));
    }
}
