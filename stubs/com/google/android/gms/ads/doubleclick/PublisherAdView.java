// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members the library calls.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import com.google.android.gms.ads.AdView;

public class PublisherAdView extends AdView {
    public PublisherAdView(Context context) {
        super(context);
    }
}
