/*
 * Wraps one rewarded-video ad from the Xiaomi mediation SDK as a process-wide singleton and turns
 * its callbacks into RewardedAdsListener events. The constructor creates the loader and registers
 * for activity lifecycle events on the application. preload() either re-reports an ad that is
 * already loaded or builds a config and requests a load, and a successful load stores the ad and
 * sets isLoad. show() resets the reward state and shows the ad. Closing the ad reports the
 * outcome, clears isLoad and starts the next load.
 */
package com.common.android.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.common.android.ads.listener.RewardedAdsListener;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardedAds implements Application.ActivityLifecycleCallbacks {

	/**
	 * Shared with RewardedAdsJni, which fills this same field from its own getInstance.
	 */
	protected static RewardedAds _instance;
	protected Activity contextActivry;
	protected Context context;
	protected boolean isDebug;
	protected boolean isLoad;

	private boolean isAutoShow;

	private final Object mLock = new Object();
	private boolean mIsRewardedVideoLoading;

	/**
	 * Per-show reward outcome: show() resets these to true and -1, the interaction listener
	 * updates them, and onAdClosed reports them.
	 */
	private boolean isSkip = true;
	private int count = -1;

	/**
	 * The loader is created once in the constructor and reused for every load; mAd holds the
	 * latest loaded ad and is replaced on each successful load.
	 */
	private MMAdRewardVideo mAdRewardVideo = null;
	private MMRewardVideoAd mAd = null;
	private String APP_ID;
	private String ZONE_ID;

	public static final String TAG = "XiaomiAds-->Rewared";

	RewardedAdsListener rewardedAdsListener;

	/**
	 * Only the first call's arguments are used; later calls return the existing instance
	 * unchanged until destroy() drops it. RewardedAdsJni fills the same _instance field, so
	 * whichever factory runs first decides the class.
	 */
	public static RewardedAds getInstance(Activity a, String app, String zoneID) {
		if (RewardedAds._instance == null) {
			RewardedAds._instance = new RewardedAds(a, app, zoneID);
		}
		return RewardedAds._instance;
	}

	public void setAdsListener(RewardedAdsListener listener) {
		this.rewardedAdsListener = listener;
	}

	public static RewardedAds getInstance() {
		if (RewardedAds._instance == null) {
			Log.e("RewardedAds", "The instance is null,You should call 'RewardedAds.getInstance(context)' to initialize frist!");
		}
		return RewardedAds._instance;
	}

	public boolean isLoaded() {
		return isLoad;
	}

	/**
	 * Reads the same flag as isLoaded(), so the two never differ.
	 */
	public boolean isPreloaded() {
		return isLoad;
	}

	public void setAutoShow(boolean isAutoShow) {
		this.isAutoShow = isAutoShow;
	}

	public boolean isAutoShow() {
		return this.isAutoShow;
	}

	public int getAdsType() {
		return AdsType.REWARD;
	}

	public void setDebugMode(boolean isDebug) {
		this.isDebug = isDebug;
	}

    public RewardedAds(Activity activity, String app, String zoneID) {
		contextActivry = activity;
		APP_ID = app;
		ZONE_ID = zoneID;

		Log.e(TAG, APP_ID);
		// The loader is built on the application context, and its onCreate runs once here, before
		// any load in initConfig.
		mAdRewardVideo = new MMAdRewardVideo(contextActivry.getApplication(), APP_ID);
		mAdRewardVideo.onCreate();
		// Registering on the application lets onActivityDestroyed see when the constructor's
		// activity goes away.
		contextActivry.getApplication().registerActivityLifecycleCallbacks(this);
		isLoad = false;
    }

	/**
	 * A fresh config is built for every load, with a fixed 1080x1920 portrait size and the current
	 * activity for the video screen. The result arrives in mRewardVideoAdListener, not as a return
	 * value.
	 */
	private void initConfig() {
		Log.i(TAG, "initConfig");
		MMAdConfig adConfig = new MMAdConfig();
		adConfig.supportDeeplink = true;
		adConfig.imageHeight = 1920;
		adConfig.imageWidth = 1080;
		adConfig.viewWidth = 1080;
		adConfig.viewHeight = 1920;
		adConfig.rewardCount = 5;
		adConfig.rewardName = "金币";
		adConfig.userId = "test1234";
		adConfig.setRewardVideoActivity(contextActivry);
		mAdRewardVideo.load(adConfig, mRewardVideoAdListener);
	}


	/**
	 * Attached to each ad in show() just before it is displayed, so it only sees events of ads
	 * shown through this class.
	 */
	private MMRewardVideoAd.RewardVideoAdInteractionListener interactionListener = new MMRewardVideoAd.RewardVideoAdInteractionListener() {
		@Override
		public void onAdShown(MMRewardVideoAd ad) {
			Log.i(TAG, "onAdShown : ");
			FullScreenAds.setFullScreenAdsShowing(true);
			rewardedAdsListener.onRewardedExpanded();
		}

		@Override
		public void onAdError(MMRewardVideoAd ad, MMAdError mmAdError) {
			Log.e(TAG, "onAdFailed : " + mmAdError.errorMessage);
			// Clearing isLoad here makes the next show() or preload() request a new ad instead of
			// reusing the failed one.
			isLoad = false;
			synchronized (mLock) {
				mIsRewardedVideoLoading = false;
			}
			rewardedAdsListener.onRewardedFailed(AdsErrorCode.SERVER_ERROR);
		}

		@Override
		public void onAdVideoComplete(MMRewardVideoAd ad) {
			Log.i(TAG, "onVideoComplete");
			// Completion marks the reward as earned. Example: a full view closes with ("Reward",
			// 1, false), while a view closed before completion keeps the values set by show() and
			// reports ("Reward", -1, true).
			isSkip = false;
			count = 1;
		}

		@Override
		public void onAdClosed(MMRewardVideoAd ad) {
			Log.i(TAG, "onAdDismissed");
			isLoad = false;
			FullScreenAds.setFullScreenAdsShowing(false);
			// The outcome is reported before the reload. Because isLoad was cleared just above,
			// preload() goes straight to initConfig.
			rewardedAdsListener.onRewarded("Reward", count, isSkip);
			preload();

		}

		@Override
		public void onAdVideoSkipped(MMRewardVideoAd ad) {
			isSkip = true;
		}

		@Override
		public void onAdClicked(MMRewardVideoAd ad) {
		}

		@Override
		public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
		}
	};

	/**
	 * Receives load results. Every result calls rewardedAdsListener with no null check, so
	 * setAdsListener must run before a load finishes.
	 */
	private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener  = new MMAdRewardVideo.RewardVideoAdListener() {
		@Override
		public void onRewardVideoAdLoadError(MMAdError errInfo) {
			Log.i(TAG, "onRewardVideoAdLoadError : " + errInfo.errorMessage);
			rewardedAdsListener.onRewardedFailed(AdsErrorCode.SERVER_ERROR);
		}

		@Override
		public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
			if (ad != null) {
				mAd = ad;
				Log.i(TAG, "onRewardVideoAdLoaded + success ");
				synchronized (mLock) {
					isLoad = true;
					mIsRewardedVideoLoading = false;
				}
				rewardedAdsListener.onRewardedLoaded();
				// With auto-show on, a finished load leads straight into show() with no caller
				// action.
				if (isAutoShow) {
					show();
				}
			} else {
				Log.i(TAG, "onRewardVideoAdLoaded + onLoadedFail ");
				rewardedAdsListener.onRewardedFailed(AdsErrorCode.SERVER_ERROR);
			}
		}

	};

	/**
	 * Runs on the UI thread. If an ad is already loaded, it sends onRewardedLoaded again, and
	 * shows the ad if auto-show is on, instead of loading a second one. While a load is still
	 * pending, isLoad is false, so each call requests another load.
	 */
	public void preload() {
		Log.i(TAG, "000");

		contextActivry.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.i(TAG, "111");
				if (isLoaded()) {
					Log.i(TAG, "222");
					rewardedAdsListener.onRewardedLoaded();
					if(isAutoShow)
						show();
				} else {
					Log.i(TAG, "333");
					RewardedAds.this.initConfig();
				}
			}
		});
	}

	public boolean show() {
		Log.i(TAG, "show1");
		// onAdShown sets this flag and onAdClosed clears it, so while any full-screen ad is up the
		// call does nothing and reports true.
		if (FullScreenAds.isFullScreenAdsShowing())
			return true;

		if (isLoaded()) {
			isSkip = true;
			count = -1;
			Log.i(TAG, "show2");
			// The ad is shown on the UI thread. mAd is read there, so a load that finishes in
			// between may supply a newer ad.
			contextActivry.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (mAd != null) {
						mAd.setInteractionListener(interactionListener);
						mAd.showAd(contextActivry);
					}
				}
			});
			// True means the show was scheduled, not that the ad appeared; appearance is signalled
			// by onRewardedExpanded.
			return true;
		} else {
			// When no ad is ready, a load is started and false is returned. The caller must call
			// show() again after onRewardedLoaded unless auto-show is on.
			preload();
			return false;
		}
	}

	/**
	 * After this runs, contextActivry is null, so preload() and show() on this object can no
	 * longer reach an activity. Only the next getInstance call builds a usable instance.
	 */
	public void destroy() {
		if (contextActivry != null) {
			contextActivry.runOnUiThread(new Runnable() {

				@Override
				public void run() {
				}
			});
			contextActivry = null;
			if (_instance == this)
				_instance = null;
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Only the activity given to the constructor clears the reference; afterwards
		// contextActivry is null and getInstance builds a new instance.
		if (activity == contextActivry) {
			destroy();
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	/**
	 * Adds the reward callback to AdsListener. The class itself reports through
	 * RewardedAdsListener from the listener package, not through this nested interface.
	 */
	public interface RewaredAdsListener extends AdsListener {
		/**
		 * @param reward
		 *            奖品内容
		 * @param reward_count
		 *            奖品数量
		 * @param skipped
		 *            是否跳过视频
		 */
		void onRewarded(String reward, int reward_count, boolean skipped);

	}

}
