// Stand-in for the Ad Generation SDK (an ad service, not rebuilt here): only the members the library calls.
package com.socdm.d.adgeneration;

public interface ADGListener {
    void onReceiveAd();

    void onFailedToReceiveAd();
}
