/*
 * Adprofit keeps two of these. _bannerAds collects each view as loadBanner creates it, and
 * _shownBannerAds is handed to removeOldBanners. Each type has one slot, so a second load of the
 * same type overwrites the earlier view in that slot.
 */
package jp.co.ixvomex.ad.adprofit;

import android.view.ViewGroup;

import com.amazon.device.ads.AdLayout;
import com.five_corp.ad.e;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.inmobi.ads.InMobiBanner;
import com.mopub.mobileads.MoPubView;
import com.rfm.sdk.RFMAdView;
import com.socdm.d.adgeneration.ADG;

/**
 * The view slots of one banner round. A slot holds its network's view from the load until the
 * view is dropped.
 */
class Adprofit$BannerAds {
    ViewGroup groupBanner;
    InMobiBanner inMobiBanner;
    PublisherAdView publisherAdView;
    AdView adView;
    ADG adgView;
    AdView destroyableBanner;
    AdView googleAdView;
    AdView googleSubAdView;
    AdLayout amazonAdLayout;
    AdLayout amazonSubAdLayout;
    MoPubView mopubAdView;
    e fiveAdView;
    RFMAdView rfmAdView;

    /**
     * Destroys each view of the round with its SDK's own call; slots of SDKs with no destroy call
     * are left to the container.
     */
    void destroy() {
        // Each view is destroyed only if its slot is set, so an empty round does nothing, and
        // slots keep their references after this call.
        if (publisherAdView != null) publisherAdView.destroy();
        if (adView != null) adView.destroy();
        if (adgView != null) adgView.destroyAdView();
        if (destroyableBanner != null) destroyableBanner.destroy();
        if (googleAdView != null) googleAdView.destroy();
        if (googleSubAdView != null) googleSubAdView.destroy();
        if (amazonAdLayout != null) amazonAdLayout.destroy();
        if (amazonSubAdLayout != null) amazonSubAdLayout.destroy();
        if (mopubAdView != null) mopubAdView.destroy();
        if (rfmAdView != null) rfmAdView.rfmAdViewDestroy();
    }
}
