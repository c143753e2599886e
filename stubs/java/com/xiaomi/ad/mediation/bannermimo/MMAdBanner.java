/* Stand-in for the ad mediation SDK (an ad service, not rebuilt here): just what this library calls. */
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);
        void onBannerAdLoadError(MMAdError error);
    }

    /**
     * Context and unit id are ignored here; the SDK loads for that unit.
     */
    public MMAdBanner(Context context, String adUnitId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        StandIn.load(() -> listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config))), listener::onBannerAdLoadError);
    }
}
