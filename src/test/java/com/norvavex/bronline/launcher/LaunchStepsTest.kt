/*
 * Runs the launcher's start steps through MainActivityViewModel against files served from
 * LauncherServerStandIn.root. Each test points that root at a fresh copy in a temporary folder, so
 * files can be deleted or rewritten without touching the shared tree. The cases cover the app
 * version check with its backup API, feature flags with a backup CDN, and per-region URL config
 * applied to LauncherConfig2. They also cover the update flow that the URL config starts, the
 * start telemetry notes, and the notification permission step that leads into the version check.
 * tearDown restores the root and resets UpdateState.snapshot, because both are global and outlive
 * a test.
 */
package com.norvavex.bronline.launcher

import android.os.Looper
import app.preferences.SharedPreferencesStore
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.launcher.standin.LauncherServerStandIn
import com.norvavex.bronline.launcher.viewmodel.MainActivityViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The launch steps (version check, feature flags, URL config) against the API/CDN stand-in. */
@RunWith(RobolectricTestRunner::class)
class LaunchStepsTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The per-test copy of the served tree; tests edit the files here.
     */
    private lateinit var served: File
    /**
     * The root in use before the test, put back in tearDown.
     */
    private lateinit var original: File
    private lateinit var activity: JNIActivity
    private lateinit var viewModel: MainActivityViewModel

    @Before
    fun setUp() {
        original = LauncherServerStandIn.root
        served = folder.newFolder("served")
        // The whole tree is copied before the root is swapped, so changes made in a test never
        // reach the source tree.
        original.copyRecursively(served)
        LauncherServerStandIn.root = served
        activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        // Because it is keyed to the activity, the provider returns the view model the activity
        // already created, if there is one, instead of a new instance.
        viewModel = ViewModelProvider(activity, App.appComponent.mainActivityViewModelFactory())[MainActivityViewModel::class.java]
    }

    @After
    fun tearDown() {
        LauncherServerStandIn.root = original
        // Resetting the global snapshot keeps one test's finished update flow from leaking into
        // the next test.
        app.update2.UpdateState.snapshot.value = app.update2.UpdateFlowSnapshot()
    }

    @Test
    fun appVersionComesFromTheMainApiElseTheBackup() = runBlocking {
        viewModel.checkAppInfoVersion()
        shadowOf(Looper.getMainLooper()).idle()
        // The main API's app_info.json in the copied tree makes the current build count as up to
        // date.
        assertEquals(true, viewModel.getMutableIsActualVersion().value)

        // With the main file gone, the version is read from api-backup, where versionCode 2 makes
        // the check give false.
        File(served, "api/app_info.json").delete()
        File(served, "api-backup/app_info.json").writeText("""{"versionCode": 2}""")
        viewModel.checkAppInfoVersion()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.getMutableIsActualVersion().value)
    }

    @Test
    fun featureFlagsFallBackToTheBackupCdnAfterTwoTries() = runBlocking {
        // With the main CDN file deleted, the call still succeeds, and the part of the description
        // before ':' names the request.
        File(served, "cdn/update_manager_feature_flag.json").delete()
        assertTrue(viewModel.fetchFeatureFlag())
        assertEquals("Feature flag addition request", viewModel.mutableDescription.value?.substringBefore(":"))

        // Unreadable JSON makes the call return false, and once the looper runs, the feature-flag
        // error string is set.
        File(served, "cdn/update_manager_feature_flag.json").writeText("not json")
        assertFalse(viewModel.fetchFeatureFlag())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(app.res.StringRes.launcher_feature_flag_error), viewModel.mutableOnErrorResponse.value)
    }

    @Test
    fun urlConfigOfThePreferredRegionFillsLauncherConfig() = runBlocking {
        val preferences = SharedPreferencesStore(activity)
        // The region key picks the EU entry of the URL config.
        preferences.putString("region", "EU")
        viewModel.loadUrlConfig()
        assertEquals(LauncherServerStandIn.url() + "cdn-eu/", LauncherConfig2.cdnUrl)
        assertEquals(LauncherServerStandIn.url() + "links/telegram-eu", LauncherConfig2.telegramUrl)
        // Blank fields of the entry keep the current values.
        assertEquals(LauncherServerStandIn.url() + "cdn-backup/", LauncherConfig2.cdnBackupUrl)

        // An empty region falls back to CIS, whose entry supplies the cdn/ and links/telegram
        // paths.
        preferences.putString("region", "")
        viewModel.loadUrlConfig()
        assertEquals("CIS", LauncherConfig2.region)
        assertEquals(LauncherServerStandIn.url() + "cdn/", LauncherConfig2.cdnUrl)
        assertEquals(LauncherServerStandIn.url() + "links/telegram", LauncherConfig2.telegramUrl)
    }

    @Test
    fun theUrlConfigStartsTheUpdateFlowWhoseUpToDateEndOpensTheMainScreenAndTellsTheEngine() = runBlocking {
        // A flow that an earlier test's URL config ended is not this one.
        app.update2.UpdateState.snapshot.value = app.update2.UpdateFlowSnapshot()
        // Runs work still queued from setUp before the sent log is cleared.
        shadowOf(Looper.getMainLooper()).idle()
        com.norvavex.bronline.game.core.JNILib.sent.clear()
        viewModel.loadUrlConfig()
        val sent = com.norvavex.bronline.game.core.JNILib.sent
        // Polls up to 200 times with 10 ms sleeps, about two seconds. Once any channel 84 message
        // appears, it stops idling; the loop keeps counting but does nothing more.
        repeat(200) {
            if (sent.none { it.first == 84 }) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        // A channel 85 message must have been sent, along with a channel 84 message whose
        // UpdateInfo has IsComplete set to true.
        assertTrue(sent.any { it.first == 85 })
        assertTrue(sent.any { it.first == 84 && it.second.optJSONObject("UpdateInfo")?.optBoolean("IsComplete") == true })
    }

    @Test
    fun theStartTelemetryNotesReachTheEngine() {
        // Runs the start's queued work; JNILib.notes must then hold a "gate" note whose gate field
        // is "notifications".
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(com.norvavex.bronline.game.core.JNILib.notes.any { it.first == "gate" && it.second.optString("gate") == "notifications" })
    }

    @Test
    fun notificationStepAsksForThePermissionThenStartsTheVersionCheck() {
        // The start shows the initialization screen.
        val fragment = activity.supportFragmentManager.fragments
            .filterIsInstance<com.norvavex.bronline.launcher.fragments.InitializationFragment>().single()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the last permission request, which must include POST_NOTIFICATIONS.
        // The version check has not run yet, so its value is still null.
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(android.Manifest.permission.POST_NOTIFICATIONS))
        assertEquals(null, viewModel.getMutableIsActualVersion().value)

        // The player says no; the launch goes on with the version check all the same.
        com.norvavex.bronline.launcher.fragments.InitializationFragment.onPermissionResult(fragment, false)
        repeat(200) {
            if (viewModel.getMutableIsActualVersion().value == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        assertEquals(true, viewModel.getMutableIsActualVersion().value)
    }
}
