/*
 * Connects to an optional dev-hub library that is looked up by reflection, so the app runs whether
 * or not that class is present. init resolves the class and its init and sendLog methods, then
 * calls init with the device's ANDROID_ID and a server address read from preferences. It keeps the
 * class reference only when that call returns true. sendLog forwards messages only after a
 * successful init. reinit either saves the new address and runs init, or, once the library is
 * loaded, re-invokes init and saves the address only on success.
 */
package com.norvavex.bronline.game.core;

import android.content.Context;
import android.provider.Settings;

import com.norvavex.bronline.game.core.utils.AppLogger;
import com.norvavex.bronline.launcher.App;

import app.preferences.PreferencesReader;

import java.lang.reflect.Method;

public class JNIDevHubClient {

    private static Method sendLog;
    private static Method init;
    private static Class<?> classDevHub;

    /**
     * Does nothing until init succeeds, because a failed init clears classDevHub; reflection
     * errors are logged, not thrown.
     */
    public static void sendLog(String msg) {
        if(classDevHub != null && sendLog != null) {
            try {
                sendLog.invoke(classDevHub, msg);
            } catch (Exception e) {
                AppLogger.e("JNIDevHubClient sendLog " + e.getMessage());
            }
        }
    }

    private static String GetDeviceId() {
        Context context = null;

        if(App.getInstance() != null)
        {
            context = App.getInstance().getApplicationContext();
        }

        // Returns an empty string when the application instance is not yet available.
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static String GetServerAddress() {
        Context context = null;

        if(App.getInstance() != null)
        {
            context = App.getInstance().getApplicationContext();
        }

        // Uses the same built-in default address both when there is no context and when the
        // preference is unset.
        return context == null ? "127.0.0.1:50051" : PreferencesReader.getString(context, "DevHubServerAddress", "127.0.0.1:50051");
    }

    public static boolean reinit(String newDevHubServer)
    {
        boolean result = false;

        // Outside dev-hub flavors this reports success without touching preferences or the
        // library.
        if(!isDevHubBuildType())
            return true;

        Context context = null;

        if(App.getInstance() != null)
        {
            context = App.getInstance().getApplicationContext();
        }

        if(context == null)
            return result;

        if(classDevHub == null)
        {
            // The address is saved before init runs, because init reads it back through
            // GetServerAddress.
            PreferencesReader.putString(context, "DevHubServerAddress", newDevHubServer);

            return init();
        }


        try {
            // Once loaded, the address is saved only if the library accepts it; an exception keeps
            // the old preference and returns false.
            result = (boolean) init.invoke(classDevHub, GetDeviceId(), newDevHubServer);
        } catch (Exception e) {
            return result;
        }

        if(result)
        {
            PreferencesReader.putString(context, "DevHubServerAddress", newDevHubServer);
        }

        return result;
    }

    public static boolean init() {
        boolean result = false;

        if(!isDevHubBuildType())
            return true;

        Object[] initArgs = {GetDeviceId(), GetServerAddress()};

        try {
            classDevHub = Class.forName("com.dev_hub.dev_hublibrary.JNIDevHubLib");

            init = classDevHub.getDeclaredMethod("init", String.class, String.class);
            sendLog = classDevHub.getDeclaredMethod("sendLog", String.class);

            result = (boolean) init.invoke(classDevHub, initArgs);

            // A false result or any exception clears classDevHub, which disables sendLog and sends
            // the next reinit back through init; the Method fields may still hold the last lookup.
            if(!result) {
                classDevHub = null;
            }

        } catch (Exception e) {
            classDevHub = null;
        }

        return result;
    }

    private static boolean isDevHubBuildType()
    {
        // The current build flavor is fixed at compile time.
        BuildFlavor currentBuild = BuildFlavor.Cbt1;
        // With currentBuild set to Cbt1 this returns false, so init and reinit return true at once
        // and the library is never looked up.
        return currentBuild == BuildFlavor.Debug
                || currentBuild == BuildFlavor.QA;
    }
}
