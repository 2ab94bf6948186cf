/*
 * Wraps a native error message in a GameException and logs it through AppLogger without
 * rethrowing.
 */
package com.norvavex.bronline.game.core

import com.norvavex.bronline.game.core.utils.AppLogger

class JNIExceptionReporter {
    companion object {
        @JvmStatic
        fun reportNativeException(error: String?) {
            try {
                throw GameException(error)
            } catch (e: GameException) {
                AppLogger.logException(e)
            }
        }
    }
}
