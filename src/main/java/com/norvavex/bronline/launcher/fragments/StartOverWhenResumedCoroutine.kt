/*
 * Suspends until the fragment's view lifecycle is at least RESUMED. If
 * UpdateState.consumeCutShort() then returns true, it logs that the update worker was stopped and
 * calls JNILib.restartUpdateFlow(). An error is logged when that call returns false.
 */
package com.norvavex.bronline.launcher.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.core.utils.AppLogger
import app.update2.UpdateState

suspend fun InitializationFragment.startOverWhenResumed() {
    viewLifecycleOwner.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
        if (UpdateState.consumeCutShort()) {
            AppLogger.d(
                "[Update Manager] the update worker was stopped, starting the cycle over",
                "BR/updateManager"
            )

            if (!JNILib.restartUpdateFlow()) {
                AppLogger.e("[Update Manager] the update flow refused to start over")
            }
        }
    }
}
