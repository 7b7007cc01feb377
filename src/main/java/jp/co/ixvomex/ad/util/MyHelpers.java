/*
 * Takes a view out of the layout it sits in and, for a WebView, stops its loading and destroys it,
 * so that view must not be used again.
 */
package jp.co.ixvomex.ad.util;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class MyHelpers {

	/**
	 * Detaches the view from its parent; a WebView is also stopped and destroyed.
	 */
	public static void releaseView(View view) {
		// The instanceof test also skips a view that has no parent.
		if (view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		if (view instanceof WebView) {
			((WebView) view).stopLoading();
			((WebView) view).destroy();
		}
	}
}
