/* Stand-in for the ad mediation SDK (an ad service, not rebuilt here): just what this library calls. */
package com.xiaomi.ad.mediation.interstitialad;

import android.app.Activity;
import android.app.Dialog;

import com.xiaomi.ad.mediation.StandIn;

public class MMInterstitialAd {
    public interface AdInsertActionListener {
        void onAdShow();
        void onAdClicked();
        void onAdDismissed();
        void onAdRenderFail(int code, String message);
    }

    private final Activity activity;
    private Dialog dialog;

    MMInterstitialAd(Activity activity) {
        this.activity = activity;
    }

    public void show(AdInsertActionListener listener) {
        dialog = StandIn.adDialog(activity, listener::onAdClicked, listener::onAdDismissed);
        listener.onAdShow();
    }

    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
