/*
 * Wraps a handle to a native config node so Kotlin code can read and write engine settings. The
 * root node comes from the lazily created gameSettings. Indexing a node returns a new wrapper that
 * holds the child's own handle. Each getter comes in two forms: one returns null when no value is
 * present, and one falls back to a given default. Setters write back through native calls and
 * return the native success flag. A handle is released by close or finalize, and the zeroed handle
 * turns any later close into a no-op.
 */
package com.norvavex.bronline.game.core

import java.io.Closeable

// Wrapper class for config objects from the native engine
class JNIConfig private constructor(
    private var nativeHandle: Long
) : Closeable {
    companion object {
        @JvmStatic
        private external fun nativeGameSettings(): Long

        @JvmStatic
        val gameSettings: JNIConfig by lazy {
            val handle = nativeGameSettings()
            if (handle == 0L) {
                error("Failed to get GameSettings from Native engine")
            }
            JNIConfig(handle)
        }

        @JvmStatic
        fun selfTest() {
            val settings = gameSettings

            // Each indexing step makes a new wrapper, and the values written below change the live
            // settings, not a copy.
            val rootPathConfig = settings["debug"]["rootPath"]
            val startupModeConfig = settings["debug"]["startupMode"]
            val aimCamSenseXConfig = settings["aimCamSenseX"]

            println("Test: v1 debug.rootPath = %s".format(rootPathConfig.asString))
            println("Test: v1 debug.startupMode = %s".format(startupModeConfig.asEnum<GameMode>()))
            println("Test: v1 aimCamSenseX = %f".format(aimCamSenseXConfig.asFloat))

            rootPathConfig.setString("test")
            startupModeConfig.setEnum(GameMode.TEST_SCENE_OFFLINE)
            aimCamSenseXConfig.setFloat(0.5f)

            println("Test: v2 debug.rootPath = %s".format(rootPathConfig.asString))
            println("Test: v2 debug.startupMode = %s".format(startupModeConfig.asEnum<GameMode>()))
            println("Test: v2 aimCamSenseX = %f".format(aimCamSenseXConfig.asFloat))
        }
    }
    
    override fun close() {
        // Setting the handle to zero after destroying it keeps a later call, such as finalize
        // after an explicit close, from freeing the same handle twice.
        if (nativeHandle != 0L) {
            nativeDestroy(nativeHandle)
            nativeHandle = 0L
        }
    }
    
    fun finalize() {
        close()
    }

    fun isValid(): Boolean {
        // Short-circuit evaluation keeps a zero handle from reaching the native check.
        return nativeHandle != 0L && nativeIsValid(nativeHandle)
    }

    operator fun get(key: String): JNIConfig {
        // Unlike gameSettings, there is no zero check here, so callers test the returned wrapper
        // with isValid.
        val childHandle = nativeGetChild(nativeHandle, key)
        return JNIConfig(childHandle)
    }

    fun asString(defaultVal: String): String {
        return asString ?: defaultVal
    }

    val asString: String?
        get() = nativeGetString(nativeHandle)

    fun asBool(defaultVal: Boolean): Boolean {
        // Any nonzero stored int reads as true, for example 2 gives true and 0 gives false.
        return asInt?.let { it != 0 } ?: defaultVal
    }

    val asBool: Boolean?
        get() = asInt?.let { it != 0 }

    fun asInt(defaultVal: Int): Int {
        return asInt ?: defaultVal
    }

    // The upper 32 bits tell whether a value is present, the lower 32 bits hold it
    val asInt: Int?
        get() {
            val packed = nativeGetIntPacked(nativeHandle)
            // Example: packed 0x0000_0001_FFFF_FFFF has nonzero upper bits, so toInt keeps the
            // lower 32 bits and returns -1. If the upper bits are zero, the result is null.
            val hasValue = packed ushr 32 != 0L
            return if (hasValue) packed.toInt() else null
        }

    inline fun <reified T: Enum<T>> asEnum(defaultVal: T): T {
        // The int is used as an ordinal. Negative or too-large values fall through getOrNull to
        // the default, so for an enum with 3 constants, 3 yields defaultVal.
        return asInt?.let { intVal -> enumValues<T>().getOrNull(intVal) } ?: defaultVal
    }

    inline fun <reified T: Enum<T>> asEnum(): T? {
        return asInt?.let { intVal -> enumValues<T>().getOrNull(intVal) }
    }

    fun asFloat(defaultVal: Float): Float {
        return asFloat ?: defaultVal
    }
    
    val asFloat: Float?
        get() = nativeGetFloat(nativeHandle).takeIf { !it.isNaN() }

    fun setString(value: String): Boolean {
        return nativeSetString(nativeHandle, value)
    }

    fun setBool(value: Boolean): Boolean {
        // Writes 1 or 0, which asBool's nonzero rule reads back as the same Boolean.
        val intVal = if (value) 1 else 0
        return nativeSetInt(nativeHandle, intVal)
    }

    // Enums are stored by their ordinal
    fun setEnum(value: Enum<*>): Boolean {
        return nativeSetInt(nativeHandle, value.ordinal)
    }

    fun setInt(value: Int): Boolean {
        return nativeSetInt(nativeHandle, value)
    }

    fun setFloat(value: Float): Boolean {
        return nativeSetFloat(nativeHandle, value)
    }

    // Native methods
    private external fun nativeDestroy(handle: Long)
    private external fun nativeIsValid(handle: Long): Boolean

    private external fun nativeGetChild(handle: Long, key: String): Long

    private external fun nativeGetString(handle: Long): String?

    private external fun nativeGetIntPacked(handle: Long): Long
    private external fun nativeGetFloat(handle: Long): Float

    private external fun nativeSetString(handle: Long, value: String): Boolean
    private external fun nativeSetInt(handle: Long, value: Int): Boolean
    private external fun nativeSetFloat(handle: Long, value: Float): Boolean
}
