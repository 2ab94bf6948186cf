/*
 * Runs a repeating pulse on the charge attach button for as long as the given scope is active.
 * Each pass, on the main thread, sets the button's red background, scales the button up and back,
 * and expands and fades two overlay views whose end actions hand them to the reset runnables. A
 * one-second delay follows each pass, so one cycle starts per second.
 */
package com.norvavex.bronline.game.gui.electric.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import res.R

suspend fun ElectricChargeFragment.startPulseButtonCoroutine(scope: CoroutineScope) {
    while (scope.isActive) {
        withContext(Dispatchers.Main) {
            binding.btnRaiseChargeAttach.apply {
                // отступы запоминаются до смены фона, чтобы фон их не изменил
                val savedPaddingStart = paddingStart
                val savedPaddingTop = paddingTop
                val savedPaddingEnd = paddingEnd
                val savedPaddingBottom = paddingBottom
                setBackgroundResource(R.drawable.bg_rectangle_gray_hgr_cr3_t1_red)
                setPadding(savedPaddingStart, savedPaddingTop, savedPaddingEnd, savedPaddingBottom)
            }
            binding.btnRaiseChargeAttach
                .animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setDuration(500)
                .withEndAction {
                    // Scaling back to 1.0 over another 500 ms makes one button pulse last a full
                    // second, matching the loop delay.
                    binding.btnRaiseChargeAttach.animate().scaleX(1.0f).scaleY(1.0f).setDuration(500L)
                }
            // The first overlay fades over 700 ms and the second over 500 ms, so their rings
            // finish at different times; both end before the next one-second pass.
            binding.btnRaiseChargeAttachAnimationOne.animate()
                .scaleX(1.3f)
                .scaleY(1.5f)
                .alpha(0f)
                .setDuration(700)
                .withEndAction(
                    ResetAnimationOneRunnable(binding)
                )
            binding.btnRaiseChargeAttachAnimationTwo.animate()
                .scaleX(1.3f)
                .scaleY(1.5f)
                .alpha(0f)
                .setDuration(500)
                .withEndAction(
                    ResetAnimationTwoRunnable(binding)
                )
        }
        delay(1000)
    }
}
