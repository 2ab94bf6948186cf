/*
 * Models a typed value tree. toValue builds it from arbitrary objects, and toNative turns it into
 * plain JVM values for native code. The companion invoke overloads let callers write Value(x) for
 * each leaf or collection kind.
 */
package com.norvavex.EventReporter

sealed interface Value {

    data object Null : Value

    data class Bool(val value: Boolean) : Value

    data class UInt64(val value: ULong) : Value {
        /**
         * Reads the unsigned bits as a signed number: ULong.MAX_VALUE becomes -1, while values up
         * to Long.MAX_VALUE keep their number.
         */
        @JvmField
        val bits: Long = value.toLong()
    }

    data class Int64(val value: Long) : Value

    data class Float64(val value: Double) : Value

    data class Text(val value: String) : Value

    data class Array(val value: List<Value>) : Value

    data class Object(val value: Map<String, Value>) : Value {

        companion object {

            /**
             * Converts each entry value starting at depth 1, because the map itself counts as
             * depth 0.
             */
            @JvmStatic
            fun from(value: Map<String, Any?>): Object =
                Object(value.mapValues { (_, v) -> toValue(1, v) })
        }
    }

    companion object {

        @JvmStatic
        operator fun invoke(value: Boolean): Bool = Bool(value)

        @JvmStatic
        operator fun invoke(value: ULong): UInt64 = UInt64(value)

        @JvmStatic
        operator fun invoke(value: Long): Int64 = Int64(value)

        @JvmStatic
        operator fun invoke(value: Double): Float64 = Float64(value)

        @JvmStatic
        operator fun invoke(value: String): Text = Text(value)

        @JvmStatic
        operator fun invoke(value: List<Value>): Array = Array(value)

        @JvmStatic
        operator fun invoke(value: Map<String, Value>): Object = Object(value)
    }
}
