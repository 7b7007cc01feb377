/*
 * Chrome client for a web ad that fails the ad when loading stalls and routes new-window requests
 * into a fresh WebView. That WebView shares the same NormalWebViewClient.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class Adprofit$22 extends WebChromeClient {
    final Adprofit adprofit;
    final Adprofit$AdprofitNormalWebViewClient webViewClient;
    final String adName;
    final Activity activity;
    /**
     * Set when the client is constructed, so the time limit counts from creation, not from the
     * start of page loading.
     */
    long startTime = System.currentTimeMillis();

     Adprofit$22(Adprofit _this, Adprofit$AdprofitNormalWebViewClient client, String adName, Activity activity) {
        this.adprofit = _this;
        this.webViewClient = client;
        this.adName = adName;
        this.activity = activity;
    }

    public void onProgressChanged(WebView webView, int progress) {
        // Fails only while progress is below 100 and more than 10000 ms have passed. For example,
        // progress 80 at 10001 ms fails, while progress 80 at 9000 ms or progress 100 at any time
        // does not.
        if (progress < 100 && 10000 < System.currentTimeMillis() - this.startTime) {
            Adprofit.failWebAd(webView, this.webViewClient, this.adName);
        }
    }

    /**
     * Returning true after sending the transport message tells WebView that the new window was
     * supplied. Pages that open windows therefore keep running under the same webViewClient.
     */
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        WebView newWebView = new WebView(this.activity);
        newWebView.setWebViewClient(this.webViewClient);
        ((WebView.WebViewTransport) message.obj).setWebView(newWebView);
        message.sendToTarget();
        return true;
    }
}
