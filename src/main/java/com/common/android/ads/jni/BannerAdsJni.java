/*
 * Connects banner ads to native code: a singleton BannerAds subclass that is always its own
 * listener and passes each banner event to a matching native method, with error codes sent as
 * their toString text.
 */
package com.common.android.ads.jni;

import android.app.Activity;

import com.common.android.ads.AdsErrorCode;
import com.common.android.ads.BannerAds;
import com.common.android.ads.listener.BannerAdsListener;

public class BannerAdsJni extends BannerAds implements BannerAdsListener {

	/**
	 * Uses the inherited instance field, so if a plain BannerAds was created first, that one is
	 * returned and no events reach native code.
	 */
	public static BannerAds getInstance(final Activity activity,
			final String unitId) {
		if (instance == null) {
			instance = new BannerAdsJni(activity, unitId);
		}
		return instance;
	}

	/**
	 * The argument is ignored, so this object stays the listener and native code keeps receiving
	 * every event.
	 */
	@Override
	public void setAdsListener(BannerAdsListener adsListener) {
		super.setAdsListener(this);
	}

	protected BannerAdsJni(Activity activity, String unitId) {
		super(activity, unitId);
		// nativeInit runs once per instance, after the base constructor and before this object is
		// set as its own listener.
		nativeInit();
		super.setAdsListener(this);
	}

	@Override
	public void onBannerLoaded() {
		nativeOnBannerLoaded();
	}

	@Override
	public void onBannerFailed(AdsErrorCode errorCode) {
		nativeOnBannerFailed(errorCode.toString());
	}

	@Override
	public void onBannerClicked() {
		nativeOnBannerClicked();
	}

	@Override
	public void onBannerCollapsed() {
		nativeOnBannerCollapsed();
	}

	@Override
	public void onBannerExpanded() {
		nativeOnBannerExpanded();
	}

	native public void nativeOnBannerLoaded();

	native public void nativeOnBannerFailed(String errorCode);

	native public void nativeOnBannerClicked();

	native public void nativeOnBannerCollapsed();

	native public void nativeOnBannerExpanded();

	native public void nativeInit();

}
