/* Stand-in for the ad mediation SDK (an ad service, not rebuilt here): just what this library calls. */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

public class MMRewardVideoAd {
    public static final long VIDEO_LENGTH_MS = 15000;

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);
        void onAdError(MMRewardVideoAd ad, MMAdError error);
        void onAdVideoComplete(MMRewardVideoAd ad);
        void onAdClosed(MMRewardVideoAd ad);
        void onAdVideoSkipped(MMRewardVideoAd ad);
        void onAdClicked(MMRewardVideoAd ad);
        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
    }

    private RewardVideoAdInteractionListener listener;
    private boolean complete;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder stands for the video, which ends after VIDEO_LENGTH_MS. */
    public void showAd(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> {
            complete = true;
            listener.onAdVideoComplete(this);
            listener.onAdReward(this, new MMAdReward());
        };
        StandIn.adDialog(activity, () -> listener.onAdClicked(this), () -> {
            handler.removeCallbacks(end);
            if (!complete) {
                listener.onAdVideoSkipped(this);
            }
            listener.onAdClosed(this);
        });
        listener.onAdShown(this);
        handler.postDelayed(end, VIDEO_LENGTH_MS);
    }
}
