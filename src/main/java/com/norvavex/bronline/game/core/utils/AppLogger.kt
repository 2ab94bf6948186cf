/*
 * Every level alias goes to one private write, which passes priority, tag and message to
 * Log.println. The aliases differ only in level (DEBUG, INFO, WARN or ERROR) and in whether a tag
 * can be passed. @JvmOverloads gives Java callers a one-argument form that uses the default tag.
 * The object also holds getLocalizedPath, a path helper that does no logging.
 */
package com.norvavex.bronline.game.core.utils

import android.util.Log

/**
 * The central logger. Callers use several names for the same levels; each goes to [write].
 */
object AppLogger {
    private const val DEFAULT_TAG = "AppLogger"

    @JvmStatic @JvmOverloads
    fun d(message: String?, tag: String = DEFAULT_TAG) = write(Log.DEBUG, message, tag)

    @JvmStatic @JvmOverloads
    fun debug(message: String?, tag: String = DEFAULT_TAG) = write(Log.DEBUG, message, tag)

    @JvmStatic
    fun logDebug(message: String?) = write(Log.DEBUG, message, DEFAULT_TAG)

    @JvmStatic @JvmOverloads
    fun log(message: String?, tag: String = DEFAULT_TAG) = write(Log.INFO, message, tag)

    @JvmStatic @JvmOverloads
    fun info(message: String?, tag: String = DEFAULT_TAG) = write(Log.INFO, message, tag)

    @JvmStatic
    fun logInfo(message: String?) = write(Log.INFO, message, DEFAULT_TAG)

    @JvmStatic
    fun logWithTag(message: String?, tag: String) = write(Log.INFO, message, tag)

    @JvmStatic @JvmOverloads
    fun warn(message: String?, tag: String = DEFAULT_TAG) = write(Log.WARN, message, tag)

    @JvmStatic @JvmOverloads
    fun warning(message: String?, tag: String = DEFAULT_TAG) = write(Log.WARN, message, tag)

    @JvmStatic @JvmOverloads
    fun e(message: String?, tag: String = DEFAULT_TAG) = write(Log.ERROR, message, tag)

    @JvmStatic @JvmOverloads
    fun error(message: String?, tag: String = DEFAULT_TAG) = write(Log.ERROR, message, tag)

    /**
     * The detail is appended right after the message with no separator, and a null detail becomes
     * the text "null". For example, logError("fail", null) logs "failnull".
     */
    @JvmStatic @JvmOverloads
    fun logError(message: String?, detail: String? = "") = write(Log.ERROR, "$message$detail", DEFAULT_TAG)

    @JvmStatic
    fun logException(throwable: Throwable) = write(Log.ERROR, Log.getStackTraceString(throwable), DEFAULT_TAG)

    /** An asset's path for the interface language [language] ("<language>/<name>"; [name] itself when none is set). */
    @JvmStatic
    fun getLocalizedPath(language: String, name: String): String = if (language.isBlank()) name else "$language/$name"

    /**
     * The null check lets every alias accept a null message.
     */
    private fun write(priority: Int, message: String?, tag: String) {
        Log.println(priority, tag, message ?: "null")
    }
}
