/*
 * Reads ad identifiers from app metadata and creates the matching JNI ad wrappers. One shared
 * instance holds the activity. setup takes a bitmask of AdsType flags and, for each flag set,
 * chooses phone or pad keys and looks up the value. It creates the wrapper only when that value is
 * non-empty.
 */
package com.common.android.ads;

import android.app.Activity;

import com.common.android.ads.jni.BannerAdsJni;
import com.common.android.ads.jni.InterstitialAdsJni;
import com.common.android.ads.jni.RewardedAdsJni;

public class AdsManager {

    private Activity context;

    /**
     * Shared across calls; replaced once the stored activity is destroyed.
     */
    private static AdsManager instance = null;

    /**
     * Metadata key names passed to AdsUitl.getMetaData; banner and interstitial keys come in phone
     * and pad variants.
     */
    private static final String REWARDED_APPID = "Rewarded AppID";
    private static final String REWARDED_SIGNARURE = "Rewarded Signature";
    private static final String CROSSPROMOTION_APPID = "Crosspromotion AppID";
    private static final String CROSSPROMOTION_SIGNARURE = "Crosspromotion Signature";
    private static final String PHONE_BANNER_KEY = "Phone Banner";
    private static final String PAD_BANNER_KEY = "Pad Banner";
    private static final String PHONE_INTERSTITIAL_KEY = "Phone Interstitial";
    private static final String PAD_INTERSTITIAL_KEY = "Pad Interstitial";

    private AdsManager(Activity context) {
        this.context = context;
    }

    /**
     * Only the first call builds the instance; later calls ignore their context argument until
     * that activity is destroyed.
     */
    public static AdsManager getInstance(Activity context) {
        if (instance == null || instance.context.isDestroyed()) {
            instance = new AdsManager(context);
        }
        return instance;
    }

    /**
     * Returns null until getInstance has been called once.
     */
    public static AdsManager getAdsManager() {
        return instance;
    }

    public void setUpWithJni(int type) {
        setup(type);
    }

    /**
     * Example: type 0x0009 (BANNER | REWARD) runs the banner and reward blocks; 0x0009 & 0x0004 is
     * 0, so interstitial is skipped.
     */
    public void setup(int type) {
        if ((type & AdsType.BANNER) == AdsType.BANNER) {
            String key = PHONE_BANNER_KEY;
            // Tablets use the pad key; phones keep the phone key.
            if (AdsUitl.isTable(context)) {
                key = PAD_BANNER_KEY;
            }
            String signOrId = AdsUitl.getMetaData(context, key);
            // Missing or empty metadata leaves this ad kind uncreated.
            if (signOrId != null && !signOrId.isEmpty()) {
                BannerAdsJni.getInstance(context, signOrId);
            }
        }
        if ((type & AdsType.INTERSTITIAL) == AdsType.INTERSTITIAL) {
            String key = PHONE_INTERSTITIAL_KEY;
            if (AdsUitl.isTable(context)) {
                key = PAD_INTERSTITIAL_KEY;
            }
            String signOrId = AdsUitl.getMetaData(context, key);
            if (signOrId != null && !signOrId.isEmpty()) {
                InterstitialAdsJni.getInstance(context, signOrId);
            }
        }
        if ((type & AdsType.REWARD) == AdsType.REWARD) {
            String appId = AdsUitl.getMetaData(context, REWARDED_APPID);
            String signature = AdsUitl.getMetaData(context, REWARDED_SIGNARURE);
            // Rewarded ads need both the app id and the signature to be non-empty.
            if ((signature != null && appId != null) && !appId.isEmpty() && !signature.isEmpty()) {
                RewardedAdsJni.getInstance(context, appId, signature);
            }
        }
    }
}
