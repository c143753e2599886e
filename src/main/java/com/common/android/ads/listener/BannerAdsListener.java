/*
 * Callbacks a banner reports: loaded, failed with an error code, clicked, collapsed or expanded.
 */
package com.common.android.ads.listener;

import com.common.android.ads.AdsErrorCode;

public interface BannerAdsListener {
    public void onBannerLoaded();
    public void onBannerFailed(AdsErrorCode errorCode);
    public void onBannerClicked();
    public void onBannerCollapsed();
    public void onBannerExpanded();
}
