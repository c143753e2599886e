package com.common.android.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static java.util.Arrays.asList;

import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RewardedAdsTest extends AdsTestCase {
    @Test
    public void watchedVideoRewardsAndOneClosedEarlyIsSkipped() {
        initSdk();
        RewardedAds rewarded = RewardedAds.getInstance(activity, "rewarded-app", "rewarded-signature");
        rewarded.setAdsListener(this);
        rewarded.preload();
        idle();
        assertTrue(rewarded.isLoaded());

        assertTrue(rewarded.show());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleFor(MMRewardVideoAd.VIDEO_LENGTH_MS);
        ShadowDialog.getLatestDialog().dismiss();
        idle();

        assertTrue(rewarded.show());
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertTrue(rewarded.isLoaded());
        assertEquals(asList("onRewardedExpanded", "onRewardedLoaded", "onRewarded Reward 1 false",
                "onRewardedExpanded", "onRewardedLoaded", "onRewarded Reward -1 true", "onRewardedExpanded"), heard);
    }
}
