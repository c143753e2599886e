/*
 * Connects rewarded ads to native code: a RewardedAds subclass that makes itself the listener and
 * passes each rewarded event to a matching native method, with error codes sent as their toString
 * text.
 */
package com.common.android.ads.jni;

import android.app.Activity;

import com.common.android.ads.AdsErrorCode;
import com.common.android.ads.RewardedAds;
import com.common.android.ads.listener.RewardedAdsListener;

public class RewardedAdsJni extends RewardedAds implements RewardedAdsListener {

	static public RewardedAds getInstance(Activity activity, String appId, String zoneid) {
		if (_instance == null) {
			_instance = new RewardedAdsJni(activity, appId, zoneid);
		}
		return _instance;
	}

	/**
	 * setAdsListener is not overridden here, unlike the banner and interstitial bridges, so a
	 * later call replaces this object and stops native forwarding.
	 */
	protected RewardedAdsJni(Activity activivity, String appId, String zoneid) {
		super(activivity, appId, zoneid);
		nativeInit();
		super.setAdsListener(this);
	}

	/**
	 * reward is the count from RewardedAds: 1 after a completed video, -1 when the ad closed
	 * without completion.
	 */
	public void onRewarded(String reward_name, int reward, boolean skipped) {
		nativeOnRewarded(reward_name, reward, skipped);
	}

	public void onRewardedLoaded() {
		nativeOnRewardedLoaded();
	}

	public void onRewardedFailed(AdsErrorCode errorCode) {
		nativeOnRewardedFailed(errorCode.toString());
	}

	public void onRewardedExpanded() {
		nativeOnRewardedExpanded();
	}

	public void onRewardedCollapsed() {
		nativeOnRewardedCollapsed();
	}

	public void onRewardedClicked() {
		nativeOnRewardedClicked();
	}

	native public void nativeOnRewarded(String reward_name, int reward,
			boolean skipped);

	native public void nativeOnRewardedLoaded();

	native public void nativeOnRewardedFailed(String errorCode);

	native public void nativeOnRewardedExpanded();

	native public void nativeOnRewardedCollapsed();

	native public void nativeOnRewardedClicked();

	native public void nativeInit();
}
