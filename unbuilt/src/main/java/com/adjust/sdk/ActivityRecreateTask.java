package com.adjust.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import callbacks.CallbackHolder;
import callbacks.CallbackTarget;

import java.lang.reflect.Method;

import recreation.ActivityRecreateHelper;
import recreation.PostedCallback;
import recreation.UnregisterCallbacksTask;

/**
 * Runs one of several jobs by kind. Kind 2 recreates an activity that is not finishing. On SDK 28
 * and up it calls recreate directly. Below that it may route the restart through
 * ActivityRecreateHelper's reflected fields and methods, with lifecycle callbacks registered
 * around it, and it falls back to recreate if that route fails. Kind 1 unregisters a receiver
 * taken from a holder. Kind 0 passes the target to ActivityHandler.P. Any other kind triggers a
 * CallbackHolder's target if its reference still yields one.
 */
public final class ActivityRecreateTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityRecreateTask(Object target, int switching_field) {
        this.kind = switching_field;
        this.target = target;
    }

    @Override
    public final void run() { switch(this.kind) {
        case 2:
            Activity activity = (Activity) this.target;
            // A finishing activity is left alone, so no restart is attempted for it on any SDK
            // level.
            if (!activity.isFinishing()) {
                Handler mainHandler = ActivityRecreateHelper.mainHandler;
                Method relaunchMethod = ActivityRecreateHelper.relaunchMethod;
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 28) {
                    activity.recreate();
                } else {
                    boolean recreated = false;
                    // Below API 28 the activity is relaunched through reflection when available, else recreated directly
                    if ((sdkInt != 26 && sdkInt != 27 || relaunchMethod != null)
                            && (ActivityRecreateHelper.primaryStopMethod != null || ActivityRecreateHelper.fallbackStopMethod != null)) {
                        // Reached for SDK 26 or 27 only when a relaunch method exists, and for
                        // lower levels in general, provided a stop method exists. For example, SDK
                        // 26 with no relaunch method skips this block and goes straight to the
                        // final recreate.
                        try {
                            Object token = ActivityRecreateHelper.tokenField.get(activity);
                            // A missing token or activity thread leaves recreated false, so the
                            // plain recreate below still runs.
                            if (token != null) {
                                Object activityThread = ActivityRecreateHelper.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    // The callbacks are registered and a PostedCallback carrying
                                    // the token is posted before the restart begins, so they can
                                    // observe the lifecycle events the restart produces.
                                    ActivityRecreateHelper.LifecycleCheckCallbacks callbacks = new ActivityRecreateHelper.LifecycleCheckCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    mainHandler.post(new PostedCallback(callbacks, token));
                                    // Only SDK 26 and 27 invoke the reflected relaunch method,
                                    // with fixed arguments. Lower levels call recreate while the
                                    // callbacks are registered.
                                    boolean useRelaunch = sdkInt == 26 || sdkInt == 27;
                                    try {
                                        if (useRelaunch) {
                                            Integer intArgument = 0;
                                            Boolean falseArgument = Boolean.FALSE;
                                            relaunchMethod.invoke(activityThread, token, null, null, intArgument, falseArgument, null, null, falseArgument, falseArgument);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Unregistering is posted in finally, so it is queued
                                        // whether the restart returns or throws, and it runs later
                                        // on the handler's thread rather than immediately.
                                        mainHandler.post(new UnregisterCallbacksTask(application, callbacks));
                                    }
                                    recreated = true;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    // Any Throwable above, including one from the reflected call, is swallowed and
                    // leaves recreated false. Recreate then runs here as the fallback, so a
                    // relaunch that threw is followed by a direct recreate.
                    if (!recreated) {
                        activity.recreate();
                    }
                }
            }

            return;
    case 1:
            androidx.media3.exoplayer.a_2 receiverHolder = (androidx.media3.exoplayer.a_2) this.target;
            receiverHolder.a.unregisterReceiver(receiverHolder.b);
            return;
    default:
            CallbackHolder callbackHolder = (CallbackHolder) this.target;
            // trigger is called only when the reference returns a non-null target; otherwise the
            // run does nothing.
            CallbackTarget callbackTarget = callbackHolder.targetRef.get(); if (callbackTarget != null) { callbackTarget.trigger(); }
            return;
    case 0:
            ActivityHandler.P((ActivityHandler) this.target); return; }

    }
}
