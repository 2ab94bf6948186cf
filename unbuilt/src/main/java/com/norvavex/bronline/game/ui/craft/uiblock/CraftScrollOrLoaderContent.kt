/*
 * Puts two composable bodies behind one Function2 and picks between them by kind. Kind 0 draws a
 * vertical scroll bar for a CarouselSaveState. Any other kind draws a column with a spacing
 * element, the loader_red animation, a caps wait text from resources and the given message.
 * content is cast to the type that kind expects, so pairing kind 0 with a String, or another kind
 * with a non-String, throws ClassCastException. Both bodies use the same changed-bit check.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import com.norvavex.bronline.game.ui.widget.anim.RawAnimationKt
import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState
import com.norvavex.bronline.game.ui.widget.scroll.ScrollBarKt

class CraftScrollOrLoaderContent(
    val content: Any?,
    val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Only 0 selects the scroll bar; 1, -1 or any other value falls through to the loader
        // branch.
        when (kind) {
            0 -> {
                val scrollState = content as CarouselSaveState
                val composer = composerArg as g1.m_2
                val changed = changedArg as Int
                // With changed = 2 the check's second argument is false; with 0, 1 or 3 it is
                // true.
                if (composer.D(changed and 1, (changed and 3) != 2)) {
                    val barWidth = p3.q_2.c(composer, kb.e_2._3sdp)
                    val barModifier = androidx.compose.foundation.layout.g_2.r(androidx.compose.ui.d_2.a_2.a, barWidth)
                    ScrollBarKt.VerticalScrollBar(
                        androidx.compose.foundation.layout.f_2.e(0.0f, p3.q_2.c(composer, kb.e_2._7wdp), 1, barModifier),
                        scrollState, 0.0f, 0L, 0.0f, 0.0f, null, null, composer, 0, 252
                    )
                } else {
                    composer.w()
                }
                return Unit
            }
            else -> {
                val message = content as String
                val composer = composerArg as g1.m_2
                val changed = changedArg as Int
                if (composer.D(changed and 1, (changed and 3) != 2)) {
                    val loaderHeight = p3.q_2.c(composer, kb.e_2._175wdp)
                    val modifierCompanion = androidx.compose.ui.d_2.a_2.a
                    val loaderModifier = androidx.compose.foundation.layout.g_2.r(
                        androidx.compose.foundation.layout.g_2.i(modifierCompanion, loaderHeight),
                        p3.q_2.c(composer, kb.e_2._421wdp)
                    )
                    // The column's policy is built from g0.d_2.c and s1.c_2.a_2.n, and its size
                    // comes from loaderModifier: _175wdp through g_2.i and _421wdp through g_2.r.
                    val columnPolicy = g0.s_2.a(g0.d_2.c, s1.c_2.a_2.n, composer, 48)
                    val columnKeyHash = composer.x().hashCode()
                    val columnLocalMap = composer.B()
                    val columnMaterialized = androidx.compose.ui.c_2.c(loaderModifier, composer)
                    val nodeFactory = s2.g_2.a_2.b_4
                    // A layout node can only be emitted with an applier present
                    if (composer.v() == null) {
                        g1.g_2.c()
                        throw NullPointerException()
                    }
                    // The column is opened as in the rest of this code. t() comes first, then a
                    // new node through nodeFactory when o() is true or C() otherwise. After that
                    // come the policy, the local map, the key hash (only when o() is true or h()
                    // differs) and the modifier.
                    composer.t()
                    if (composer.o()) {
                        composer.n(nodeFactory)
                    } else {
                        composer.C()
                    }
                    fp.b_2.f(composer, columnPolicy, s2.g_2.a_2.f)
                    fp.b_2.f(composer, columnLocalMap, s2.g_2.a_2.e_4)
                    val setCompositeKeyHash = s2.g_2.a_2.g
                    if (composer.o() || composer.h() != columnKeyHash) {
                        g0.n1_2.a(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    fp.b_2.f(composer, columnMaterialized, s2.g_2.a_2.d_4)
                    // The children go in order: b0.d_2.a with a _20wdp modifier, the _43wdp
                    // loader_red animation, the wait text from resources, and then message.
                    b0.d_2.a(androidx.compose.foundation.layout.g_2.i(modifierCompanion, p3.q_2.c(composer, kb.e_2._20wdp)), composer)
                    RawAnimationKt.RawAnimation(
                        androidx.compose.foundation.layout.g_2.o(modifierCompanion, p3.q_2.c(composer, kb.e_2._43wdp)),
                        kb.k_2.loader_red, 0, composer, 0, 4
                    )
                    val waitText = cp.c_2.e(composer, kb.l_2.halloween_wait_for_the_game_to_start_caps)
                    val waitTextSize = kb.e_2._16wsp
                    val waitStyle = nf.f_2.l(waitTextSize, 0L, 0, 0L, 0.0f, composer, 196608, 30)
                    d1.o1_2.b(
                        waitText, androidx.compose.foundation.layout.f_2.e(0.0f, p3.q_2.c(composer, kb.e_2._12wdp), 1, modifierCompanion),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, waitStyle, composer, 0, 0, 65532
                    )
                    // message is drawn as given, with a _14wsp style and no modifier.
                    d1.o1_2.b(
                        message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        nf.f_2.D(kb.e_2._14wsp, 0L, 0, 0L, 0.0f, composer, 1572864, 62), composer, 0, 0, 65534
                    )
                    // K() closes the column opened at the t() call above, so all four children
                    // belong to it.
                    composer.K()
                } else {
                    // When the changed-bit check fails, w() is called and nothing in this branch
                    // is emitted.
                    composer.w()
                }
                return Unit
            }
        }
    }
}
