// Stand-in for the nend SDK (an ad service, not rebuilt here): only the members the library calls.
package net.nend.android;

public interface NendAdListener {
    void onReceiveAd(NendAdView adView);

    void onFailedToReceiveAd(NendAdView adView);

    void onClick(NendAdView adView);

    void onDismissScreen(NendAdView adView);
}
