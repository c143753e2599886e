/*
 * Callbacks a rewarded video reports: loaded, failed with an error code, expanded on show, and
 * onRewarded once per showing, watched or skipped.
 */
package com.common.android.ads.listener;

import com.common.android.ads.AdsErrorCode;

public interface RewardedAdsListener {
    /**
     * reward_count is 1 with skipped false after a completed video, -1 with skipped true otherwise.
     */
    public void onRewarded(String reward, int reward_count, boolean skipped);
    public void onRewardedLoaded();
    public void onRewardedFailed(AdsErrorCode errorCode);
    public void onRewardedExpanded();
}
