/*
 * Callback contract for ad lifecycle events, each naming the AdsPlatform involved; onOtherEvent
 * carries a keyword plus any extra arguments.
 */
package com.common.android.ads;

public interface AdsListener {
    public void onLoadedSuccess(AdsPlatform adsPlatform);
    public void onOtherEvent(AdsPlatform adsPlatform, String keyWord, Object ...param);
    public void onAdsClicked(AdsPlatform adsPlatform);
    public void onAdsClosed(AdsPlatform adsPlatform);
    public void onAdsOpened(AdsPlatform adsPlatform);
    public void onLoadedFail(AdsPlatform adsPlatform);
}
