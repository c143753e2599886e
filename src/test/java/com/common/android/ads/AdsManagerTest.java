/*
 * Checks how AdsManager builds the ad formats named in an AdsType bitmask from manifest meta-data,
 * picking phone or pad keys by screen size and skipping formats whose key is missing or empty, and
 * how the JNI wrappers pass every callback to the native side. NativeEvents.take returns and
 * clears what native code received, so each test compares one exact, ordered transcript.
 */
package com.common.android.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;

import com.common.android.ads.jni.BannerAdsJni;
import com.common.android.ads.jni.InterstitialAdsJni;
import com.common.android.ads.jni.RewardedAdsJni;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.cocos2dx.cpp.NativeEvents;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

public class AdsManagerTest extends AdsTestCase {
    static {
        // The JNI wrappers and NativeEvents.take are native, so this library must load first.
        System.loadLibrary("cocos2dcpp");
    }

    /**
     * A format left out of the mask keeps a null instance, as the tablet test shows for rewarded.
     */
    private static final int ALL = AdsType.BANNER | AdsType.INTERSTITIAL | AdsType.REWARD;

    @Before
    public void clearNativeEvents() {
        // Drops native events left from an earlier test so the first transcript starts empty.
        NativeEvents.take();
    }

    @Test
    public void setupCreatesTheJniWrappersFromThePhoneKeys() throws Exception {
        AdsManager.getInstance(activity).setUpWithJni(ALL);

        assertTrue(BannerAds.instance instanceof BannerAdsJni);
        assertTrue(InterstitialAds.instance instanceof InterstitialAdsJni);
        assertTrue(RewardedAds._instance instanceof RewardedAdsJni);
        assertEquals("your-phone-banner-unit", BannerAds.instance.adUnitId);
        assertEquals("your-phone-interstitial-unit", field(InterstitialAds.instance, InterstitialAds.class, "adUnitId"));
        assertEquals("your-rewarded-unit", field(RewardedAds._instance, RewardedAds.class, "APP_ID"));
    }

    @Test
    @Config(qualifiers = "large")
    public void setupTakesThePadKeysOnATablet() throws Exception {
        // The large qualifier makes AdsUitl.isTable true, so the pad keys are used.
        AdsManager.getInstance(activity).setup(AdsType.BANNER | AdsType.INTERSTITIAL);

        assertEquals("your-pad-banner-unit", BannerAds.instance.adUnitId);
        assertEquals("your-pad-interstitial-unit", field(InterstitialAds.instance, InterstitialAds.class, "adUnitId"));
        assertNull(RewardedAds._instance);
    }

    @Test
    public void formatsWithMissingOrEmptyMetaDataAreSkipped() {
        // An empty value and a removed key both count as absent, so setting up all three formats
        // creates none.
        setMetaData("Phone Banner", "");
        setMetaData("Phone Interstitial", null);
        setMetaData("Rewarded Signature", null);
        AdsManager.getInstance(activity).setUpWithJni(ALL);

        assertNull(BannerAds.instance);
        assertNull(InterstitialAds.instance);
        assertNull(RewardedAds._instance);
    }

    @Test
    public void nativeSideReceivesEachEvent() {
        AdsManager.getInstance(activity).setUpWithJni(ALL);
        // Preloading before initSdk fails the banner load; only the banner is preloaded here, so
        // only its failure reaches native code.
        BannerAds.instance.preload();
        idle();
        assertEquals("BannerAdsJni.nativeInit\nInterstitialAdsJni.nativeInit\nRewardedAdsJni.nativeInit\n"
                + "BannerAdsJni.nativeOnBannerFailed 无法连接\n", NativeEvents.take());

        initSdk();
        BannerAds.instance.preload();
        InterstitialAds.instance.preload();
        RewardedAds._instance.preload();
        idle();
        InterstitialAds.instance.show();
        ShadowDialog.getLatestDialog().dismiss();
        // The 300 ms lets the full-screen flag clear after the interstitial closes, so the
        // rewarded show is not held back.
        idleFor(300);
        RewardedAds._instance.show();
        // Letting the whole video length pass completes the video, which yields the reward with
        // count 1 and skipped false.
        idleFor(MMRewardVideoAd.VIDEO_LENGTH_MS);
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals("BannerAdsJni.nativeOnBannerLoaded\nRewardedAdsJni.nativeOnRewardedLoaded\n"
                + "InterstitialAdsJni.nativeOnInterstitialExpanded\nInterstitialAdsJni.nativeOnInterstitialCollapsed\n"
                + "RewardedAdsJni.nativeOnRewardedExpanded\nRewardedAdsJni.nativeOnRewarded Reward 1 false\n"
                + "RewardedAdsJni.nativeOnRewardedLoaded\n", NativeEvents.take());
    }

    @Test
    public void aRecreatedActivityGetsARewardedAdOfItsOwn() {
        initSdk();
        AdsManager.getInstance(activity).setUpWithJni(AdsType.REWARD);
        // Setting up again with a new activity after destroying the first must rebind the rewarded
        // ad to it.
        controller.destroy();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager.getInstance(activity).setUpWithJni(AdsType.REWARD);
        RewardedAds.getInstance().preload();
        idle();

        assertTrue(RewardedAds.getInstance().show());
        // Dialog wraps its context in a themed wrapper, so getBaseContext yields the activity the
        // ad was shown on.
        assertSame(activity, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }
}
