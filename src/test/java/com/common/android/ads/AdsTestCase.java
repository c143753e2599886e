/*
 * Base for the ads tests. Before each test it resets the static ad singletons, the SDK init flag
 * and the manager and starts a new activity, so nothing leaks between tests. The main looper is
 * driven by hand with idle and idleFor, and the class is itself the listener, recording each
 * callback as a line in heard.
 */
package com.common.android.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.common.android.ads.listener.BannerAdsListener;
import com.common.android.ads.listener.InterstitialAdsListener;
import com.common.android.ads.listener.RewardedAdsListener;
import com.xiaomi.ad.mediation.StandIn;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A new activity and a fresh process's singletons for each test, and a listener that records what it hears. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdsTestCase implements BannerAdsListener, InterstitialAdsListener, RewardedAdsListener {
    protected ActivityController<Activity> controller;
    protected Activity activity;
    /**
     * Callbacks in arrival order, each as its method name plus arguments, e.g. onRewarded Reward 1
     * false.
     */
    protected final List<String> heard = new ArrayList<>();

    @Before
    public void freshProcess() throws Exception {
        // Statics outlive a single test in one run, so each is reset to the state of a new
        // process.
        BannerAds.instance = null;
        InterstitialAds.instance = null;
        RewardedAds._instance = null;
        FullScreenAds.fullScreenAdsShowing = false;
        StandIn.initialized = false;
        // instance is private; clearing it makes the next getInstance build a manager for this
        // test's activity.
        Field manager = AdsManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    /** Sets the manifest's meta-data value for key; null takes the key out. */
    protected void setMetaData(String key, String value) {
        // Edits the package info that AdsUitl.getMetaData later reads, so a change takes effect at
        // the next setup.
        Bundle metaData = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
        if (value == null) {
            metaData.remove(key);
        } else {
            metaData.putString(key, value);
        }
    }

    protected void initSdk() {
        // The init result is posted to the main thread; idling runs it so the SDK is initialized
        // before the next step.
        MimoSDkInit.init(activity);
        idle();
    }

    protected static void idle() {
        // Runs only tasks already due; delayed ones, such as the 300 ms full-screen reset, need
        // idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static Object field(Object owner, Class<?> declaring, String name) throws Exception {
        // getDeclaredField does not search superclasses, so declaring must be the class that
        // declares the field, e.g. InterstitialAds for adUnitId.
        Field field = declaring.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    public void onBannerLoaded() { heard.add("onBannerLoaded"); }
    /**
     * name() gives the enum constant, so a failure records e.g. onBannerFailed SERVER_ERROR.
     */
    public void onBannerFailed(AdsErrorCode errorCode) { heard.add("onBannerFailed " + errorCode.name()); }
    public void onBannerClicked() { heard.add("onBannerClicked"); }
    public void onBannerCollapsed() { heard.add("onBannerCollapsed"); }
    public void onBannerExpanded() { heard.add("onBannerExpanded"); }
    public void onInterstitialLoaded() { heard.add("onInterstitialLoaded"); }
    public void onInterstitialFailed(AdsErrorCode errorCode) { heard.add("onInterstitialFailed " + errorCode.name()); }
    public void onInterstitiaExpanded() { heard.add("onInterstitiaExpanded"); }
    public void onInterstitiaCollapsed() { heard.add("onInterstitiaCollapsed"); }
    public void onInterstitialClicked() { heard.add("onInterstitialClicked"); }
    public void onRewarded(String reward, int rewardCount, boolean skipped) { heard.add("onRewarded " + reward + " " + rewardCount + " " + skipped); }
    public void onRewardedLoaded() { heard.add("onRewardedLoaded"); }
    public void onRewardedFailed(AdsErrorCode errorCode) { heard.add("onRewardedFailed " + errorCode.name()); }
    public void onRewardedExpanded() { heard.add("onRewardedExpanded"); }
}
