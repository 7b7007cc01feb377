/*
 * Wraps one JSON object and reads its values as text.
 */
package jp.co.ixvomex.ad.util;

import org.json.JSONObject;

/**
 * One item of the settings, such as one entry of the ads list.
 */
public class MyListItem {
	private final JSONObject json;

	public MyListItem(JSONObject json) {
		this.json = json;
	}

	/**
	 * The value under key as text, or null when the item has no such key or a JSON null there.
	 */
	public String getValue(String key) {
		// isNull is true for an absent key and for a JSON null, so both give null; any other
		// value, a number included, comes back as text.
		return json.isNull(key) ? null : json.optString(key, null);
	}
}
