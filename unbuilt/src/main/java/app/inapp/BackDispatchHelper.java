/*
 * Registers a BackInvokedHandler with a window's back dispatcher at default priority;
 * OnBackInvokedDispatcher exists only from Android API 33.
 */
package app.inapp;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatchHelper {

    public static void register(OnBackInvokedDispatcher dispatcher, BackInvokedHandler callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
