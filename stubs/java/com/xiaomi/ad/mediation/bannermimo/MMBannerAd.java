/* Stand-in for the ad mediation SDK (an ad service, not rebuilt here): just what this library calls. */
package com.xiaomi.ad.mediation.bannermimo;

import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.StandIn;

public class MMBannerAd {
    public interface AdBannerActionListener {
        void onAdShow();
        void onAdClicked();
        void onAdDismissed();
        void onAdRenderFail(int code, String message);
    }

    private final MMAdConfig config;
    private View view;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    /** Puts the placeholder into the config's banner container; a long press closes it, as a player would. */
    public void show(AdBannerActionListener listener) {
        view = StandIn.adView(config.bannerContainer.getContext(), listener::onAdClicked);
        view.setOnLongClickListener(v -> {
            destroy();
            listener.onAdDismissed();
            return true;
        });
        config.bannerContainer.addView(view);
        listener.onAdShow();
    }

    public void destroy() {
        if (view != null) {
            config.bannerContainer.removeView(view);
            view = null;
        }
    }
}
