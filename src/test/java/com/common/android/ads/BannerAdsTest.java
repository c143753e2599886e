/*
 * Checks the banner's life cycle on a single activity: after a successful load its panel sits in
 * the content view and is visible, setLayout moves it, setVisible hides it and remove detaches it,
 * and a banner the player closes returns on the next load. Without init the load fails and nothing
 * is attached.
 */
package com.common.android.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static java.util.Arrays.asList;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;

import java.util.Collections;

public class BannerAdsTest extends AdsTestCase {
    @Test
    public void bannerShowsMovesHidesAndIsRemoved() {
        initSdk();
        BannerAds banner = BannerAds.getInstance(activity, "banner-unit");
        banner.setAdsListener(this);
        banner.preload();
        idle();

        View panel = banner.getAdView();
        assertSame(activity.findViewById(android.R.id.content), panel.getParent());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(Collections.singletonList("onBannerLoaded"), heard);

        // The test expects 161 to give top gravity and 167 bottom gravity on the panel's
        // FrameLayout params.
        banner.setLayout(161);
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) panel.getLayoutParams()).gravity);
        banner.setLayout(167);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) panel.getLayoutParams()).gravity);

        banner.setVisible(false);
        // Hidden means INVISIBLE, not GONE, so the panel keeps its place in the layout.
        assertEquals(View.INVISIBLE, panel.getVisibility());

        banner.remove();
        assertNull(panel.getParent());
        assertEquals(asList("onBannerLoaded", "onBannerCollapsed"), heard);
    }

    @Test
    public void aDismissedBannerShowsAgainAfterTheNextLoad() {
        initSdk();
        BannerAds banner = BannerAds.getInstance(activity, "banner-unit");
        banner.setAdsListener(this);
        banner.preload();
        idle();
        ViewGroup panel = (ViewGroup) banner.getAdView();
        // A long press on the placeholder inside the panel closes the ad as a player would, which
        // detaches the panel and reports collapsed.
        panel.getChildAt(0).performLongClick();
        assertNull(panel.getParent());

        banner.preload();
        idle();
        // The reload reattaches the same panel object, not a new one.
        assertSame(activity.findViewById(android.R.id.content), panel.getParent());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(asList("onBannerLoaded", "onBannerCollapsed", "onBannerLoaded"), heard);
    }

    @Test
    public void preloadBeforeInitFailsAndAttachesNothing() {
        BannerAds banner = BannerAds.getInstance(activity, "banner-unit");
        banner.setAdsListener(this);
        banner.preload();
        idle();

        assertEquals(Collections.singletonList("onBannerFailed SERVER_ERROR"), heard);
        assertNull(banner.getAdView().getParent());
    }
}
