// Stand-in for the native event reporter library `norvavex_event_reporter` (an analytics back end,
// not rebuilt here). Robolectric puts it in place of `Native` (robolectric.properties): each logger
// gets a handle, every level is enabled, and each message is kept in `messages` and printed.
package com.norvavex.EventReporter

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(value = Native::class, isInAndroidSdk = false)
class NativeStandIn {
    @Implementation
    fun init() {}

    @Implementation
    fun create(name: ByteArray): Long = synchronized(names) { names.add(String(name)); names.size.toLong() }

    @Implementation
    fun destroy(handle: Long) {}

    @Implementation
    fun enabled(handle: Long, level: Int): Boolean = true

    @Implementation
    fun message(handle: Long, text: ByteArray, level: Int, event: Event) {
        val line = "${names[handle.toInt() - 1]} $level ${String(text)}"
        synchronized(messages) { messages.add(line) }
        println("event <- $line")
    }

    @Implementation
    fun context(handle: Long, key: ByteArray, value: Any?) {}

    companion object {
        private val names = mutableListOf<String>()

        /** Every message logged so far: logger name, level code and text. */
        @JvmStatic
        val messages: MutableList<String> = mutableListOf()
    }
}
