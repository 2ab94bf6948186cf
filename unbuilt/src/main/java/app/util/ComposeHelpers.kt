/*
 * Collects unrelated helpers for text spans, Compose scrolling and serialization errors. They
 * share no state, and verticalScroll delegates to scroll, which takes its interaction source from
 * the scroll state it is given.
 */
package app.util

import android.text.SpannableStringBuilder
import androidx.compose.foundation.ScrollingLayoutElement
import c0.o1_2

lateinit var sharedConfig: pi.q_2

fun toAutofillType(s: String): t1.f_2 {
    return t1.f_2(el.o0_2.i(s))
}

/**
 * Any span of what's class with exactly these bounds and SPAN_EXCLUSIVE_EXCLUSIVE flags is removed
 * first, so repeated calls leave a single span. A match at 2..5 is replaced, but one at 2..6 is
 * kept.
 */
fun SpannableStringBuilder.replaceSpan(what: Any, start: Int, end: Int) {
    for (span in getSpans(start, end, what.javaClass)) {
        val oldStart = getSpanStart(span)
        val oldEnd = getSpanEnd(span)
        if (oldStart == start && oldEnd == end && getSpanFlags(span) == android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
            this.removeSpan(span)
        }
    }
    this.setSpan(what, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun t1.o_2.toStringArray(): Array<String> {
    return ((this as t1.f_2).b).toTypedArray()
}

public fun rememberScrollState(composer: g1.m_2): a0.k3_2 {
    val inputs = arrayOf<Any>()
    // The initial-value factory is cached in the composition and recreated only when needed
    val changed = composer.j(0)
    var init = composer.h()
    // A new a0.a3_2(0) is built and stored through F only when j(0) returns true or h() returns
    // g1.m_2.a_2.a; otherwise the stored value is reused.
    if (changed || init == g1.m_2.a_2.a) {
        init = a0.a3_2(0)
        composer.F(init)
    }
    return p1.c_2.d(inputs, a0.k3_2.i, init as kotlin.jvm.functions.Function0, composer, 0) as a0.k3_2
}

public fun androidx.compose.ui.d_2.scroll(
    state: a0.k3_2,
    vertical: Boolean,
): androidx.compose.ui.d_2 {
    val orientation = if (vertical) o1_2.Vertical else o1_2.Horizontal
    val interactionSource = state.c

    // One vertical flag sets both this orientation and the ScrollingLayoutElement axis, so the two
    // always agree.
    return androidx.compose.foundation.h_2.a(this, state, orientation, true, null, interactionSource, true, null, null)
        .m(ScrollingLayoutElement(state, vertical))
}

/**
 * A null serialName gets the missing-discriminator message, and any other name gets the
 * registration hint; both name the base class from baseClass.d().
 */
public fun throwSerializationError(serialName: String?, baseClass: zl.d_2<*>): Nothing {
    val scope = "in the polymorphic scope of '${baseClass.d()}'"
    throw dp.f_2(
        when (serialName) {
            null -> "Class discriminator was missing and no default serializers were registered $scope."
            else -> "Serializer for subclass '$serialName' is not found $scope.\n" +
                    "Check if class with serial name '$serialName' exists and serializer is registered in a corresponding SerializersModule.\n" +
                    "To be registered automatically, class '$serialName' has to be '@Serializable', and the base class '${baseClass.d()}' has to be sealed and '@Serializable'."
        }
    )
}

public fun androidx.compose.ui.d_2.verticalScroll(
    state: a0.k3_2,
): androidx.compose.ui.d_2 = scroll(state, vertical = true)
