// Stand-in for the Five SDK (an ad service, not rebuilt here): only the members the library calls.
package com.five_corp.ad;

public interface FiveAdListener {
    void onFiveAdLoad(e ad);

    void onFiveAdError(e ad);
}
