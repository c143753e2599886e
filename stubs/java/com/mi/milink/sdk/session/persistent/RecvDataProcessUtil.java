/* Stand-in for the ad mediation SDK (an ad service, not rebuilt here): just what this library calls. */
package com.mi.milink.sdk.session.persistent;

public class RecvDataProcessUtil {
    public static final String TAG = "RecvDataProcessUtil";
}
