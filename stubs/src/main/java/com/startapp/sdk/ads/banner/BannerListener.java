// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): the banner's listener as FragmentAbout implements it.
package com.startapp.sdk.ads.banner;

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);

    void onImpression(View banner);

    void onClick(View banner);
}
