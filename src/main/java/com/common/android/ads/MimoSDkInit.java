/*
 * Starts the mediation SDK with an app id read from the application's metadata and the app's name,
 * and records in a static flag whether the SDK reported success. The result arrives
 * asynchronously, so isInitSuccess returns false until the success callback has run, and a later
 * failure callback sets it false again.
 */
package com.common.android.ads;

import android.content.Context;
import android.util.Log;

import com.mi.milink.sdk.session.persistent.RecvDataProcessUtil;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import org.cocos2dx.cpp.R;



public class MimoSDkInit {
    private static String APP_ID = "YOUR_APP_ID";
    private static final String APP_KEY = "fake_app_key";
    private static final String APP_TOKEN = "fake_app_token";
    private static boolean success;

    public static void init(Context context) {
        // The metadata value replaces the initial APP_ID before the SDK is called.
        APP_ID = AdsUitl.getMetaData(context,"APP_ID");
        Log.e("XiaomiAPP_ID",APP_ID);
        // The builder enables the debug and staging settings; the listener below receives the
        // outcome.
        MiMoNewSdk.init(context, APP_ID, context.getString(R.string.app_name), new MIMOAdSdkConfig.Builder()
                        .setDebug(true)
                        .setStaging(true)
                        .build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        MLog.d(RecvDataProcessUtil.TAG, "mediation config init success");
                        success = true;
                    }

                    @Override
                    public void onFailed(int reason) {
                        MLog.d(RecvDataProcessUtil.TAG, "mediation config init failed");
                        success = false;
                    }
                });

    }

    /**
     * An instance method reading a static flag, so every object of this class reports the same
     * result.
     */
    public boolean isInitSuccess()
    {
        return success;
    }
}
