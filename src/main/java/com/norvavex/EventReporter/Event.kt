/*
 * Carries one event's tags, contexts, extras and fingerprint, already encoded for native calls.
 */
package com.norvavex.EventReporter

class Event(
    @JvmField val tags: Map<ByteArray, ByteArray>,
    @JvmField val contexts: Map<ByteArray, Any?>,
    @JvmField val extras: Map<ByteArray, Any?>,
    @JvmField val fingerprint: List<ByteArray>,
)
