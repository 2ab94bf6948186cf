package com.norvavex.bronline.game.core.utils

import java.util.Locale

/** Small formatting helpers of the timers. */
object FormatUtils {

    @JvmStatic
    fun isNotNullOrZero(value: Int?): Boolean = value != null && value != 0

    /** Seconds as HH:MM:SS; for example 3725 gives "01:02:05". */
    @JvmStatic
    fun formatSeconds(seconds: Int): String =
        String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
}
