/*
 * Loads one mediation banner and shows it inside a panel attached to the activity's content view.
 * preload posts initBanner to the UI thread, which sets up the panel and default layout and starts
 * a load. On success the load callback keeps the first ad, sets isLoad and calls show, which
 * attaches the panel, applies the stored layout params and gives the panel to the ad. setLayout,
 * setVisible, remove and destroy later act on the same panel and ad, posting their view work to
 * the UI thread. Load or render failures clear isLoad and report SERVER_ERROR to the listener.
 */
package com.common.android.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.common.android.ads.listener.BannerAdsListener;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

/**
 * Wrapper around the mediation banner, used as one shared instance through getInstance. It
 * registers for activity lifecycle callbacks; when its activity is destroyed it unregisters and
 * drops the shared instance.
 */
public class BannerAds implements Application.ActivityLifecycleCallbacks{

    /**
     * Shared instance handed out by getInstance; onActivityDestroyed clears it, so the next
     * getInstance builds a new one for whatever activity it is given.
     */
    protected static BannerAds instance;

    /**
     * First ad from the latest successful load. While it is null, show, remove, setVisible and
     * destroy leave the ad untouched.
     */
    private MMBannerAd mBannerAd = null;

    /**
     * Loader created once in the constructor; every preload issues a new load through it.
     */
    private MMAdBanner mAdBanner;

    private boolean isAutoShow;
    protected ViewGroup adViewContainer;
    protected RelativeLayout adViewPanel;
    private long startTime = 0;
    protected Context context;
    protected boolean isDebug;

    protected BannerAdsListener listener;
    protected FrameLayout.LayoutParams adViewLayoutParams;
    protected boolean isActive;
    /**
     * True only between a successful load and a later load or render failure; show returns early
     * while it is false.
     */
    protected boolean isLoad;
    protected Activity contextActivry;

    String adUnitId;


    /**
     * Registers for application lifecycle callbacks so onActivityDestroyed can drop the shared
     * instance, looks up the activity's content frame to host the panel, and creates the loader.
     */
    public BannerAds(Activity context,String adUnitId)
    {
        this.context = context;
        this.adUnitId = adUnitId;
        this.isLoad = false;
        contextActivry = context;

        Log.e(TAG,adUnitId);

        context.getApplication().registerActivityLifecycleCallbacks(this);

        // The panel is added to and removed from this content frame, so its layout params are
        // FrameLayout params.
        adViewContainer = context.findViewById(android.R.id.content);
        mAdBanner = new MMAdBanner(contextActivry,adUnitId);
        mAdBanner.onCreate();
    }

    /**
     * Creates the instance on first call. Later calls return it and ignore their arguments, so the
     * first activity and ad unit stay in use until that activity is destroyed. Not synchronized.
     */
    public static BannerAds getInstance(Activity context, String adUnitId){
        if(instance == null){
            instance = new BannerAds(context,adUnitId);
        }

        return instance;
    }

    public boolean isLoaded() {
        return isLoad;
    }

    /**
     * Divides by the display density and rounds half up, e.g. 302 px at density 3.0 gives
     * (int)(100.67 + 0.5) = 101 dp.
     */
    public int Px2Dp(Context ctx, float px) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Multiplies by density and rounds half up, e.g. 90 dp at density 2.75 gives (int)(247.5 +
     * 0.5) = 248 px.
     */
    public int Dp2Px(Context ctx, float dp) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Must run on the UI thread because it creates a view; preload arranges that. Each call
     * replaces adViewLayoutParams, so params stored by setLayout before preload are overwritten by
     * these defaults.
     */
    private void initBanner(){
        adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.TOP);
        adViewLayoutParams.topMargin = 5;
        Log.e(TAG, "initBanner"+Dp2Px(contextActivry,90));
        // The fixed height replaces the MATCH_PARENT height set just above, so the panel spans the
        // width but not the screen; 230 is in pixels and is not converted through Dp2Px.
        adViewLayoutParams.height = 230;

        // The panel is kept across loads, so it keeps its parent and any params already set on it.
        if(adViewPanel == null) {
            adViewPanel = new RelativeLayout(contextActivry);
        }

        // Background is fully transparent and the panel stays hidden until show makes it visible;
        // the 0.8 vertical scale shrinks it around its centre, the default pivot.
        adViewPanel.setBackgroundColor(Color.WHITE);
        adViewPanel.getBackground().setAlpha(0);
        adViewPanel.setVisibility(View.INVISIBLE);
        adViewPanel.setScaleY(0.80f);





        // Size hints for the mediation SDK; the banner is rendered into adViewPanel for the
        // activity set below.
        final MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;





