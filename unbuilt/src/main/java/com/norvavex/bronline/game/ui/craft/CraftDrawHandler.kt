/*
 * Holds three function objects. CraftDrawHandler, like CraftLaunchHandler, ignores its argument
 * and launches onProcess. LineSpanConstraints maps a line to pairs of item index and a value built
 * from each item's slot and span. LinkPathClip builds a path for a text range, shifts it so the
 * range's top left sits at the origin, and hands a shape made from it to the graphics layer.
 */
package com.norvavex.bronline.game.ui.craft

import android.graphics.Matrix
import callbacks.TemplateCallback
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import p0.l3_2
import p0.m3_2

class CraftDrawHandler(
    private val coroutineScope: CoroutineScope,
    private val callback: TemplateCallback
): (y1.b_2) -> Unit {
    override fun invoke(position: y1.b_2) {
        coroutineScope.launch {
            callback.onProcess()
        }
    }
}

class LineSpanConstraints(
    private val spanLayoutProvider: j0.l0_2,
    private val measuredLineProvider: j0.w_2
): (Int) -> List<Pair<Int, p3.a_2>> {
    override fun invoke(line: Int): List<Pair<Int, p3.a_2>> {
        val lineConfiguration = spanLayoutProvider.b(line)
        var itemIndex = lineConfiguration.a
        val spans = lineConfiguration.b
        val result = ArrayList<Pair<Int, p3.a_2>>(spans.size)
        var slot = 0
        // Items take consecutive indices and slots accumulate the spans. For example, a line
        // starting at item 5 with spans 2, 1, 3 yields items 5, 6, 7 with (slot, span) of (0, 2),
        // (2, 1), (3, 3).
        for (spanIndex in 0 until spans.size) {
            val span = spans[spanIndex].a.toInt()
            result.add(Pair(itemIndex, measuredLineProvider.a(slot, span)))
            itemIndex++
            slot += span
        }
        return result
    }
}

class LinkPathClip(
    private val linkScope: l3_2,
    private val range: d3.b_2.c_2
): (z1.m0_2) -> Unit {
    override fun invoke(graphicsLayer: z1.m0_2) {
        val text = linkScope.b
        val layoutState = linkScope.a
        val layoutText = layoutState.value?.a?.a
        // The path is built only when the layout's text equals linkScope.b and both a layout
        // result and a clipped range exist. Otherwise nothing is passed to the layer.
        val path = if (text == layoutText) {
            val layoutResult = layoutState.value
            if (layoutResult != null) {
                val multiParagraph = layoutResult.b
                val clippedRange = l3_2.c(range, layoutResult)
                if (clippedRange != null) {
                    val end = clippedRange.c
                    val start = clippedRange.b
                    val rangePath = layoutResult.i(start, end)
                    val firstBox = layoutResult.b(start)
                    // end is treated as exclusive, so the last character's box is read at end - 1.
                    val lastIndex = end - 1
                    val lastBox = layoutResult.b(lastIndex)
                    // When start and the last index give the same value from d, left is the
                    // smaller x of the two boxes, e.g. 40 and 10 give 10. Otherwise left is 0.
                    val left = if (multiParagraph.d(start) == multiParagraph.d(lastIndex)) {
                        min(lastBox.a, firstBox.a)
                    } else {
                        0.0f
                    }
                    val top = firstBox.b
                    // Shift the path so that the range's top left corner lies at the origin
                    val matrix = rangePath.d
                    if (matrix == null) {
                        rangePath.d = Matrix()
                    } else {
                        matrix.reset()
                    }
                    // The existing matrix is reused or created, then set to translate by (-left,
                    // -top). For example, left 10 and top 30 move every point of the path by (-10,
                    // -30).
                    rangePath.d!!.setTranslate(-left, -top)
                    rangePath.a.transform(rangePath.d!!)
                    rangePath
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        val shape = if (path != null) m3_2(path) else null
        if (shape != null) {
            graphicsLayer.y0(shape)
            graphicsLayer.s(true)
        }
    }
}
