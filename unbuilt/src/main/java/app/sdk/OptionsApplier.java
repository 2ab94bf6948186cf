/*
 * Applies the install options to the services that SdkInitializer built, so it dereferences fields
 * such as settingsManager, notificationHandler, requestHeaders, pollingParams and failureRecorder
 * that must already be set on the shared container. Its run method works top to bottom: it
 * persists the domain, host and key, decides whether logging is on, sets up debug output, stores
 * push resources, fills request headers, saves in-app and orientation preferences, evicts old
 * caches, refreshes polling, registers the in-app activity tracker and records the SDK version.
 * Each option read here is used only when it has the expected type; anything else falls back to a
 * default or is ignored.
 */
package app.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.inapp.ActivityLifecycleTracker;
import app.inapp.InAppContext;

import app.notify.NotificationHandler;
import notify.NotificationTask;

import store.PrefStore;
import store.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.Executors;

import cache.CacheCleaner;

import log.Logger;

import util.SdkUtils;
import util.JsonUtils;

import org.json.JSONObject;

import analytics.RequestHeaders;

import helpcenter.HelpCenterCache;

import settings.SettingsManager;

import core.AppServices;
import core.PayloadEncoder;

import crash.CrashHandler;

import debug.DebugConfig;
import debug.DebugLogWriter;

/**
 * Initialization step 2: applies the public {@code install()} options to the already-built services
 * (domain/host, enableLogging, debug logging, crash handler, push icons/sound/channel, request headers,
 * in-app notifications, orientation, caches, sdk version).
 */
final class OptionsApplier implements Runnable {
    private final String sdkKey;
    private final String domainHost;
    private final HashMap options;
    /**
     * True when the host application is debuggable; together with the logging decision it gates
     * the file writer, crash handler and debug notification.
     */
    private final boolean debugMode;
    private final AppServices core;
    private final Application application;
    /**
     * The caller's unconverted config map, used here only in the install log line.
     */
    private final LinkedHashMap rawConfig;

    OptionsApplier(AppServices core, String sdkKey, String domainHost, HashMap options,
                   boolean debugMode, Application application, LinkedHashMap rawConfig) {
        this.core = core;
        this.sdkKey = sdkKey;
        this.domainHost = domainHost;
        this.options = options;
        this.debugMode = debugMode;
        this.application = application;
        this.rawConfig = rawConfig;
    }

    @Override
    public void run() {
        // persist domain/host + sdkKey
        SettingsManager settingsManager = core.settingsManager;
        // A split limit of 2 cuts only at the first dot, so "support.example.com" gives domain
        // "support" and host "example.com"; the value must contain a dot, since with none there is
        // a single element and reading index 1 throws ArrayIndexOutOfBoundsException.
        String[] domainParts = domainHost.split("\\.", 2);
        PreferenceStore settingsStore = settingsManager.prefStore;
        settingsStore.putString("domain", domainParts[0].trim());
        settingsStore.putString("host", domainParts[1].trim());
        settingsStore.sdkKey = sdkKey;

        // enable logging
        Object enableLogging = options.get("enableLogging");
        // Only a real Boolean true enables logging; a missing value or the string "true" leaves it
        // off and falls through to the webchat check.
        boolean enable = enableLogging instanceof Boolean && (Boolean) enableLogging;
        if (!enable) {
            // logging may also have been switched on via webchat for a limited time
            PrefStore store = core.prefStore.store;
            // Any failure while reading or parsing the stored JSON forces logging off instead of
            // aborting the rest of run.
            try {
                String json = store.getString("enableLoggingViaWebchat");
                if (!SdkUtils.isEmpty(json) && JsonUtils.isValidJson(json)) {
                    JSONObject object = new JSONObject(json);
                    enable = object.optBoolean("enable", false);
                    long startTime = object.optLong("startTime", 0L);
                    long ttl = object.optLong("ttl", 0L);
                    // The webchat switch expires once the elapsed time reaches ttl: with startTime
                    // 1000 and ttl 60000, a call at 61000 gives 60000 >= 60000, so the entry is
                    // removed and logging stays off; a missing ttl defaults to 0, so such an entry
                    // expires on its first check.
                    if (System.currentTimeMillis() - startTime >= ttl) {
                        store.remove("enableLoggingViaWebchat");
                        enable = false;
                    }
                }
            } catch (Exception e) {
                Logger.e("hsPerStore", "Error evaluating enableLogging json from webchat", e);
                enable = false;
            }
        }
        // The final decision is kept on the services container and also wrapped in a fresh
        // DebugConfig.
        core.debugEnabled = enable;
        DebugConfig debugConfig = new DebugConfig(enable);

        // A release build never gets the file writer, crash handler or debug notification, even
        // when enableLogging is true.
        if (debugMode && enable) {
            // The writer gets the files directory, a session timestamp with millisecond precision
            // in the US locale, the main thread id and its own single-thread executor.
            debugConfig.writer =
                    new DebugLogWriter(application.getFilesDir(),
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(System.currentTimeMillis())),
                            Looper.getMainLooper().getThread().getId(),
                            Executors.newSingleThreadExecutor(),
                            debugMode);

            // Crash handler
            Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            // CrashHandler is handed the handler that was the default before it and replaces it as
            // the process-wide default.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(mDefaultUncaughtExceptionHandler));

            // debug notification
            NotificationHandler notificationHandler = core.notificationHandler;
            Log.d("notifMngr", "Posting debug notification");
            notificationHandler.worker.enqueue(new NotificationTask(notificationHandler));
        }
        // The config is published to Logger only after the writer has been attached above, so in
        // debug mode it is installed complete.
        Logger.config = debugConfig;