        adConfig.setBannerContainer(adViewPanel);
        adConfig.setBannerActivity(contextActivry);
        Log.e(TAG, "mAdBannerload");
        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                Log.e(TAG, "onBannerAdLoaded"+ads.toString());
                if (ads!= null && ads.size() > 0) {
                    mBannerAd = ads.get(0);
                    isLoad = true;
                    // Showing straight from the load callback means every successful preload puts
                    // the banner on screen, whatever isAutoShow holds.
                    show();
                }
            }
            @Override
            public void onBannerAdLoadError(MMAdError error) {
                // The SDK's error code and message are only logged; the listener always receives
                // SERVER_ERROR.
                isLoad = false;
                Log.e(TAG, "onBannerAdLoadError" + "--" + error.errorCode + "--"+error.errorMessage);
                if(listener !=null)
                {
                    listener.onBannerFailed(AdsErrorCode.SERVER_ERROR);
                }
            }
        });

    }



    /**
     * Stores the params for the next show, which reapplies them on attach, and applies them now on
     * the UI thread if the panel already exists.
     */
    public void setLayout(FrameLayout.LayoutParams lp)
    {
        adViewLayoutParams = lp;
        if(contextActivry !=null) {
            contextActivry.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adViewPanel != null)
                        adViewPanel.setLayoutParams(lp);
                }
            });
        }
    }

    public void setAdsListener(BannerAdsListener listener)
    {
        this.listener = listener;
    }

    public void setAutoShow(boolean isAutoShow)
    {
        this.isAutoShow = isAutoShow;
    }

    public boolean isAutoShow()
    {
        return this.isAutoShow;
    }

    /**
     * Safe to call from any thread because the load itself is started on the UI thread.
     */
    public void preload()
    {
        Log.e(TAG,"preload1");
        contextActivry.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG,"preload2");

                Log.e(TAG,"preload3");
                initBanner();
            }
        });
    }

    /**
     * Attaches only when the panel has no parent, so a repeat call while the banner is displayed
     * changes nothing. Before any successful load it only sets isActive.
     */
    public void show()
    {
        isActive = true;
        Log.e(TAG,"show1");
        if(!isLoaded())
        {
            return;
        }
        Log.e(TAG,"show2");
        if(mBannerAd!=null&&adViewPanel.getParent() == null   && contextActivry !=null)
        {
            Log.e(TAG,"show3");
            adViewContainer.addView(adViewPanel);
            // Setting params after addView replaces the default params that addView gave the
            // panel.
            adViewPanel.setLayoutParams(adViewLayoutParams);

            if( isLoaded())
                this.adViewPanel.setVisibility(View.VISIBLE);

            mBannerAd.show(new MMBannerAd.AdBannerActionListener() {

                @Override
                public void onAdShow() {
                    // The listener's loaded callback fires only once the ad is actually displayed,
                    // not when the load finishes.
                    Log.e(TAG, "onLoadedSuccess" );
                    if(listener !=null)
                        listener.onBannerLoaded();
                }

                @Override
                public void onAdClicked() {
                    Log.e(TAG, "onAdClick" );

                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "onAdDismissed" );
                    if(listener!=null)
                        listener.onBannerCollapsed();
                    // Dismissal hides and detaches the panel, so the next load's show() adds it again.
                    adViewPanel.setVisibility(View.INVISIBLE);
                    adViewContainer.removeView(adViewPanel);
                }

                @Override
                public void onAdRenderFail(int i, String s) {
                    Log.e(TAG, "onAdFailed + "+s );
                    // Clears isLoad but leaves the panel attached; later show calls return early
                    // until another load succeeds.
                    isLoad = false;
                    if(listener!=null)
                        listener.onBannerFailed(AdsErrorCode.SERVER_ERROR);

                }
            });

        }

    }




    public void setDebugMode(boolean isDebugMode)
    {
        this.isDebug = isDebugMode;
    }



    /**
     * remove detaches the panel and tells the listener it collapsed before the ad itself is
     * destroyed on the UI thread.
     */
    public void destroy()
    {
        isActive = false;
        remove();
        if(contextActivry !=null && mBannerAd !=null) {
            contextActivry.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mBannerAd!=null) {
                        mBannerAd.destroy();
                    }
                }
            });
        }

    }

    /**
     * Before any ad has loaded only isActive changes; the panel's visibility is not touched.
     */
    public void setVisible(boolean isVisible)
    {
        isActive = isVisible;
        int visibility = isVisible ?View.VISIBLE : View.INVISIBLE;
        if(mBannerAd!=null&&contextActivry !=null) {
            contextActivry.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adViewPanel != null)
                        adViewPanel.setVisibility(visibility);
                }
            });
        }
    }

    // Layout codes: 160 = top-left, 161 = top, 167 = bottom; anything else keeps bottom.
    public void setLayout(int layoutType)
    {
        // Height is WRAP_CONTENT here, so calling this replaces the fixed 230 px height set by
        // initBanner.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        switch (layoutType)
        {
            case 160:
                lp.gravity = Gravity.LEFT | Gravity.TOP;
                break;
            case 161:
                lp.gravity = Gravity.TOP;
                break;
            case 167:
                lp.gravity = Gravity.BOTTOM;
                break;
            default:
                break;
        }
        setLayout(lp);
    }

    public View getAdView()
    {
        return this.adViewPanel;
    }

    /**
     * The listener hears onBannerCollapsed at once, before the posted removal runs. The parent is
     * checked again inside the runnable because the panel may have been detached meanwhile, e.g.
     * by onAdDismissed.
     */
    public void remove()
    {
        if(mBannerAd !=null&&adViewPanel.getParent() != null && contextActivry !=null) {
            contextActivry.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adViewPanel != null && adViewPanel.getParent() != null)
                        adViewContainer.removeView(adViewPanel);
                }
            });
            if (listener != null)
                listener.onBannerCollapsed();

        }
    }

    public int getAdsType()
    {
        return AdsType.BANNER;
    }


    /**
     * Only onActivityDestroyed does anything; the other callbacks are empty because the interface
     * requires them.
     */
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    public void onActivityStarted(Activity activity) {

    }

    public void onActivityResumed(Activity activity) {

    }

    public void onActivityPaused(Activity activity) {

    }

    public void onActivityStopped(Activity activity) {

    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    /**
     * Callbacks arrive for every activity in the application, so the identity check limits cleanup
     * to the activity this instance was built with. The ad and panel are not destroyed here; only
     * the registration and the shared reference are dropped.
     */
    public void onActivityDestroyed(Activity activity) {
        if (activity == contextActivry) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            instance = null;
        }
    }

    private void loadBannerAd(String adUnitId) {

    }

    public static final String TAG = "XiaomiAds-->BannerAds";
}
