/*
 * Converts between arbitrary Kotlin objects, Value trees and the byte-array-based forms that
 * native calls expect, and adds a breadcrumb helper on Logger.
 */
package com.norvavex.EventReporter

import com.norvavex.bronline.game.core.utils.BillingBreadcrumbData

/**
 * Encodes as UTF-8.
 */
fun String.toBytes(): ByteArray = toByteArray(Charsets.UTF_8)

/**
 * Adds 1 to depth at each level and throws IllegalArgumentException past 64. Text becomes UTF-8
 * bytes, Object keys become bytes, and Null, Bool and the numeric variants are returned unchanged.
 */
fun Value.toNative(depth: Int): Any? {
    require(depth <= 64) { "Value nesting exceeds 64" }
    return when (this) {
        is Value.Text -> value.toBytes()
        is Value.Array -> value.map { it.toNative(depth + 1) }
        is Value.Object -> value.mapKeys { (k, _) -> k.toBytes() }.mapValues { (_, v) -> v.toNative(depth + 1) }
        else -> this
    }
}

// Collections nested 64 levels deep or more are not converted.
fun toValue(depth: Int, obj: Any?): Value {
    // This check runs before the null check so that deep collections stop here. A Value is neither
    // a List nor a Map, so an existing Value.Array passes through at any depth.
    if (depth >= 64 && (obj is List<*> || obj is Map<*, *>)) {
        return Value.Text("unsupported type")
    }
    if (obj == null) {
        return Value.Null
    }
    if (obj is Value) {
        return obj
    }
    if (obj is EventPayload) {
        return obj.toEventObject()
    }
    if (obj is Boolean) {
        return Value.Bool(obj)
    }
    if (obj is Byte) {
        return Value.Int64(obj.toLong())
    }
    if (obj is Short) {
        return Value.Int64(obj.toLong())
    }
    if (obj is Int) {
        return Value.Int64(obj.toLong())
    }
    if (obj is Long) {
        return Value.Int64(obj)
    }
    if (obj is UByte) {
        return Value.UInt64(obj.toULong())
    }
    if (obj is UShort) {
        return Value.UInt64(obj.toULong())
    }
    if (obj is UInt) {
        return Value.UInt64(obj.toULong())
    }
    if (obj is ULong) {
        return Value.UInt64(obj)
    }
    if (obj is Float) {
        return Value.Float64(obj.toDouble())
    }
    if (obj is Double) {
        return Value.Float64(obj)
    }
    if (obj is String) {
        return Value.Text(obj)
    }
    if (obj is List<*>) {
        return Value.Array(obj.map { toValue(depth + 1, it) })
    }
    // Only maps whose keys are all strings convert. A single non-string key turns the whole map
    // into the text unsupported type, while an empty map yields an empty Object.
    if (obj is Map<*, *> && obj.keys.all { it is String }) {
        @Suppress("UNCHECKED_CAST") return Value.Object((obj as Map<String, Any?>).mapValues {
            toValue(depth + 1, it.value)
        })
    }
    return Value.Text("unsupported type")
}

fun Logger.logDebug(
    message: String,
    breadcrumb: BillingBreadcrumbData
) {
    val level = EventLevel.DEBUG
    // Unless breadcrumb is a Value or an EventPayload, it is sent as the text unsupported type.
    // There is no enabled check here, unlike Logger.message.
    val value = toValue(0, breadcrumb)
    withHandle { handle ->
        Native.breadcrumb(handle, message.toBytes(), level.code, value.toNative(0))
    }
}
