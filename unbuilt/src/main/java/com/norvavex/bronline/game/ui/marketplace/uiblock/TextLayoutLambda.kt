/*
 * One function object whose branch is chosen by kind. Each call casts target and argument to that
 * branch's types, so a mismatch throws ClassCastException. The layout branch reads its inputs from
 * target.e2() and reports through a Boolean return.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import t2.w2_2

/**
 * Shared lambda: kind 0 draws the content and then an overlay, kind 1 records
 * the "offset" inspector property, any other kind builds the current text layout
 * result and adds it to the given list.
 */
class TextLayoutLambda(
    private val target: Any,
    private val kind: Int
) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        return when (kind) {
            // Target is cast before drawing, so a wrong type fails before anything is drawn.
            0 -> {
                target as z1.r0_2
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                b2.e_2.u0(scope, target, 0L, 0L, 0f, null, 62)
                Unit
            }

            1 -> {
                val info = p1 as w2_2
                // target must be a Function1, or this cast throws.
                info.a.b("offset", target as Function1<*, *>)
                Unit
            }

            else -> {
                target as z0.l_2
                @Suppress("UNCHECKED_CAST")
                val complications = p1 as MutableList<Any>
                val params = target.e2()
                val style = d3.q1_2.e(
                    target.p,
                    target.v?.a() ?: z1.f0_2.k,
                    0L, null, 0L, null, 0, 0L, 16777214
                )
                val layoutDirection = params.o
                val density = params.i
                // A result is built only when layout direction, density, params.j and params.n are
                // all non-null. Otherwise nothing is added.
                val complication = if (layoutDirection != null && density != null) {
                    val text = d3.b_2(params.a)
                    if (params.j != null && params.n != null) {
                        // Keep only the maximum dimensions of the previous constraints
                        val constraints = params.p and 0x1fffffffcL.inv()
                        val fontFamilyResolver = params.c
                        val placeholders = emptyList<Nothing>()
                        // Placeholders are always empty, and the same text, style and constraints
                        // feed both the input and the paragraph.
                        val input = d3.k1_2(
                            text, style, placeholders, params.f, params.e, params.d,
                            density, layoutDirection, fontFamilyResolver, constraints
                        )
                        val intrinsics = d3.p_2(text, style, placeholders, density, fontFamilyResolver)
                        val paragraph = d3.o_2(intrinsics, constraints, params.f, params.d)
                        d3.l1_2(input, paragraph, params.l)
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (complication != null) {
                    complications.add(complication)
                }
                // Returns true exactly when an entry was appended to the list.
                complication != null
            }
        }
    }
}
