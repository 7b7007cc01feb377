/*
 * A sample screen that uses the library: a vertical layout holds a button above a FrameLayout. One
 * Adprofit fills the FrameLayout with banners, and a second preloads an interstitial. Clicking the
 * button shows that interstitial and passes a Runnable that sets the button text to "Stage 2". The
 * fields are package-private so ExampleActivityTest can read the container, the button and both
 * Adprofit objects directly.
 */
package jp.co.ixvomex.ad.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import jp.co.ixvomex.ad.adprofit.Adprofit;

/**
 * An app's screen that embeds the library: a banner container, and a button that shows an
 * interstitial. The intent extra "settings" replaces the banner settings below.
 */
public class ExampleActivity extends Activity {
    /**
     * With the nend stubs, the empty NEND apiKey gives no fill, so the ADMOB item fills the
     * banner. ExampleActivityTest also relies on the refresh of 30: after 31 more seconds it finds
     * a different AdView.
     */
    static final String BANNER_SETTINGS = "{ \"timeout\": 10, \"refresh\": 30,"
            + " \"ads\": [ {\"name\": \"NEND\", \"apiKey\": \"\", \"spotId\": \"3172\"},"
            + "            {\"name\": \"ADMOB\", \"id\": \"unit-1\"} ] }";
    /**
     * The NEND item has a non-empty apiKey, so with the nend stub this interstitial loads about
     * 500 ms after onCreate.
     */
    static final String INTERSTITIAL_SETTINGS = "{ \"interval\": 60,"
            + " \"ads\": [ {\"name\": \"NEND\", \"apiKey\": \"k\", \"spotId\": \"3172\"},"
            + "            {\"name\": \"ZUCKS\", \"id\": \"media-1\"} ] }";

    FrameLayout container;
    Button showButton;
    Adprofit banner;
    Adprofit interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String settings = getIntent().getStringExtra("settings");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        showButton = new Button(this);
        showButton.setText("Next stage");
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works only once loadInterstitial below has run. ExampleActivityTest shows the
                // Runnable runs after the interstitial's dialog is closed.
                interstitial.showInterstitial(ExampleActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        showButton.setText("Stage 2");
                    }
                });
            }
        });
        layout.addView(showButton);
        container = new FrameLayout(this);
        layout.addView(container);
        setContentView(layout);

        banner = new Adprofit(settings != null ? settings : BANNER_SETTINGS);
        banner.loadAds(this, container);
        interstitial = new Adprofit(INTERSTITIAL_SETTINGS);
        interstitial.loadInterstitial(this, null);
    }

    /**
     * Only the banner follows pause and resume; the interstitial is released only in onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        banner.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        banner.resume();
    }

    @Override
    protected void onDestroy() {
        banner.destroy();
        interstitial.destroy();
        super.onDestroy();
    }
}
