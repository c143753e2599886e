/*
 * A cross-promotion ad type whose only behaviour is in show: it returns true while a full-screen
 * ad is showing and false otherwise. The constructor stores the app id and signature, and preload
 * and destroy do nothing.
 */
package com.common.android.ads;

import android.app.Activity;

public class CrosspomoAds extends AdsPlatform {

    private String appId;
    private String appSignature;


    public CrosspomoAds(Activity activity,String appId,String appSignature)
    {
        super(activity);
        this.appId = appId;
        this.appSignature= appSignature;
        initConfig();
    }

    private void initConfig() {
    }

    @Override
    public void preload() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean show() {

        if(FullScreenAds.isFullScreenAdsShowing())
        {
            return true;
        }

        return false;
    }

    public int getAdsType()
    {
        return AdsType.CROSS;
    }

}
