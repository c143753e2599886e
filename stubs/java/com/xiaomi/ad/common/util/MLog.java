/* Stand-in for the ad mediation SDK (an ad service, not rebuilt here): just what this library calls. */
package com.xiaomi.ad.common.util;

import android.util.Log;

public class MLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
