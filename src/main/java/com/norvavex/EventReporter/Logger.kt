/*
 * Wraps a native logger handle, where 0 marks a closed logger, and runs every use of the handle
 * under one lock so that close cannot run in the middle of a call. message first checks whether
 * the level is enabled, then fills an EventBuilder outside the lock, encodes it and sends it under
 * the lock. context sends one named object through ReporterFunction.
 */
package com.norvavex.EventReporter

import java.io.Closeable

class Logger(
    private var handle: Long
) : Closeable {
    private val lock = Any()

    /**
     * Holds the lock while block runs, so a concurrent close waits for it; once the logger is
     * closed this throws IllegalStateException.
     */
    fun <T> withHandle(block: (handle: Long) -> T): T = synchronized(lock) {
        check(handle != 0L) { "Logger is closed" }
        block(handle)
    }

    fun message(
        level: EventLevel,
        event: String,
        block: EventBuilder.() -> Unit
    ) {
        val enabled = synchronized(lock) {
            check(handle != 0L) { "Logger is closed" }
            Native.enabled(handle = handle, level = level.code)
        }
        // Skips building and encoding the event when the native side rejects this level.
        if (!enabled) {
            return
        }
        val builder = EventBuilder()
        builder.block()
        val entity = Event(
            tags = builder.tags.entries.associate { (k, v) -> k.toBytes() to v.toBytes() },
            contexts = builder.contexts.entries.associate { (k, v) -> k.toBytes() to v.toNative(0) },
            extras = builder.extras.entries.associate { (k, v) -> k.toBytes() to v.toNative(0) },
            fingerprint = builder.fingerprint.map { it.toBytes() },
        )
        // Checks the handle again, because close may have run after the enabled check.
        withHandle { current ->
            Native.message(
                handle = current,
                text = event.toBytes(),
                level = level.code,
                event = entity
            )
        }
    }

    override fun close() {
        synchronized(lock) {
            // Setting the handle to zero after destroy makes any later close, including the one
            // from finalize, do nothing.
            if (handle != 0L) {
                Native.destroy(handle = handle)
                handle = 0L
            }
        }
    }

    fun context(
        name: String,
        value: Map<String, Any?>
    ) {
        val obj = Value.Object.from(value)
        withHandle(ReporterFunction(0, name, obj))
    }

    fun finalize() {
        close()
    }

    object LoggerFactory {

        @JvmStatic
        fun createLogger(name: String): Logger {
            val handle = Native.create(name.toBytes())

            // Zero from create means no native logger was made.
            check(handle != 0L) { "JNI cache is not initialized" }

            return Logger(handle)
        }
    }

    internal companion object {
        init {
            Native.init()
        }
    }
}
