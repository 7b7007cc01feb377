// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members the library calls.
package com.google.android.gms.ads;

/**
 * Google's AdListener also has onAdOpened and onAdClosed, absent here.
 */
public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}
}
