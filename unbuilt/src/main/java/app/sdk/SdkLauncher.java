/*
 * Entry points that start and stop the SDK from the host app. install validates and trims the key
 * and domain, derives debug mode from the app's debuggable flag, optionally switches the web
 * resource URLs, creates the credential and cache preference stores, ensures a single AppServices
 * instance, then queues SdkInitializer and OptionsApplier on its task runner and marks the SDK
 * initialized. logout only queues a deferred task and does nothing before installation.
 */
package app.sdk;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import androidx.concurrent.futures.g_2;

import maps.ArrayUtil;

import com.norvavex.bronline.game.core.utils.DeferredTask;

import web.ResourceUrls;

import store.PrefStore;

import java.util.HashMap;
import java.util.LinkedHashMap;

import log.Logger;

import util.ConfigValidator;
import util.SdkUtils;

import core.AppServices;

import debug.LogKind;

/**
 * Public SDK entry points ({@link #install} and {@link #logout}). The initialization work is handed to
 * the {@link AppServices} task runner (see {@link SdkInitializer} and {@link OptionsApplier}).
 */
public final class SdkLauncher {

    /**
     * The method lock serializes concurrent installs, so checking and later setting INITIALIZED
     * act as one step; a second call only logs and returns.
     */
    public static synchronized void install(Application application, String api_key,
                                            String domain_name, LinkedHashMap config) {
        if (AppServices.INITIALIZED.get()) {
            Logger.i("Helpshift", "Helpshift is already initialized !", null);
            return;
        }

        // Validation sees the untrimmed values; trimming happens below.
        ConfigValidator.check(domain_name, api_key);

        // get debug flag
        boolean releaseMode = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
        boolean debugMode = !releaseMode;

        g_2.a = new LogKind(debugMode);

        // sanity checks + normalization
        String domainHost = domain_name.trim();
        String sdkKey = api_key.trim();
        HashMap options = ArrayUtil.toHashMap(config);

        // Boolean.TRUE.equals is false for null or any non-Boolean value, so only an explicit true
        // switches the web chat and help center resources to the alternate hosts.
        if (Boolean.TRUE.equals(options.get("isForChina"))) {
            if (!SdkUtils.isEmpty("webchat.hsftcn.cn")) {
                ResourceUrls.webChatJs = "https://webchat.hsftcn.cn/latest/android/webChat.js";
                ResourceUrls.webChatMapping = "https://webchat.hsftcn.cn/latest/android/android-mapping.json";
            }
            if (!SdkUtils.isEmpty("media.hsftcn.cn")) {
                ResourceUrls.helpCenterJs = "https://media.hsftcn.cn/android/helpcenter.js";
                ResourceUrls.helpCenterMapping = "https://media.hsftcn.cn/hc-android-mapping.json";
            }
        }

        // pre-config preferences
        g_2.c(sdkKey, domainHost,
                new PrefStore(application, "__hs_install_creds_store"),
                new PrefStore(application, "__hs_lite_sdk_store"),
                new PrefStore(application, "__hs_chat_resource_cache"),
                new PrefStore(application, "__hs_helpcenter_resource_cache"),
                application.getCacheDir(),
                application.getFilesDir());

        // services container
        synchronized (AppServices.class) {
            // The container is created once under the class lock and reused by every later call.
            if (AppServices.instance == null) {
                AppServices.instance = new AppServices(application);
            }
        }
        // The applier reads services that the initializer creates, so the initializer is queued
        // first; INITIALIZED is set right after both are queued, not when their work finishes.
        AppServices core = AppServices.instance;

        // init
        core.taskRunner.submit(new SdkInitializer(core, application, options));

        // options
        core.taskRunner.post(
                new OptionsApplier(core, sdkKey, domainHost, options, debugMode, application, config)
        );

        // signal initialized
        AppServices.INITIALIZED.compareAndSet(false, true);
    }

    public static void logout() {
        // Before a successful install, logout does nothing.
        if (!AppServices.isInstalled()) {
            return;
        }

        Logger.i("Helpshift", "Logging out the user", null);

        AppServices core = AppServices.instance;
        core.taskRunner.post(new DeferredTask(core, 3));
    }
}
