/*
 * Helpers that read the app's manifest meta-data and tell a tablet-sized screen from a phone.
 */
package com.common.android.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

public class AdsUitl {

    /**
     * The application meta-data value for key as text, or null when the key is absent.
     */
    public static String getMetaData(Context context, String key) {
        try {
            // Without GET_META_DATA metaData would be null; values of any type become text, e.g.
            // integer 5 gives "5", and "" stays "" rather than null.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            if (value != null) {
                return String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    /**
     * True on a tablet: a screen of size large or larger.
     */
    public static boolean isTable(Context context) {
        // The masked size runs small 1, normal 2, large 3, xlarge 4, so only large and xlarge
        // pass; undefined 0 fails.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
