/*
 * Helpers that link Android views and Compose. They give a view's bounds relative to a compose
 * view, convert durations between unit wrappers, handle nullable Booleans, look up an element by
 * hash in parallel arrays, and request focus with a direction, mapping direction codes between
 * View and Compose. Only getBoundsInComposeView touches outside state: it overwrites the first two
 * slots of the array in x1.i_2.a.
 */
package com.norvavex.bronline.game.core.extension

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import java.util.ConcurrentModificationException

internal fun getBoundsInComposeView(view: View, composeView: AndroidComposeView): y1.c_2 {
    val buffer = x1.i_2.a
    // Both window positions go through one array, so the view's x and y are read out before the
    // compose view's call overwrites them.
    view.getLocationInWindow(buffer)
    val xInWindow = buffer[0]
    val yInWindow = buffer[1]
    composeView.getLocationInWindow(buffer)
    val xInComposeView = buffer[0]
    val yInComposeView = buffer[1]
    // Example: the view is at (120, 300) in the window and the compose view at (20, 100), so left
    // is 100, top is 200 and right is 100 plus the view's width.
    val left = (xInWindow - xInComposeView).toFloat()
    val top = (yInWindow - yInComposeView).toFloat()
    return y1.c_2(
        left,
        top,
        view.width + left,
        view.height + top
    )
}

internal fun convertDoubleDuration(value: Double, sourceUnit: qo.c_2, targetUnit: qo.c_2): Double {
    val unit = targetUnit.a
    val convertedValue = unit.convert(1, sourceUnit.a)
    // Multiplies by the ratio when one source unit converts to at least one target unit, for
    // example a ratio of 1000 turns 1.5 into 1500. When that ratio is 0, it divides by how many
    // source units make one target unit, so with 1000 per unit, 1500 becomes 1.5.
    return if (convertedValue > 0) value * convertedValue else value / sourceUnit.a.convert(1, unit)
}

internal fun convertLongDuration(value: Long, sourceUnit: qo.c_2, targetUnit: qo.c_2): Long {
    val unit = targetUnit.a
    return unit.convert(value, sourceUnit.a)
}

/**
 * Same body as convertLongDuration.
 */
internal fun convertLongDurationAlt(value: Long, sourceUnit: qo.c_2, targetUnit: qo.c_2): Long {
    val unit = targetUnit.a
    return unit.convert(value, sourceUnit.a)
}

internal fun unboxOrFalse(bool: Boolean?): Boolean {
    // Null is treated as false.
    return bool ?: false
}

internal fun runIfTrue(bool: Boolean?, function: () -> Unit) {
    // Runs the function only for true; null and false both skip it.
    if (bool == true) function()
}

/**
 * container.a holds the hashes, container.b the elements at the same indices and container.c the
 * count. Entries with equal hashes sit next to each other, so a match on the hash is then checked
 * against the elements around it.
 */
internal fun binarySearchIndexOf(container: v.b_2, element: Any?, hash: Int): Int {
    val size = container.c
    if (size == 0) {
        return -1
    }
    val index = try {
        w.a_2.a(size, hash, container.a)
    } catch (e: IndexOutOfBoundsException) {
        // An out-of-range index means the count and arrays disagree, and this is reported as a
        // concurrent modification.
        throw ConcurrentModificationException()
    }
    // A negative result from the hash search is returned as is, meaning no entry has this hash.
    if (index < 0) {
        return index
    }
    if (element == container.b[index]) {
        return index
    }
    // Scans forward and then backward through neighbours with the same hash, because colliding
    // hashes give several candidates.
    var end = index + 1
    while (end < size && container.a[end] == hash) {
        if (element == container.b[end]) {
            return end
        }
        end++
    }
    var i = index - 1
    while (i >= 0 && container.a[i] == hash) {
        if (element == container.b[i]) {
            return i
        }
        i--
    }
    // Not found among equal hashes: returns -(end + 1), the slot after the last equal-hash entry;
    // for example, end 5 gives -6.
    return end.inv()
}

internal fun requestFocusWithDirection(view: View, direction: Int?, params: Rect?): Boolean {
    // With no direction, a plain focus request is made.
    if (direction == null) {
        return view.requestFocus()
    }
    if (view !is ViewGroup) {
        return view.requestFocus(direction, params)
    }
    // A group that is already focused counts as success, and a focusable group with no focused
    // child takes focus itself.
    if (view.isFocused) {
        return true
    }
    if (view.isFocusable && !view.hasFocus()) {
        return view.requestFocus(direction, params)
    }
    var result: Boolean
    // A compose view handles directional focus itself.
    if (view is AndroidComposeView) {
        result = view.requestFocus(direction, params)
    } else if (params != null) {
        // With a rect, the next focusable view is searched from that rect, and the group itself is
        // the fallback when none is found.
        val nextView = FocusFinder.getInstance().findNextFocusFromRect(view, params, direction)
        result = nextView?.requestFocus(direction, params) ?: view.requestFocus(direction, params)
    } else {
        // Without a rect, the search starts from the focused child, or from nothing if no child
        // has focus.
        val focusedView = if (view.hasFocus()) view.findFocus() else null
        val nextView = FocusFinder.getInstance().findNextFocus(view, focusedView, direction)
        result = nextView?.requestFocus(direction) ?: view.requestFocus(direction)
    }

    return result
}

internal fun toViewFocusDirection(compose: Int): Int? {
    return when (compose) {
        // The results are Android View focus constants: 33 FOCUS_UP, 130 FOCUS_DOWN, 17
        // FOCUS_LEFT, 66 FOCUS_RIGHT, 2 FOCUS_FORWARD and 1 FOCUS_BACKWARD; any other code gives
        // null.
        5 -> 33
        6 -> 130
        3 -> 17
        4 -> 66
        1 -> 2
        2 -> 1
        else -> null
    }
}

internal fun toComposeFocusDirection(view: Int): x1.e_2? {
    // Mirrors the table above, so View 33 maps to 5 here and 5 maps back to 33 there; any other
    // View code gives null.
    return when (view) {
        2 -> x1.e_2(1)
        1 -> x1.e_2(2)
        17 -> x1.e_2(3)
        66 -> x1.e_2(4)
        33 -> x1.e_2(5)
        130 -> x1.e_2(6)
        else -> null
    }
}
