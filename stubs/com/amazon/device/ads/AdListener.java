// Stand-in for the Amazon Mobile Ads SDK (an ad service, not rebuilt here): only the members the library calls.
package com.amazon.device.ads;

public interface AdListener {
    void onAdLoaded(AdLayout ad);

    void onAdFailedToLoad(AdLayout ad);
}
