/*
 * Parses the settings JSON once into fixed timing values, the ads list and an alert that is shown
 * once, and carries the waterfall position that Adprofit advances and resets.
 */
package jp.co.ixvomex.ad.adprofit;

import java.util.ArrayList;
import java.util.List;

import jp.co.ixvomex.ad.util.MyListItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parsed settings and the position in the ads list. withoutContainer is the mode: false loads
 * banners, true reads the same list as interstitial sources.
 */
class Adprofit$AdConfig {
    boolean withoutContainer;
    final int timeout;
    final int refresh;
    final int interval;
    final List<MyListItem> ads = new ArrayList<MyListItem>();
    JSONObject alert;
    int index;

    Adprofit$AdConfig(String settings) {
        try {
            JSONObject json = new JSONObject(settings);
            timeout = json.optInt("timeout", 10);
            refresh = json.optInt("refresh", 0);
            interval = json.optInt("interval", 0);
            JSONArray list = json.optJSONArray("ads");
            // A missing or non-array "ads" leaves the list empty; an element that is not an object
            // throws, and the catch below rethrows it as IllegalArgumentException.
            for (int i = 0; list != null && i < list.length(); i++) {
                ads.add(new MyListItem(list.getJSONObject(i)));
            }
            alert = json.optJSONObject("alert");
        } catch (JSONException e) {
            throw new IllegalArgumentException("Adprofit settings: " + e.getMessage(), e);
        }
    }

    /**
     * The name of the item loaded last, for the reports.
     */
    String name() {
        // index points one past the last item taken, so after two loads it is 2 and the name of
        // ads[1] is returned.
        return index > 0 ? ads.get(index - 1).getValue("name") : "";
    }
}
