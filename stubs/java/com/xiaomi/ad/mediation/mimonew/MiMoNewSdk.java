/* Stand-in for the ad mediation SDK (an ad service, not rebuilt here): just what this library calls. */
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.StandIn;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    /** Answers on the main thread: success for an app id that is not empty, failure otherwise. */
    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config, IMediationConfigInitListener listener) {
        StandIn.post(() -> {
            StandIn.initialized = appId != null && !appId.isEmpty();
            if (StandIn.initialized) {
                listener.onSuccess();
            } else {
                listener.onFailed(StandIn.NOT_INITIALIZED);
            }
        });
    }
}
