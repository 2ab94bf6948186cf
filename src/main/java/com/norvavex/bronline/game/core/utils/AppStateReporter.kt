/*
 * Gathers device, OS, app, graphics, network and client state into the global event reporter's
 * context. It also forwards foreground and network changes to native code once that is attached.
 * initialize writes the fixed contexts and starts network tracking. registerLifecycle hooks
 * activity and configuration callbacks that keep foregroundActivities and the client context
 * current. attachNative turns on the JNILib and TelemetryNotes paths. initialize and attachNative
 * may come in either order: each one reports the current network, and graphics info set earlier is
 * pushed when initialize runs.
 */
package com.norvavex.bronline.game.core.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.norvavex.bronline.analytics.DeviceInfo
import com.norvavex.bronline.game.core.BuildFlavor
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import app.update2.TelemetryNotes
import java.util.Locale

object AppStateReporter {

    /**
     * Makes initialize run only once; it also decides whether setGraphicsInfo and reportNetwork
     * write to the reporter context.
     */
    private var initialized = false

    /**
     * Makes registerLifecycle register its callbacks only once.
     */
    private var prepared = false

    /**
     * Set only by attachNative and never cleared here; it gates JNILib foreground calls and
     * TelemetryNotes network records.
     */
    private var isNativeAttached = false

    /**
     * Count of activities that are started and not yet stopped; any value above zero means the app
     * is in the foreground.
     */
    private var foregroundActivities = 0

    /**
     * Set by both initialize and registerLifecycle, and the later call wins; reportClientInfo does
     * nothing while this is null.
     */
    private var application: Application? = null

    /**
     * Kept once registration succeeds so that later calls don't register a second callback; if
     * registration threw, it stays null and the next call tries again.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Starts with one entry, so a size above 1 means setGraphicsInfo has already added vendor,
     * renderer and version.
     */
    private val graphics = mutableMapOf<String, Any>("backend" to "opengl_es")

    private val activityCallbacks: Application.ActivityLifecycleCallbacks = ActivityLifecycleListener()

    fun initialize(app: App) {
        if (initialized) return
        initialized = true

        // The application context must be an Application; otherwise nothing is reported.
        val appContext = app.applicationContext as? Application ?: return
        application = appContext

        // Any failure here, including a failed cast of appComponent, yields null, and the app
        // context is then skipped.
        val buildInfo: DeviceInfo? = runCatching {
            (App.appComponent as AppComponent2).appBuildDeps().buildDeviceInfo(false)
        }.getOrNull()
        val global = EventReporterProvider.global

        global.context("device", mapOf(
            "manufacturer" to Build.MANUFACTURER,
            "model" to Build.MODEL,
            "abis" to Build.SUPPORTED_ABIS.contentToString()
        ))
        buildInfo?.let {
            global.context("app", mapOf(
                "version" to it.appVersion,
                "build" to it.appBuild
            ))
        }
        global.context("os", mapOf(
            "name" to "Android",
            "version" to Build.VERSION.RELEASE,
            "build" to Build.DISPLAY,
            "api" to Build.VERSION.SDK_INT
        ))
        // Before setGraphicsInfo has run the map holds only the backend, so it is not sent; a
        // later setGraphicsInfo pushes it itself, because initialized is now true.
        if (graphics.size > 1) {
            global.context("graphics", graphics)
        }

        // Reports the current network right away as well as registering for changes.
        registerNetworkCallback(appContext)
        reportClientInfo()
    }

    fun registerLifecycle(application: App) {
        if (prepared) return
        prepared = true
        this.application = application
        application.registerActivityLifecycleCallbacks(activityCallbacks)
        application.registerComponentCallbacks(ConfigChangeListener())
    }

    fun attachNative() {
        isNativeAttached = true
        // While native code was detached, onActivityStarted's foreground notification was dropped,
        // so an app already in the foreground is announced here.
        if (foregroundActivities > 0) {
            JNILib.cusForegroundChanged(true)
        }
        // Brings an immediate TelemetryNotes network record; an existing callback is not
        // registered again.
        application?.let { registerNetworkCallback(it) }
    }

    fun setGraphicsInfo(vendor: String, renderer: String, version: String) {
        graphics["vendor"] = vendor
        graphics["renderer"] = renderer
        graphics["version"] = version
        if (initialized) {
            EventReporterProvider.global.context("graphics", graphics)
        }
    }