        Logger.i("Helpshift", "Install called: Domain : " + domainHost + ", Config: "
                + rawConfig + " SDK X Version: 10.5.1", null);

        // read push configuration
        NotificationHandler pushConfig = core.notificationHandler;
        Context context = core.encoder.context;
        String packageName = context.getPackageName();
        Object chId = options.get("notificationChannelId");
        // Only a String channel id is stored; any other type is ignored and leaves whatever value
        // was stored before.
        if (chId instanceof String) {
            String channel_id = (String) chId;
            pushConfig.config.putString("notificationChannelId", channel_id);
        }
        Object sound = options.get("notificationSoundId");
        // An Integer is taken as a resource id as is, while a String is looked up by name among
        // the app's raw resources; getIdentifier returns 0 when no such resource exists, and that
        // 0 is stored.
        if (sound instanceof Integer) {
            int soundId = (Integer) sound;
            pushConfig.config.putInt("notificationSoundId", soundId);
        } else if (sound instanceof String) {
            int soundId = context.getResources().getIdentifier((String) sound, "raw", packageName);
            pushConfig.config.putInt("notificationSoundId", soundId);
        }
        Object icon = options.get("notificationIcon");
        // Same rule as the sound, except that names are resolved among drawable resources.
        if (icon instanceof Integer) {
            int iconId = (Integer) icon;
            pushConfig.config.putInt("notificationIcon", iconId);
        } else if (icon instanceof String) {
            int iconId = context.getResources().getIdentifier((String) icon, "drawable", packageName);
            pushConfig.config.putInt("notificationIcon", iconId);
        }
        // The large icon follows the same Integer-or-drawable-name rule; a missing option stores
        // nothing, an unknown name stores 0.
        Object largeIcon = options.get("notificationLargeIcon");
        if (largeIcon instanceof Integer) {
            int iconId = (Integer) largeIcon;
            pushConfig.config.putInt("notificationLargeIcon", iconId);
        } else if (largeIcon instanceof String) {
            int iconId = context.getResources().getIdentifier((String) largeIcon, "drawable", packageName);
            pushConfig.config.putInt("notificationLargeIcon", iconId);
        }

        // Request Headers
        RequestHeaders requestHeaders = core.requestHeaders;
        HashMap headers = requestHeaders.headers;
        HashMap defaults = requestHeaders.defaults; // static headers
        PayloadEncoder encoder = requestHeaders.encoder;
        defaults.put("v", "10.5.1");
        defaults.put("dm", Build.MODEL);
        defaults.put("av", encoder.appVersion());
        defaults.put("os", Build.VERSION.RELEASE);
        Object sourceOption = options.get("sdkType");
        // The source header falls back to "androidx" when sdkType is missing, not a String, or
        // empty.
        if (sourceOption instanceof String && SdkUtils.isNotEmpty((String) sourceOption)) {
            String sourceVal = (String) sourceOption;
            defaults.put("s", sourceVal);
        } else {
            defaults.put("s", "androidx");
        }
        sourceOption = options.get("pluginVersion");
        // pv and rv are added only for non-empty String values; otherwise the header is not set at
        // all.
        if (sourceOption instanceof String) {
            String sourceVal = (String) sourceOption;
            if (SdkUtils.isNotEmpty(sourceVal)) {
                defaults.put("pv", sourceVal);
            }
        }
        sourceOption = options.get("runtimeVersion");
        if (sourceOption instanceof String) {
            String sourceVal = (String) sourceOption;
            if (SdkUtils.isNotEmpty(sourceVal)) {
                defaults.put("rv", sourceVal);
            }
        }
        // The copy runs after every default is set, so headers receives v, dm, av, os, s and any
        // pv or rv, while rs and cc go only into headers and never into defaults.
        headers.putAll(defaults); // load static headers into main set
        headers.put("rs", System.getProperty("os.version") + ":" + Build.FINGERPRINT);

