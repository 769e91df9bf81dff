// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): only what FragmentAbout calls.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    /**
     * This ignores its arguments here; the real call initializes the SDK with appId.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }

    public static void enableReturnAds(boolean enabled) {
    }
}