    fun reportNetwork(connectivityManager: ConnectivityManager) {
        // Runs once either initialize or attachNative has happened; with only native attached, it
        // records telemetry and returns before the context write.
        if (!initialized && !isNativeAttached) return

        // With no active network, capabilities is null, so transport is "none" and available,
        // validated and vpn are all false.
        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        val transport = capabilities.transportName()

        if (isNativeAttached) {
            TelemetryNotes.recordNetwork(
                transport = transport,
                metered = connectivityManager.isActiveNetworkMetered
            )
        }
        if (!initialized) return

        EventReporterProvider.global.context("network", mapOf(
            "transport" to transport,
            "available" to (capabilities != null),
            "validated" to (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false),
            "metered" to connectivityManager.isActiveNetworkMetered,
            "vpn" to (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false),
        ))
    }

    /**
     * The first match wins: a network with both Wi-Fi and cellular transports reports "wifi", and
     * one with none of the three listed transports reports "other".
     */
    private fun NetworkCapabilities?.transportName(): String = when {
        this == null -> "none"
        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
        else -> "other"
    }

    /**
     * Called from both initialize and attachNative; it returns quietly if the connectivity service
     * is not a ConnectivityManager.
     */
    fun registerNetworkCallback(app: Application) {
        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE)
            as? ConnectivityManager ?: return

        if (networkCallback == null) {
            val callback = NetworkChangeCallback(connectivityManager)
            try {
                connectivityManager.registerDefaultNetworkCallback(callback)
                networkCallback = callback
            } catch (e: RuntimeException) {
                // Registration may fail; the current state is still reported below
            }
        }
        // Always reports the present state, even when registration failed or a callback already
        // existed.
        runOnMainThread { reportNetwork(connectivityManager) }
    }

    /**
     * On the main thread the action runs at once, before this returns; from any other thread it is
     * queued on the main looper.
     */
    fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    fun reportClientInfo() {
        application ?: return

        val effectiveLocales = AppCompatDelegate.getApplicationLocales()

        // The first locale set through AppCompatDelegate is used; an empty list gives null at
        // index 0, and the default locale is used instead.
        val tag = effectiveLocales[0]?.toLanguageTag()
            ?: Locale.getDefault().toLanguageTag()

        // Always the Cbt1 constant's name in lowercase, "cbt1".
        val buildType = BuildFlavor.Cbt1.name.lowercase(Locale.ROOT)
        EventReporterProvider.global.context(
            "client",
            mapOf(
                "simulator" to isSimulator(),
                "buildType" to buildType,
                "inForeground" to (foregroundActivities > 0),
                "language" to tag,
                "systemLocale" to Locale.getDefault().toLanguageTag()
            )
        )
    }

    /**
     * Each check compares a Build field against emulator values, and the first match returns true.
     */
    private fun isSimulator(): Boolean {
        if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")) return true
        if (Build.MODEL.contains("google_sdk", true) ||
            Build.MODEL.contains("Emulator", true) ||
            Build.MODEL.contains("Android SDK built for", true)
        ) return true
        if (Build.MANUFACTURER.contains("Genymotion", true)) return true
        // Brand and device must both start with "generic" for this check to match.
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) return true
        if (Build.HARDWARE in listOf("goldfish", "ranchu", "vbox86")) return true
        if (Build.DEVICE.startsWith("emu", ignoreCase = true)) return true
        if (Build.BOARD == "goldfish") return true
        if (Build.PRODUCT == "google_sdk") return true
        if (Build.PRODUCT.startsWith("sdk_gphone")) return true
        if (Build.PRODUCT.startsWith("vbox86")) return true
        return false
    }

    private class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

        override fun onActivityStarted(activity: Activity) {
            // Only the step from 0 to 1 reports, so switching activities doesn't flap: A starts
            // (1, foreground reported), B starts (2), A stops (1, nothing sent).
            foregroundActivities++
            if (foregroundActivities == 1) {
                reportClientInfo()
                notifyForegroundChanged(true)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // coerceAtLeast keeps the count from going below zero if stops outnumber starts.
            foregroundActivities = (foregroundActivities - 1).coerceAtLeast(0)
            // A stop caused by a configuration change such as rotation sends no background report,
            // but the count still drops to 0; the restart then takes it to 1 and reports
            // foreground again.
            if (foregroundActivities == 0 && !activity.isChangingConfigurations) {
                reportClientInfo()
                notifyForegroundChanged(false)
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Dropped while native code is detached; attachNative makes up for the foreground case.
     */
    private fun notifyForegroundChanged(inForeground: Boolean) {
        if (isNativeAttached) JNILib.cusForegroundChanged(inForeground)
    }
}
