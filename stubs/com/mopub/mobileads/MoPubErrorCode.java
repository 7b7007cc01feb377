// Stand-in for the MoPub SDK (an ad service, not rebuilt here): only the members the library calls.
package com.mopub.mobileads;

/**
 * MoPub's enum has many more error codes than NO_FILL.
 */
public enum MoPubErrorCode { NO_FILL }
