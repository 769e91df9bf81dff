// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): only what FragmentAbout calls.
package com.startapp.sdk.adsbase;

public class StartAppAd {
    /**
     * This does nothing here; in the real SDK it turns off the splash ad.
     */
    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }
}
