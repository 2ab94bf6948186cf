/*
 * Holds independent helpers: a composable shown only when visible, copies of a ym.i_2 with lazily
 * built parts, fqName lookups that dispatch on the receiver's type, a crop-or-fit scale factor,
 * and a stack-based walk that reports scrollable semantics nodes.
 */
package com.norvavex.bronline.game.ui.widget.other

import app.actions.m1_2
import androidx.compose.runtime.Composable
import com.norvavex.bronline.game.gui.gasmangame.ui.ErrorFactory
import im.h0_2
import im.l0_2
import s2.c1_2
import sizes.ScaleType

@Composable
fun ConditionalContent(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    // When visible is false, the content is not called, so it leaves the composition and its
    // remembered state is dropped.
    if (visible) {
        content()
    }
}

/**
 * Creates a copy of the receiver with a lazily computed part built from [context].
 * When [target] is given, it supplies a dedicated resolver instead of the receiver's own.
 */
fun ym.i_2.resolveAnnotations(
    context: im.g_2,
    target: cn.d_2? = null,
): ym.i_2 {
    // The lazy part is unsynchronized and is computed on first access, so it should be read from
    // one thread.
    val lazyLookup = lazy(LazyThreadSafetyMode.NONE, ym.a_2(this, context))
    val resolvedAnnotations: ym.k_2 = if (target != null) {
        ym.j(this, context, target, 0)
    } else {
        b
    }

    return ym.i_2(a, resolvedAnnotations, lazyLookup)
}

internal fun ym.i_2.withAdditionalAnnotations(
    additionalAnnotations: jm.g_2,
): ym.i_2 {
    // With nothing to add, the receiver itself is returned, not a copy.
    if (additionalAnnotations.isEmpty()) return this
    return ym.i_2(a, b, lazy(LazyThreadSafetyMode.NONE, ym.b_2(this, additionalAnnotations)))
}


fun h0_2.loadAnnotations(fqName: ln.c_2): ArrayList<Any?> =
    ArrayList<Any?>().also { collectFromProvider(fqName, it) }

fun h0_2.collectFromProvider(fqName: ln.c_2, dest: ArrayList<Any?>) {
    // l0_2 receivers write straight into dest, while any other receiver's results from b are
    // appended.
    when (this) {
        is l0_2 -> a(fqName, dest)
        else -> dest.addAll(b(fqName))
    }
}

/**
 * Other receivers build the full list just to test whether it is empty.
 */
internal fun h0_2.hasNoAnnotations(fqName: ln.c_2): Boolean =
    when (this) {
        is l0_2 -> c(fqName)
        else -> loadAnnotations(fqName).isEmpty()
    }

internal fun computeScale(
    sourceWidthPx: Int,
    sourceHeightPx: Int,
    targetWidthPx: Int,
    targetHeightPx: Int,
    scaleType: ScaleType,
): Double {
    // For a 100x50 source and a 200x200 target, sx is 2.0 and sy is 4.0, so CENTER_CROP gives 4.0
    // and covers the target, while CENTER_FIT gives 2.0 and fits inside; a zero source side yields
    // Infinity or NaN.
    val sx = targetWidthPx.toDouble() / sourceWidthPx
    val sy = targetHeightPx.toDouble() / sourceHeightPx
    return when (scaleType) {
        ScaleType.CENTER_CROP -> maxOf(sx, sy)
        ScaleType.CENTER_FIT  -> minOf(sx, sy)
    }
}

/**
 * Depth-first walk over the semantics children of [node]. Children with non-empty bounds,
 * a scroll action and a positive scroll range are passed to [visitor] and searched recursively
 * one level deeper; other children with non-empty bounds have their own children queued.
 */
fun visitScrollableNodes(node: a3.w_2, depth: Int, visitor: z2.i_2) {
    val stack = i1.c_2<a3.w_2>(arrayOfNulls(16))
    var children = node.i(false, false)
    while (true) {
        // Each round pushes a batch of children, and the inner loop pops from the end, so the walk
        // returns only once the stack is empty.
        stack.d(stack.c, children)
        while (true) {
            val size = stack.c
            if (size == 0) {
                return
            }
            val child = stack.k(size - 1)
            val excluded = a3.a0_2.c(child)
            val config = child.d
            if (!excluded) {
                if (config.a.b(a3.b0_2.i_4)) {
                    continue
                }
                val coordinator: c1_2 = child.d()
                    ?: throw ErrorFactory.create("Expected semantics node to have a coordinator.")
                val bounds = m1_2.l(hi.h_2.b(coordinator))
                // Children that are excluded, carry the key above, or have empty or inverted
                // bounds are dropped together with their subtree.
                if (bounds.a < bounds.c && bounds.b < bounds.d) {
                    val scrollAction = a3.p_2.a(config, a3.n_2.e)
                    val scrollRange = a3.p_2.a(config, a3.b0_2.u)
                    if (scrollAction != null && scrollRange != null && scrollRange.b.invoke() > 0f) {
                        val childDepth = depth + 1
                        visitor.invoke(z2.m_2(child, childDepth, bounds, coordinator))
                        // The scrollable child's subtree is searched by a recursive call at the
                        // deeper depth, not through this stack.
                        visitScrollableNodes(child, childDepth, visitor)
                        continue
                    }
                    // Breaking to the outer loop pushes this child's children before popping
                    // resumes.
                    children = child.i(false, false)
                    break
                }
            }
        }
    }
}
