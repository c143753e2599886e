/*
 * Stand-in for the game's native library (a host program, not rebuilt here). It implements the
 * native methods of the jni/ classes and records each event it receives, a line each:
 * "<class>.<method>" and then its arguments. NativeEvents.take() hands the lines over and clears them.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static char events[16384];

static void record(const char *line)
{
    if (strlen(events) + strlen(line) + 2 < sizeof events) {
        strcat(events, line);
        strcat(events, "\n");
    }
}

static void recordText(JNIEnv *env, const char *event, jstring text)
{
    char line[512];
    const char *chars = (*env)->GetStringUTFChars(env, text, NULL);
    snprintf(line, sizeof line, "%s %s", event, chars);
    (*env)->ReleaseStringUTFChars(env, text, chars);
    record(line);
}

#define EVENT(cls, method) \
    JNIEXPORT void JNICALL Java_com_common_android_ads_jni_##cls##_##method(JNIEnv *env, jobject self) \
    { record(#cls "." #method); }
#define TEXT_EVENT(cls, method) \
    JNIEXPORT void JNICALL Java_com_common_android_ads_jni_##cls##_##method(JNIEnv *env, jobject self, jstring text) \
    { recordText(env, #cls "." #method, text); }

EVENT(BannerAdsJni, nativeInit)
EVENT(BannerAdsJni, nativeOnBannerLoaded)
TEXT_EVENT(BannerAdsJni, nativeOnBannerFailed)
EVENT(BannerAdsJni, nativeOnBannerClicked)
EVENT(BannerAdsJni, nativeOnBannerCollapsed)
EVENT(BannerAdsJni, nativeOnBannerExpanded)

EVENT(InterstitialAdsJni, nativeInit)
EVENT(InterstitialAdsJni, nativeOnInterstitialLoaded)
TEXT_EVENT(InterstitialAdsJni, nativeOnInterstitialFailed)
EVENT(InterstitialAdsJni, nativeOnInterstitialExpanded)
EVENT(InterstitialAdsJni, nativeOnInterstitialCollapsed)
EVENT(InterstitialAdsJni, nativeOnInterstitialClicked)

EVENT(RewardedAdsJni, nativeInit)
EVENT(RewardedAdsJni, nativeOnRewardedLoaded)
TEXT_EVENT(RewardedAdsJni, nativeOnRewardedFailed)
EVENT(RewardedAdsJni, nativeOnRewardedExpanded)
EVENT(RewardedAdsJni, nativeOnRewardedCollapsed)
EVENT(RewardedAdsJni, nativeOnRewardedClicked)

JNIEXPORT void JNICALL Java_com_common_android_ads_jni_RewardedAdsJni_nativeOnRewarded(
    JNIEnv *env, jobject self, jstring name, jint count, jboolean skipped)
{
    char line[512];
    const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
    snprintf(line, sizeof line, "RewardedAdsJni.nativeOnRewarded %s %d %s", chars, (int) count, skipped ? "true" : "false");
    (*env)->ReleaseStringUTFChars(env, name, chars);
    record(line);
}

JNIEXPORT jstring JNICALL Java_org_cocos2dx_cpp_NativeEvents_take(JNIEnv *env, jclass cls)
{
    jstring taken = (*env)->NewStringUTF(env, events);
    events[0] = '\0';
    return taken;
}
