/*
 * Checks an interstitial that loads on demand: the first show returns false and starts a load, a
 * later show opens the ad in a dialog, and closing it reloads and briefly keeps the full-screen
 * flag set. getLans gives 0 in portrait and 1 in landscape.
 */
package com.common.android.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static java.util.Arrays.asList;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

public class InterstitialAdsTest extends AdsTestCase {
    @Test
    public void interstitialLoadsOnFirstShowThenShowsClosesAndLoadsAgain() {
        initSdk();
        InterstitialAds interstitial = InterstitialAds.getInstance(activity, "interstitial-unit");
        interstitial.setAdsListener(this);
        CrosspomoAds crosspomo = new CrosspomoAds(activity, "crosspomo-app", "crosspomo-signature");

        // Not loaded yet: show returns false and the load is ready within 300 ms.
        assertFalse(interstitial.show());
        idleFor(300);
        assertTrue(interstitial.isLoaded());
        // crosspomo.show() is expected false here and true while the interstitial is open.
        assertFalse(crosspomo.show());

        assertTrue(interstitial.show());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(interstitial.show());
        assertTrue(crosspomo.show());

        dialog.dismiss();
        idle();
        assertEquals(asList("onInterstitiaExpanded", "onInterstitiaCollapsed"), heard);
        // The full-screen flag stays set after the close until 300 ms have passed.
        assertTrue(FullScreenAds.isFullScreenAdsShowing());
        idleFor(300);
        assertFalse(FullScreenAds.isFullScreenAdsShowing());
        assertTrue(interstitial.isLoaded());
        assertEquals(0, interstitial.getLans());
    }

    @Test
    @Config(qualifiers = "land")
    public void getLansIsOneInLandscape() {
        assertEquals(1, InterstitialAds.getInstance(activity, "interstitial-unit").getLans());
    }
}
