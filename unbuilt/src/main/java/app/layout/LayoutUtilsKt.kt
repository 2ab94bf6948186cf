package app.layout

import android.text.Layout

import co.a2_2
import co.b0_2
import co.b2_2
import co.i0_2
import co.r0_2
import co.u0_2

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import y.c0_2
import y.j0_2
import y.v0_2
import y.w1_2
import y.z0_2

fun i0_2.unwrapOrigin(): i0_2? =
    when (this) {
        is a2_2 -> C()
        else -> null
    }

fun getAdjustedLineIndex(
    textLayout: Layout,
    offset: Int,
    atStartOfLine: Boolean
): Int {
    val lineStartBound = 0
    val lineEndBound = textLayout.lineCount - 1

    if (offset <= lineStartBound) return lineStartBound
    if (offset >= textLayout.text.length) return lineEndBound

    val lineIndex = textLayout.getLineForOffset(offset)

    val lineStart = textLayout.getLineStart(lineIndex)
    val lineEnd = textLayout.getLineEnd(lineIndex)

    // On the beginning/end of a line, the flag decides whether the previous/next line is returned
    return when {
        lineStart == offset || lineEnd == offset -> {
            when {
                lineStart == offset -> if (atStartOfLine) lineIndex - 1 else lineIndex
                !atStartOfLine -> lineIndex + 1
                else -> lineIndex
            }
        }
        else -> lineIndex
    }
}

/**
 * a2_2 is unwrapped first; a null origin or one equal to this leaves the value unwrapped.
 */
tailrec fun b2_2.applyOrigin(directOrigin: i0_2?): b2_2 =
    when (this) {
        is a2_2 -> A0().applyOrigin(directOrigin)
        is r0_2 -> when (directOrigin) {
            null,
            this -> this
            else -> u0_2(this, directOrigin)
        }
        is co.z_2 -> when (directOrigin) {
            null,
            this -> this
            else -> b0_2(this, directOrigin)
        }
    }

@Throws(XmlPullParserException::class)
fun XmlPullParser.isStartTagNamed(
    name: String
): Boolean =
    eventType == XmlPullParser.START_TAG && this.name == name

@Throws(XmlPullParserException::class)
fun XmlPullParser.isEndTagNamed(
    name: String
): Boolean =
    eventType == XmlPullParser.END_TAG && this.name == name

/**
 * Returns the first attribute whose name matches, or null when none does.
 */
fun XmlPullParser.findAttributeValue(
    name: String
): String? = (0 until attributeCount).find {
    getAttributeName(it) == name
}?.run {
    getAttributeValue(this)
}

fun b2_2.wrapWithOrigin(
    origin: i0_2
): b2_2 = applyOrigin(origin.unwrapOrigin())

/**
 * Arrays shorter than 16 are never identity; longer ones are judged on their first 16 entries.
 */
fun FloatArray.isIdentityMatrix() = size >= 16 &&
        this[0] == 1f && this[1] == 0f && this[2] == 0f && this[3] == 0f &&
        this[4] == 0f && this[5] == 1f && this[6] == 0f && this[7] == 0f &&
        this[8] == 0f && this[9] == 0f && this[10] == 1f && this[11] == 0f &&
        this[12] == 0f && this[13] == 0f && this[14] == 0f && this[15] == 1f

/**
 * Creates a tween spec with the given [duration] and [easing], starting without delay.
 *
 * @param duration duration of the animation in milliseconds.
 * @param easing easing (curve) used for the animation.
 */
fun <T> tweenSpec(
    duration: Int,
    easing: y.z_2 = c0_2.a
) = w1_2<T>(
    duration,
    0,
    easing
)

/**
 * Creates a repeating animation spec from [spec].
 *
 * @param repeatMode how every further iteration is played; restarts by default.
 * @param initialStartOffset offset of the start of the animation.
 */
fun <T> repeatingSpec(
    spec: w1_2<T>,
    repeatMode: v0_2 = v0_2.Restart,
    initialStartOffset: Long = 0,
): j0_2<T> {
    return j0_2(
        spec,
        repeatMode,
        initialStartOffset
    )
}

/**
 * Creates a spring-based spec. The animation uses the provided [visibilityThreshold]
 * for determining when the animation comes to the end.
 *
 * @param dampingRatio damping ratio of the spring effect.
 * @param stiffness spring stiffness constant.
 * @param visibilityThreshold amount of change permitted for this animation to be unnoticeable.
 */
fun <T> springSpec(
    dampingRatio: Float = 1f,
    stiffness: Float = 1500f,
    visibilityThreshold: T? = null
) = z0_2<T>(
    dampingRatio,
    stiffness,
    visibilityThreshold
)
