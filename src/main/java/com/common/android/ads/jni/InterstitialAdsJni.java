/*
 * Connects interstitial ads to native code: a singleton InterstitialAds subclass that is always
 * its own listener and passes each interstitial event to a matching native method, with error
 * codes sent as their toString text.
 */
package com.common.android.ads.jni;

import android.app.Activity;

import com.common.android.ads.AdsErrorCode;
import com.common.android.ads.InterstitialAds;
import com.common.android.ads.listener.InterstitialAdsListener;

public class InterstitialAdsJni extends InterstitialAds implements
		InterstitialAdsListener {

	/**
	 * Uses the inherited instance field, so if a plain InterstitialAds was created first, that
	 * object is returned and no events reach native code.
	 */
	static public InterstitialAds getInstance(final Activity activity,
			final String unitId) {
		if (instance == null) {
			instance = new InterstitialAdsJni(activity, unitId);
		}
		return instance;
	}

	/**
	 * The argument is ignored, so this object stays the listener and native code keeps receiving
	 * all interstitial events.
	 */
	@Override
	public void setAdsListener(InterstitialAdsListener adsListener) {
		super.setAdsListener(this);
	}

	protected InterstitialAdsJni(Activity activity, String unitId) {
		super(activity, unitId);
		// nativeInit runs once per instance, after the base constructor and before the listener is
		// set.
		nativeInit();
		super.setAdsListener(this);
	}

	@Override
	public void onInterstitialLoaded() {
		nativeOnInterstitialLoaded();
	}

	@Override
	public void onInterstitialFailed(AdsErrorCode errorCode) {
		nativeOnInterstitialFailed(errorCode.toString());
	}

	@Override
	public void onInterstitiaExpanded() {
		nativeOnInterstitialExpanded();
	}

	@Override
	public void onInterstitiaCollapsed() {
		nativeOnInterstitialCollapsed();
	}

	@Override
	public void onInterstitialClicked() {
		nativeOnInterstitialClicked();
	}

	protected native void nativeOnInterstitialLoaded();

	protected native void nativeOnInterstitialFailed(String errorCode);

	protected native void nativeOnInterstitialExpanded();

	protected native void nativeOnInterstitialCollapsed();

	protected native void nativeOnInterstitialClicked();

	protected native void nativeInit();

}
