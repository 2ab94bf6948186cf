/*
 * Binds the external functions to the native reporter library, which is loaded once, when the
 * object is first used.
 */
package com.norvavex.EventReporter

object Native {

    init {
        try {
            System.loadLibrary("norvavex_event_reporter")
        } catch (e: UnsatisfiedLinkError) {
            // This name is tried only when the first one fails to load; if it also fails, the
            // error propagates and Native cannot initialize.
            System.loadLibrary("norvavex_event_reporterd")
        }
    }

    external fun alive(handle: Long): Boolean

    external fun breadcrumb(handle: Long, text: ByteArray, level: Int, value: Any?)

    external fun context(handle: Long, key: ByteArray, value: Any?)

    external fun create(name: ByteArray): Long

    external fun destroy(handle: Long)

    external fun enabled(handle: Long, level: Int): Boolean

    external fun init()

    external fun message(handle: Long, text: ByteArray, level: Int, event: Event)

    external fun tag(handle: Long, key: ByteArray, value: ByteArray)
}
