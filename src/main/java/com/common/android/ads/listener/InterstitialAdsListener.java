/*
 * Callbacks an interstitial reports: loaded, failed with an error code, expanded on show,
 * collapsed on close, clicked.
 */
package com.common.android.ads.listener;

import com.common.android.ads.AdsErrorCode;

public interface InterstitialAdsListener {
    public void onInterstitialLoaded();
    public void onInterstitialFailed(AdsErrorCode errorCode);
    public void onInterstitiaExpanded();
    public void onInterstitiaCollapsed();
    public void onInterstitialClicked();
}
