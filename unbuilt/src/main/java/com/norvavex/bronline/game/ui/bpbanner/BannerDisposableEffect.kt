/*
 * Starts a parallax sensor and a coroutine that runs OffsetUpdateJob with the sensor, the starting
 * offset and the shared float state.
 */
package com.norvavex.bronline.game.ui.bpbanner

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sensor.ParallaxSensor

class BannerDisposableEffect(
    val context: Context,
    val scope: CoroutineScope,
    val offset: Float,
    val state: MutableFloatState
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        // Each run of the effect creates its own sensor and job, and both are handed to
        // JobDisposable, whose dispose runs when the effect leaves composition.
        val signals = ParallaxSensor(context)
        val job = scope.launch(
            block = OffsetUpdateJob(signals, offset, state, null)
        )
        return JobDisposable(signals, job)
    }
}
