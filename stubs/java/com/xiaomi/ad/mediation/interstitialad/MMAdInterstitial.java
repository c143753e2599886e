/* Stand-in for the ad mediation SDK (an ad service, not rebuilt here): just what this library calls. */
package com.xiaomi.ad.mediation.interstitialad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

import java.util.Collections;
import java.util.List;

public class MMAdInterstitial {
    public interface InsertAdListener {
        void onInsertAdLoaded(List<MMInterstitialAd> ads);
        void onInsertAdLoadError(MMAdError error);
    }

    /**
     * Context and unit id are ignored here; the SDK loads for that unit.
     */
    public MMAdInterstitial(Context context, String adUnitId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, InsertAdListener listener) {
        StandIn.load(() -> listener.onInsertAdLoaded(Collections.singletonList(new MMInterstitialAd(config.activity))), listener::onInsertAdLoadError);
    }
}
