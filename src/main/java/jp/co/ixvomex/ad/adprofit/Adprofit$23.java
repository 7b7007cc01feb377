/*
 * Deadline check for a web ad: when run, it fails the ad through failWebAd unless the client has
 * already seen the page finish.
 */
package jp.co.ixvomex.ad.adprofit;

import android.webkit.WebView;

class Adprofit$23 implements Runnable {
    final Adprofit adprofit;
    final Adprofit$AdprofitNormalWebViewClient webViewClient;
    final WebView webView;
    final String adName;

     Adprofit$23(Adprofit _this, Adprofit$AdprofitNormalWebViewClient client, WebView webView, String adName) {
        this.adprofit = _this;
        this.webViewClient = client;
        this.webView = webView;
        this.adName = adName;
    }

    public void run() {
        // pageFinished is read only at run time, so a page that finishes before this runs is left
        // alone.
        if (!this.webViewClient.pageFinished) {
            Adprofit.failWebAd(this.webView, this.webViewClient, this.adName);
        }
    }
}
