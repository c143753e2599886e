/*
 * Checks the rewarded video flow: a video watched to the end rewards with count 1, one closed
 * early reports count -1 and skipped, and each close reloads the ad. With auto show on, a loaded
 * video shows once and a further show opens no second dialog.
 */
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
        // Letting the full video length pass completes the video before the dialog is closed.
        idleFor(MMRewardVideoAd.VIDEO_LENGTH_MS);
        ShadowDialog.getLatestDialog().dismiss();
        // The full-screen flag clears 300 ms after the close.
        idle();
        idleFor(300);

        assertTrue(rewarded.show());
        // Closed at once, so the video counts as skipped.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertTrue(rewarded.isLoaded());
        assertEquals(asList("onRewardedLoaded", "onRewardedExpanded", "onRewarded Reward 1 false",
                "onRewardedLoaded", "onRewardedExpanded", "onRewarded Reward -1 true", "onRewardedLoaded"), heard);
    }

    @Test
    public void autoShowShowsTheLoadedVideoOnceAndBlocksASecondShow() {
        initSdk();
        RewardedAds rewarded = RewardedAds.getInstance(activity, "rewarded-app", "rewarded-signature");
        rewarded.setAdsListener(this);
        rewarded.setAutoShow(true);
        rewarded.preload();
        idle();
        // show returns true even though the ad is already up, yet only one dialog is ever shown.
        assertTrue(rewarded.show());
        idle();

        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(asList("onRewardedLoaded", "onRewardedExpanded"), heard);
    }
}
