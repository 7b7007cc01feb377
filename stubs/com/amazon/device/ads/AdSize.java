// Stand-in for the Amazon Mobile Ads SDK (an ad service, not rebuilt here): only the members the library calls.
package com.amazon.device.ads;

public enum AdSize { SIZE_320x50, SIZE_300x250 }
