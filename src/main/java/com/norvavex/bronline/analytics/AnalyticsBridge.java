/*
 * Contract the game uses to drive an analytics backend: activity lifecycle and deep-link hooks,
 * reports of events, screens and purchases, user identity and properties, and a flush.
 * reportEventAsync is the Java view of a Kotlin suspend function, which is why it takes a
 * Continuation and returns Object.
 */
package com.norvavex.bronline.analytics;

import android.net.Uri;

import com.norvavex.bronline.game.core.JNIActivity;

public interface AnalyticsBridge {
    void flush();

    void onActivityCreate(JNIActivity activity);

    void onActivityDestroy(JNIActivity activity);

    void onDeepLink(JNIActivity activity, Uri data);

    void reportEvent(String key, String value);

    Object reportEventAsync(int firstValue, int secondValue, String firstText, String secondText, String thirdText, String fourthText, int thirdValue, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    void setUserId(String userId);

    void setUserProperty(String key, String value);

    void trackPurchase(int firstValue, int secondValue, String text);

    void trackScreen(String screen);
}
