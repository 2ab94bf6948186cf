package app.pooling

import android.view.View

import androidx.core.view.allViews

import com.br.cbt.R

import fh.b_2

import m2.c_2
import m2.p_2
import m2.v_2

// Waits on the main pass until every change of an event is a fresh, unconsumed press.
suspend fun c_2.awaitResult(): v_2 {
    while (true) {
        val event = p0(p_2.Main)
        val changes = event.a
        if ((event.d and 0x42) != 0 && changes.all { !it.b() && !it.h && it.d }) {
            return changes[0]
        }
    }
}

fun View.dispatchRecycled() {
    allViews.forEach {
        val listeners = it.getListenerHolder().listeners
        // From the last index down, so an entry removed during onRecycled does not shift the ones
        // still to call.
        for (index in listeners.lastIndex downTo 0) {
            listeners[index].onRecycled()
        }
    }
}

/**
 * Gets or creates the listener holder stored in this view's tag.
 */
fun View.getListenerHolder(): BaitProgressContent {
    // Created once and stored in the tag, so later calls return the same holder.
    return getTag(R.id.pooling_container_listener_holder_tag) as BaitProgressContent?
        ?: BaitProgressContent().also {
            setTag(R.id.pooling_container_listener_holder_tag, it)
        }
}

// Number of explicitly stored significand bits of a double.
private const val DoubleSignificandWidth = 52

/**
 * The input must pass isNormalValue, so NaN and infinities are rejected before any bits are read.
 */
fun getSignificandBits(d: Double): Long {
    b_2.d(isNormalValue(d), "not a normal value")

    val exponent = Math.getExponent(d)
    val bits = d.toRawBits()
    // `and` binds looser than `-`, so the mask is (1 shl 52) - 1 and keeps only the low 52 bits.
    val significand = bits and (1L shl DoubleSignificandWidth) - 1

    // Subnormals and zero report exponent MIN_EXPONENT - 1 and have no implicit leading bit; 1.0
    // gives 1 shl 52.
    return if (exponent == java.lang.Double.MIN_EXPONENT - 1) {
        // We rescale denormal values into normal values.
        significand shl 1
    } else {
        // Normal values have an implicit leading 1 in their significand.
        significand or (1L shl DoubleSignificandWidth)
    }
}

fun isNormalValue(d: Double): Boolean {
    // True for all finite values; NaN and infinities have an exponent above MAX_EXPONENT.
    return Math.getExponent(d) <= java.lang.Double.MAX_EXPONENT
}
