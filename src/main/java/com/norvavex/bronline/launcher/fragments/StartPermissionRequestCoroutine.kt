/*
 * Once the fragment's view lifecycle is at least STARTED, starts the native file logger and works
 * out whether a notification rationale should be shown. It then records the start of the
 * notifications launch step and requests the permission through permissionHost().
 */
package com.norvavex.bronline.launcher.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.norvavex.bronline.game.core.JNILib
import app.update2.LaunchStep
import app.update2.NotificationPermission
import app.update2.OperationResult
import app.update2.TelemetryNotes

suspend fun InitializationFragment.startPermissionRequestAndUpdateFiles() {
    viewLifecycleOwner.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
        JNILib.initFileLogger()

        // The result is kept on the fragment's showRationale property and also passed to the
        // request below.
        showRationale = NotificationPermission.shouldShowNotificationRationale(this@startPermissionRequestAndUpdateFiles)

        TelemetryNotes.recordGateBegin(LaunchStep.NOTIFICATIONS)
        NotificationPermission.requestNotificationPermission(
            permissionHost(),
            showRationale
        ) {
            // The callback closes the gate opened above with NOT_ASKED before navigateNext() runs.
            TelemetryNotes.recordGateEnd(LaunchStep.NOTIFICATIONS, OperationResult.NOT_ASKED)
            navigateNext()
        }
    }
}
