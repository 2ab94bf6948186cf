/*
 * Coroutine exception handler that sends any uncaught coroutine failure to AppLogger, first as an
 * error message and then as the full exception.
 */
package com.norvavex.bronline.launcher.viewmodel

import com.norvavex.bronline.game.core.utils.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Обработчик исключений для корутин [MainActivityViewModel]: пишет
 * сообщение и само исключение в лог.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable): Unit {
        val ex = exception
        // A null message becomes the text "null" through Kotlin's nullable toString, so building
        // the log line does not fail on it.
        AppLogger.logError(ex.message.toString(), "")
        AppLogger.logException(ex)
        return Unit
    }
}
