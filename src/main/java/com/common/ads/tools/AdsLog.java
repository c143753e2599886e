/*
 * Static logging entry point that takes a tag and a content string.
 */
package com.common.ads.tools;

public class AdsLog {
    static public void logi(String logTag,String logContent){
    }
}
