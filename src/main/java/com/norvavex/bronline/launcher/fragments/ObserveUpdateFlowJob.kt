/*
 * Reacts to the shared update state while the fragment is at least CREATED, using two child
 * coroutines that repeatOnLifecycle cancels and relaunches with the lifecycle. The first watches
 * distinct update outcomes. On success, it compares the installed client version with a downloaded
 * launcher APK and with a minimum version from the native side. It then either reports the client
 * as outdated or opens the main screen and tells the native side that the update is complete.
 * Declined and cancelled outcomes go to fragment callbacks, and a separate give-up flag also
 * triggers the decline callback.
 */
package com.norvavex.bronline.launcher.fragments

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.core.utils.AppLogger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.update2.PackageManagerFlags
import app.update2.UpdateOutcome
import app.update2.UpdateState
import java.io.File

internal object ObserveUpdateFlowJob {
    suspend fun InitializationFragment.observeUpdateFlow() {
        // This uses the fragment's own lifecycle rather than the view lifecycle, so collection
        // continues across view recreation but stops when the fragment falls below CREATED.
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch {
                UpdateState.snapshot
                    .map { it.result }
                    .distinctUntilChanged()
                    .collect(UpdateStatusCollector(this@observeUpdateFlow))
            }

            launch {
                UpdateState.hasGivenUp
                    .filter { it }
                    .collect(DeclinedFlagCollector(this@observeUpdateFlow))
            }
        }
    }

    private class UpdateStatusCollector(
        private val fragment: InitializationFragment,
    ) : FlowCollector<UpdateOutcome> {
        override suspend fun emit(value: UpdateOutcome) {
            with(fragment) {
                when (value) {
                    UpdateOutcome.UPDATED, UpdateOutcome.UP_TO_DATE -> {
                        val context = hostContext()
                        val packageManager = context.packageManager
                        // API 33 and newer use the getPackageInfo overload that takes a flags
                        // object, while older levels pass the int flag 0.
                        val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
                            packageManager.getPackageInfo(context.packageName, PackageManagerFlags.noFlags())
                        } else {
                            packageManager.getPackageInfo(context.packageName, 0)
                        }
                        // If this APK is missing or unreadable, getPackageArchiveInfo returns null
                        // and only the native minimum is checked.
                        val file = File(context.getExternalFilesDir(null), "launcher.apk")
                        val archivePackageManager = context.packageManager
                        val archivePath = file.absolutePath
                        val packageArchiveInfo = if (Build.VERSION.SDK_INT >= 33) {
                            archivePackageManager.getPackageArchiveInfo(archivePath, PackageManagerFlags.noFlags())
                        } else {
                            archivePackageManager.getPackageArchiveInfo(archivePath, 0)
                        }

                        // The downloaded launcher APK or the native side may require a newer client.
                        if ((packageArchiveInfo != null && packageInfo.versionCode < packageArchiveInfo.versionCode) ||
                            packageInfo.versionCode < JNIJSONTransport.getCompatibleClientVersion()
                        ) {
                            AppLogger.log(
                                "Version of " + file + " higher than current client, current version = " +
                                    packageInfo.versionCode + ", new version = " + packageArchiveInfo?.versionCode
                            )
                            onClientOutdated()
                        } else {
                            AppLogger.log("isBuildVersionActual(), startActivity(JNIActivity)")
                            // A failure to show the screen is only logged and does not stop the
                            // completion report below.
                            try {
                                GuiManager.getInstance().showFragment(83, null)
                                GuiManager.getInstance().sendJson(85, JSONObject())
                            } catch (e: Exception) {
                                AppLogger.log("error open MainFragment")
                            }
                            // This builds {"UpdateInfo":{"IsComplete":true}} for the native side.
                            val payload = JSONObject()
                            val updateInfo = JSONObject()
                            updateInfo.put("IsComplete", true)
                            payload.put("UpdateInfo", updateInfo)
                            JNILib.deliverJson(84, payload)
                        }
                    }
                    UpdateOutcome.DECLINED -> {
                        viewModel
                        onDeclined()
                    }
                    // The restart is launched in the view lifecycle scope, so this collector
                    // returns at once and the work is cancelled with the view.
                    UpdateOutcome.CANCELLED -> viewLifecycleOwner.lifecycleScope.launch { startOverWhenResumed() }
                    // FAILED and NONE produce no action from this collector.
                    UpdateOutcome.FAILED, UpdateOutcome.NONE -> Unit
                }
            }
        }
    }

    private class DeclinedFlagCollector(
        private val fragment: InitializationFragment,
    ) : FlowCollector<Boolean> {
        /**
         * The upstream filter lets only true through, so the value needs no check.
         */
        override suspend fun emit(value: Boolean) {
            fragment.viewModel
            fragment.onDeclined()
        }
    }
}
