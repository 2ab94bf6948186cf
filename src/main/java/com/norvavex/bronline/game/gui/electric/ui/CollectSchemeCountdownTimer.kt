/*
 * Counts down sixty seconds in one-second ticks, writing the remaining time into the fragment's
 * scheme-collection time label, and on expiry shows the zero-time string and marks the fragment's
 * timer controller as not running.
 */
package com.norvavex.bronline.game.gui.electric.ui

import android.os.CountDownTimer
import res.R

class CollectSchemeCountdownTimer(
    private val fragment: CollectSchemeFragment,
) : CountDownTimer(60 * 1000, 1000) {
    /**
     * Срабатывает когда время вышло
     */
    override fun onFinish() {
        fragment.binding.tvCollectSchemeTime.text = fragment.getString(R.string.common_time_zero)
        fragment.timerController.setRunning(false)
    }

    /**
     * Обновление таймера каждую секунду
     * @param millisUntilFinished оставшееся время в миллисекундах
     */
    override fun onTick(millisUntilFinished: Long) {
        // The value is split into whole minutes and seconds, e.g. 59500 ms gives 59 s, shown as
        // 00:59.
        fragment.binding.tvCollectSchemeTime.text = String.format(
            "%02d:%02d",
            *arrayOf(
                millisUntilFinished / 1000 / 60,
                millisUntilFinished / 1000 % 60
            )
        )
    }
}
