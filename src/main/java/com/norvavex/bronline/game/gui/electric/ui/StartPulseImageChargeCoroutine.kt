/*
 * While the scope stays active, once per second scales the given image up to 1.2 over 500 ms and
 * then down to 0.8 over 500 ms on the main thread.
 */
package com.norvavex.bronline.game.gui.electric.ui

import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Корутина для пульсации изображения заряда
 */
suspend fun ElectricChargeFragment.startPulseImageChargeCoroutine(scope: CoroutineScope, imageView: AppCompatImageView) {
    while (scope.isActive) {
        withContext(Dispatchers.Main) {
            with(binding) {
                imageView.animate()
                    .scaleX(1.2f)
                    .scaleY(1.2f)
                    .setDuration(500)
                    .withEndAction {
                        // It ends at 0.8 rather than 1.0, so each later pulse grows from 0.8 to
                        // 1.2.
                        imageView.animate().scaleX(0.8f).scaleY(0.8f).setDuration(500L)
                    }
            }
        }
        delay(1000)
    }
}
