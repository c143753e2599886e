/*
 * Bit flags for ad kinds, combined with OR and tested with AND in setup.
 */
package com.common.android.ads;

public class AdsType {
    public static final int REWARD = 0x0001;
    public static final int CROSS = 0x0002;
    public static final int INTERSTITIAL = 0x0004;
    public static final int BANNER = 0x0008;

    private AdsType(){}
}
