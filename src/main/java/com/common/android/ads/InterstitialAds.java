/*
 * Loads one mediation interstitial and shows it over the activity. preload posts initConfig to the
 * UI thread to start a load, and the load listener keeps the first ad and sets isLoad. show
 * refuses while the shared full-screen flag is set, displays a loaded ad on the UI thread, or else
 * starts a new load. Dismissal clears both flags and preloads again, so one ad is usually ready.
 * The listener must be set before loads or shows report, because every callback calls it directly.
 */
package com.common.android.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.common.android.ads.listener.InterstitialAdsListener;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;

import java.util.List;

public class InterstitialAds implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared instance; onActivityDestroyed clears it so the next getInstance builds a new one.
     */
    protected static InterstitialAds instance;

    private MMInterstitialAd mAd = null;
    private Boolean isHor = false;

    private MMAdInterstitial mInterstitialAd =null;

    private boolean isAutoShow;
    InterstitialAdsListener interstitialAdsListener;
    protected Activity contextActivry;
    protected Context context;
    protected boolean isDebug;
    protected boolean isLoad;


    /**
     * Clearing the full-screen flag here goes through its 300 ms delay, so the earlier value holds
     * briefly. The loader is built on the application, and the activity is passed later through
     * the config in initConfig.
     */
    public InterstitialAds(Activity contextActivry,String adUnitId) {


        this.contextActivry = contextActivry;
        this.adUnitId = adUnitId;

        FullScreenAds.setFullScreenAdsShowing(false);


        mInterstitialAd = new MMAdInterstitial(contextActivry.getApplication(), this.adUnitId);
        mInterstitialAd.onCreate();

        Log.e(TAG,adUnitId);
        // Registration lets onActivityDestroyed release the shared instance.
        this.contextActivry.getApplication().registerActivityLifecycleCallbacks(this);


    }

    /**
     * First call creates the instance; later arguments are ignored until its activity is destroyed.
     */
    public static InterstitialAds getInstance(Activity context, String adUnitId){
        if(instance == null){
            instance = new InterstitialAds(context,adUnitId);
        }
        return instance;
    }


    public void setAdsListener(InterstitialAdsListener interstitialAdsListener)
    {
        this.interstitialAdsListener = interstitialAdsListener;
    }

    private boolean showOnce = false;
    private long startTime = 0;

    private String adUnitId;


    /**
     * One listener shared by every load this instance issues.
     */
    private MMAdInterstitial.InsertAdListener mInsertAdListener = new MMAdInterstitial.InsertAdListener() {
        @Override
        public void onInsertAdLoaded(List<MMInterstitialAd> ads) {
            // A non-null list keeps only its first element and clears the full-screen flag after
            // the usual delay; a null list counts as a failure and reports SERVER_ERROR.
            if(ads !=null) {
                mAd = ads.get(0);
                isLoad = true;
                Log.e(TAG, "onInsertAdLoaded + " +"onInsertAdLoaded");
                FullScreenAds.setFullScreenAdsShowing(false);
            }else {
                Log.e(TAG, "onAdFailed + " +"onInsertAdLoaded");
                isLoad = false;
                interstitialAdsListener.onInterstitialFailed(AdsErrorCode.SERVER_ERROR);

            }


        }

        @Override
        public void onInsertAdLoadError(MMAdError error) {
            // The SDK's error code is only logged; the listener always receives SERVER_ERROR.
            Log.e(TAG, "onInsertAdLoadError " + "--" + error.errorCode + "--"+error.errorMessage);
            isLoad = false;
            interstitialAdsListener.onInterstitialFailed(AdsErrorCode.SERVER_ERROR);

        }
    };

    /**
     * Runs on the UI thread via preload. Each call starts a new load, and the previously stored
     * mAd stays in place until a new ad arrives.
     */
    void initConfig(){

        Log.e(TAG,"initConfig");
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 450;
        adConfig.viewHeight = 300;

        adConfig.setInsertActivity(contextActivry);
        mInterstitialAd.load(adConfig, mInsertAdListener);
    }

    public boolean isLoaded()
    {
        return isLoad;
    }

    public void preload()
    {
        contextActivry.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initConfig();
            }
        });
    }

    /**
     * Returns true once the ad is handed to the UI thread, not when it appears; onAdShow confirms
     * display. E.g. a call while the flag is set returns false and loads nothing, and a call
     * before any load starts one and returns false.
     */
    public boolean show()
    {
        Log.e(TAG,"show1");
        if(FullScreenAds.isFullScreenAdsShowing())
        {
            return false;
        }
        if(mAd!=null &&contextActivry !=null&&isLoaded())
        {
            Log.e(TAG,"show2");
            contextActivry.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Exceptions from the SDK's show are swallowed, so show has already returned
                    // true and the listener hears nothing.
                    try {
                        mAd.show(new MMInterstitialAd.AdInsertActionListener() {
                            @Override
                            public void onAdShow() {
                                Log.e(TAG, "onAdShow");
                                // The displayed ad is spent, so isLoaded stays false until the
                                // next load, and the flag set next makes further show calls return
                                // false.
                                isLoad = false;

                                FullScreenAds.setFullScreenAdsShowing(true);
                                interstitialAdsListener.onInterstitiaExpanded();
                            }

                            @Override
                            public void onAdClicked() {
                                Log.e(TAG, "onAdClicked");
                                interstitialAdsListener.onInterstitialClicked();

                            }

                            @Override
                            public void onAdDismissed() {
                                Log.e(TAG, "onAdDismissed");

                                // Dismissal clears the flag after its delay and starts the next
                                // load at once, before the listener is told.
                                isHor = false;
                                isLoad = false;
                                FullScreenAds.setFullScreenAdsShowing(false);
                                preload();
                                interstitialAdsListener.onInterstitiaCollapsed();
                            }

                            @Override
                            public void onAdRenderFail(int errorCode, String errorMsg) {
                                Log.e(TAG, "onAdRenderFail + "+errorMsg);
                                // Clears isLoad without starting a load; the next show call starts
                                // one.
                                isLoad = false;
                                interstitialAdsListener.onInterstitialFailed(AdsErrorCode.SERVER_ERROR);
                            }
                        });
                    }catch (Exception e){

                    }
                }
            });
            return true;
        }
        else
        {
            preload();
        }
        return false;
    }

    /**
     * Reads the same flag as isLoaded.
     */
    public boolean isPreloaded()
    {
        return isLoad;
    }

    /**
     * Nulls the ad on the UI thread so a later show preloads instead of showing; the loader and
     * the lifecycle registration are kept.
     */
    public void destroy()
    {

        if(contextActivry !=null && mAd !=null) {
            contextActivry.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mAd!=null) {
                        mAd.onDestroy();
                        mAd = null;
                    }
                }
            });
        }

    }

    /**
     * Returns 1 in landscape and 0 for any other orientation, including portrait and undefined.
     */
    public int getLans() {
        Configuration mConfiguration = contextActivry.getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            return 1;
        }
        return 0;
    }



    public void setAutoShow(boolean isAutoShow)
    {
        this.isAutoShow = isAutoShow;
    }

    public boolean isAutoShow() {
        return this.isAutoShow;
    }

    public void setDebugMode(boolean isDebugMode)
    {
        this.isDebug = isDebugMode;
    }

    public int getAdsType()
    {
        return AdsType.INTERSTITIAL;
    }

    /**
     * Only onActivityDestroyed acts; the other callbacks are empty because the interface requires
     * them.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    /**
     * The identity check restricts cleanup to the activity this instance was built with; the ad
     * itself is not destroyed here.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == contextActivry) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            instance = null;
        }
    }

    public static final String TAG = "XiaomiAds-->Intersti";
}
