// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): the banner view that
// fragment_fragment_about inflates. There is no ad server, so every request fails.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Mrec extends View {
    private BannerListener listener;
    private boolean requested;

    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * This always fails without any request; the real banner fetches an ad from the network.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onFailedToReceiveAd(this);
        }
    }

    // A banner placed in a layout asks for its first ad by itself once it is on screen.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!requested) {
            requested = true;
            loadAd();
        }
    }
}