        // Phone network Country Code (if it exists)
        TelephonyManager telephonyManager = (TelephonyManager) encoder.context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service yields an empty code, and an empty SIM country also leaves
        // cc out.
        String countryCode = telephonyManager != null ? telephonyManager.getSimCountryIso() : "";
        if (SdkUtils.isNotEmpty(countryCode))
            headers.put("cc", countryCode);

        // In-app notification preference
        Object inAppNotification = options.get("enableInAppNotification");
        // In-app notifications default to on; only a Boolean option can turn them off.
        boolean isInAppNotificationEnabled = true;
        if (inAppNotification instanceof Boolean) {
            isInAppNotificationEnabled = (Boolean) inAppNotification;
        }
        SharedPreferences.Editor editor = core.prefStore.store.prefs.edit();
        editor.putBoolean("enable_inapp_notificaiton", isInAppNotificationEnabled);
        // If the first commit reports failure the write is tried once more; the second result is
        // not checked.
        if (!editor.commit()) {
            editor.commit();
        }

        // orientation
        Object orientationVal = options.get("screenOrientation");
        int orientation;
        // An Integer is stored as given with no range check; any other value stores
        // SCREEN_ORIENTATION_UNSPECIFIED.
        if (orientationVal instanceof Integer) {
            orientation = (Integer) orientationVal;
        } else {
            // SCREEN_ORIENTATION_UNSPECIFIED = -1
            orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
        core.prefStore.putInt("screenOrientation", orientation);

        // help center service
        if (core.helpCenterCache == null) {
            core.helpCenterCache = new HelpCenterCache(core.prefStore, core.application.getCacheDir().getAbsolutePath());
        }

        // help center: evict cached assets at most once a week
        HelpCenterCache helpCenterCache = core.helpCenterCache;
        PreferenceStore cachePrefs = helpCenterCache.prefStore;
        long currentTimeMillis = System.currentTimeMillis();
        long lastEviction = cachePrefs.store.prefs.getLong("last_helpcenter_cache_eviction_time", 0L);
        // With no stored timestamp the current time is only recorded, so the very first run evicts
        // nothing.
        if (lastEviction == 0L) {
            SharedPreferences.Editor evictionEditor = cachePrefs.store.prefs.edit();
            evictionEditor.putLong("last_helpcenter_cache_eviction_time", currentTimeMillis);
            if (!evictionEditor.commit()) {
                evictionEditor.commit();
            }
        } else if (currentTimeMillis - lastEviction >= 604800000L) {
            SharedPreferences.Editor evictionEditor = cachePrefs.store.prefs.edit();
            evictionEditor.putLong("last_helpcenter_cache_eviction_time", currentTimeMillis);
            if (!evictionEditor.commit()) {
                evictionEditor.commit();
            }
            // 2592000000 ms is 30 days, the age argument given to the cleaner for help center
            // files.
            CacheCleaner.clean(helpCenterCache.cacheDir, "helpcenter", 2592000000L);
        }
        // Unlike the help center cache, notification files are cleaned on every run, with
        // 604800000 ms (7 days) as the age argument.
        CacheCleaner.clean(core.storage().dir, "notifications", 604800000L); // notifications

        // polling
        core.pollingParams.refresh();

        // InApp activity lifecycle callbacks
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(
                new InAppContext(
                        core.notificationHandler,
                        core.inAppMessageController,
                        core.taskRunner),
                core.failureRecorder);
        // The tracker needs notificationHandler, inAppMessageController, taskRunner and
        // failureRecorder, all assigned by SdkInitializer.
        application.unregisterActivityLifecycleCallbacks(tracker);
        application.registerActivityLifecycleCallbacks(tracker);

        // sdk version tracking
        String prevVersion = core.prefStore.store.getString("sdkVersion");
        // The stored version is rewritten only when it is missing or differs from the current one,
        // so an unchanged version causes no preference write.
        if (SdkUtils.isEmpty(prevVersion) || !prevVersion.equals("10.5.1")) {
            core.prefStore.putString("sdkVersion", "10.5.1");
        }
    }
}
