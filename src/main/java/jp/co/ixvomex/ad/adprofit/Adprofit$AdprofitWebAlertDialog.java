/*
 * Shows the settings alert's html in a modal dialog sized in dp, with a close button, and logs one
 * impression.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.webkit.WebView;

/**
 * The alert of the settings as a web page: 300x250 dp when adSize is 250, else 320x50, with a
 * button to close it.
 */
class Adprofit$AdprofitWebAlertDialog {

    static void show(Activity activity, String html, int adSize) {
        final Dialog dialog = new Dialog(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        WebView webView = new WebView(activity);
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        // Size is dp times density: with density 2.0, size 250 gives 600x500 px and any other size
        // gives 640x100.
        layout.addView(webView, (int) ((adSize == 250 ? 300 : 320) * density), (int) ((adSize == 250 ? 250 : 50) * density));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener holds the final dialog, so the button closes exactly that dialog.
                dialog.dismiss();
            }
        });
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.show();
        // Logged after show(), with the size as the label, such as "Alert Imp 250".
        Adprofit.report("Alert", "Imp", "" + adSize);
    }
}
