/*
 * A process-wide flag telling whether a full-screen ad is on screen. Setting it true takes effect
 * at once, but clearing it is posted to the main thread 300 ms later, so checks made just after a
 * dismissal still see an ad showing.
 */
package com.common.android.ads;

import android.os.Handler;
import android.os.Looper;

public class FullScreenAds {
    protected static boolean fullScreenAdsShowing =  false;

    public static boolean isFullScreenAdsShowing()
    {
        return fullScreenAdsShowing;
    }

    public static void setFullScreenAdsShowing(boolean isShowing)
    {
        if(isShowing)
        {
            fullScreenAdsShowing = true;
        }
        else
        {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fullScreenAdsShowing = false;
                }
            },300);
        }

    }
}
