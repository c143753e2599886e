/*
 * Plays through the game's ad flow end to end and prints, one line per event, what the native
 * library received: init, setup of all three formats, a banner that shows itself, an interstitial
 * opened and closed, then a rewarded video watched to the end and one closed at once.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.common.android.ads.AdsManager;
import com.common.android.ads.AdsType;
import com.common.android.ads.BannerAds;
import com.common.android.ads.InterstitialAds;
import com.common.android.ads.MimoSDkInit;
import com.common.android.ads.RewardedAds;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The game's part, as a player meets the ads; not in the default test run. Run it with
 * mvn test -Dtest=AdsExample: it prints, a line each, what the game's native side received.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsExample {
    static {
        // The JNI wrappers and NativeEvents are native, so the game's library must be loaded.
        System.loadLibrary("cocos2dcpp");
    }

    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MimoSDkInit.init(activity);
        // Runs the posted init answer so the loads below succeed.
        idle();
        AdsManager.getInstance(activity).setUpWithJni(AdsType.BANNER | AdsType.INTERSTITIAL | AdsType.REWARD);
        // setUpWithJni created the instances; these calls hand them back and ignore their arguments.
        BannerAds banner = BannerAds.getInstance(activity, null);
        InterstitialAds interstitial = InterstitialAds.getInstance(activity, null);
        RewardedAds rewarded = RewardedAds.getInstance();

        banner.preload();
        interstitial.preload();
        rewarded.preload();
        // The banner shows itself once loaded.
        idle();

        interstitial.show();
        ShadowDialog.getLatestDialog().dismiss();
        // The full-screen flag clears 300 ms after the close; until then the rewarded ad waits.
        idleFor(300);

        rewarded.show();
        // Waiting the full video length earns the reward, count 1 and not skipped.
        idleFor(MMRewardVideoAd.VIDEO_LENGTH_MS);
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        // Lets the full-screen flag clear before the second show.
        idleFor(300);
        rewarded.show();
        // Closed before the video ends, so this one is reported as skipped.
        ShadowDialog.getLatestDialog().dismiss();
        idle();

        // take returns and clears the native transcript, so this prints each event once.
        System.out.print(NativeEvents.take());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
