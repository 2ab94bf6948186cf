/*
 * Builds a banner from an outer row that holds a left column (textBlockLeft and
 * textBlockTicketBC), a one-unit white divider, and a right column (textBlockRight over a modes
 * row of two LabelText calls around a common_x string). Every node is created by the same
 * sequence: read a measure policy, the local map and a materialized modifier, call t, then apply
 * them through shared setter values. Each t is later balanced by a K once that node's children are
 * emitted.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.foundation.layout.LayoutWeightElement
import com.norvavex.bronline.game.ui.widget.block.LabelText
import d1.o1_2
import d3.q1_2
import g0.n1_2
import p0.i1_2
import app.res.DimenIds
import res.drawable
import res.font
import res.string
import app.ui.theme.MontserratTextStyles
import z1.d1_2
import kotlin.Function2
import kotlin.Unit

/**
 * heightButton affects only the bottom spacing. The modifier field is the base for the outer row,
 * both columns and the modes row.
 */
class CatchStreamerBannerContent(
    private val modifier: androidx.compose.ui.d_2,
    private val heightButton: Float,
    private val textBlockLeft: d3.b_2,
    private val inlineContentTicket: Map<String, i1_2>,
    private val textBlockTicketBC: d3.b_2,
    private val textBlockRight: d3.b_2
) : Function2<g1.m_2, Int, Unit> {
    /**
     * The body runs only if D returns true. With changed 6, changed and 3 is 2, so the second
     * argument is false; with changed 0 it is true.
     */
    override fun invoke(composer: g1.m_2, changed: Int) {
        if (composer.D(changed and 1, (changed and 3) != 2)) {
            val topPadding = p3.q_2.c(composer, DimenIds._7sdp)
            // Half the button height is added to the _5sdp dimension for the last spacing
            // argument; for heightButton 40 that is _5sdp plus 20.
            val halfHeightButton = heightButton / 2
            val rowModifier = androidx.compose.foundation.layout.f_2.f(
                modifier, 18f, topPadding, 8f,
                p3.q_2.c(composer, DimenIds._5sdp) + halfHeightButton
            )
            val spaceBetween = g0.d_2.g
            val rowMeasurePolicy = g0.i1_2.a(spaceBetween, s1.c_2.a_2.j, composer, 6)
            val rowKeyHash = composer.x().hashCode()
            val rowLocalMap = composer.B()
            val rowMaterializedModifier = androidx.compose.ui.c_2.c(rowModifier, composer)
            val nodeFactory = s2.g_2.a_2.b_4
            // If v returns null, g1.g_2.c runs and a NullPointerException is thrown, so nothing
            // below is emitted; every node block has this guard.
            if (composer.v() == null) {
                g1.g_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.n(nodeFactory)
            } else {
                composer.C()
            }
            val setMeasurePolicy = s2.g_2.a_2.f
            // Each later node block applies the measure policy, local map, key hash and modifier
            // in this same sequence.
            fp.b_2.f(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocalMap = s2.g_2.a_2.e_4
            fp.b_2.f(composer, rowLocalMap, setLocalMap)
            val setKeyHash = s2.g_2.a_2.g
            // The key hash is written on the o branch or when h differs from the hash just
            // computed; an unchanged hash skips n1_2.a.
            if (composer.o() || composer.h() != rowKeyHash) {
                n1_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = s2.g_2.a_2.d_4
            fp.b_2.f(composer, rowMaterializedModifier, setModifier)

            // 1.0f is always above zero, so this branch never runs.
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            // The clamp never triggers either, so the weight is exactly 1.0f. The right column
            // also has weight 1.0f with fill true, so the two columns split the width left after
            // the divider equally.
            val leftColumnWeighted = modifier.m(
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            )
            val columnPadding = 10f
            // columnPadding goes in the fourth slot here and in the first slot for the right
            // column, so the 10f gap is on opposite sides of the two columns.
            val leftColumnModifier = androidx.compose.foundation.layout.f_2.g(
                leftColumnWeighted, 0f, 0f, columnPadding, 0f, 11
            )
            val arrangementTop = g0.d_2.c
            val alignmentStart = s1.c_2.a_2.n
            val leftColumnMeasurePolicy = g0.s_2.a(arrangementTop, alignmentStart, composer, 48)
            val leftColumnKeyHash = composer.x().hashCode()
            val leftColumnLocalMap = composer.B()
            val leftColumnMaterializedModifier = androidx.compose.ui.c_2.c(leftColumnModifier, composer)
            if (composer.v() == null) {
                g1.g_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.n(nodeFactory)
            } else {
                composer.C()
            }
            fp.b_2.f(composer, leftColumnMeasurePolicy, setMeasurePolicy)
            fp.b_2.f(composer, leftColumnLocalMap, setLocalMap)
            if (composer.o() || composer.h() != leftColumnKeyHash) {
                n1_2.a(leftColumnKeyHash, composer, leftColumnKeyHash, setKeyHash)
            }
            fp.b_2.f(composer, leftColumnMaterializedModifier, setModifier)
            // textBlockLeft and textBlockTicketBC both get inlineContentTicket in this slot, while
            // textBlockRight gets null.
            o1_2.c(
                textBlockLeft, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, inlineContentTicket, null,
                MontserratTextStyles.medium7(composer), composer, 0, 0, 98302
            )
            // The same white value is reused for the divider.
            val white = z1.f0_2.e
            // тень текста: смещение (1, 1), упакованное в Long
            val shadowOffset = (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
            val fontSize = p3.q_2.f(4294967296L, p3.q_2.c(composer, DimenIds._9brsp))
            val fontFamily = d8.c_2.a(en.k_2.a(font.montserrat_bold))
            // The shadow, fontSize and fontFamily are used only in the ticket block's style; the
            // other two blocks use MontserratTextStyles.medium7.
            val shadow = d1_2(z1.f0_2.b, shadowOffset, 1.0f)
            o1_2.c(
                textBlockTicketBC, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, inlineContentTicket, null,
                q1_2(white, fontSize, null, null, fontFamily, 0L, null, null, shadow, null, 5, 0L, 16736220),
                composer, 0, 0, 98302
            )
            // This K balances the left column's t, so the divider and right column that follow are
            // siblings of the left column.
            composer.K()

            // Starts from androidx.compose.ui.d_2.a_2.a rather than the modifier field, so the
            // caller's modifier does not reach the divider.
            val dividerModifier = androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.d_2.a_2.a, 1.0f)
            val dividerWidth = 1f
            d1.r_2.a(
                androidx.compose.foundation.layout.g_2.r(dividerModifier, dividerWidth),
                dividerWidth,
                white,
                composer,
                438
            )

            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            val rightColumnModifier = androidx.compose.foundation.layout.f_2.g(
                modifier.m(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)),
                columnPadding, 0f, 0f, 0f, 14
            )
            val rightColumnMeasurePolicy = g0.s_2.a(arrangementTop, alignmentStart, composer, 48)
            val rightColumnKeyHash = composer.x().hashCode()
            val rightColumnLocalMap = composer.B()
            val rightColumnMaterializedModifier = androidx.compose.ui.c_2.c(rightColumnModifier, composer)
            if (composer.v() == null) {
                g1.g_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.n(nodeFactory)
            } else {
                composer.C()
            }
            fp.b_2.f(composer, rightColumnMeasurePolicy, setMeasurePolicy)
            fp.b_2.f(composer, rightColumnLocalMap, setLocalMap)
            if (composer.o() || composer.h() != rightColumnKeyHash) {
                n1_2.a(rightColumnKeyHash, composer, rightColumnKeyHash, setKeyHash)
            }
            fp.b_2.f(composer, rightColumnMaterializedModifier, setModifier)
            o1_2.c(
                textBlockRight, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                MontserratTextStyles.medium7(composer), composer, 0, 0, 131070
            )

            // нижний ряд с режимами выводится внутри правой колонки
            val modesRowModifier = androidx.compose.foundation.layout.g_2.g(
                androidx.compose.foundation.layout.f_2.g(
                    modifier, 0f, p3.q_2.c(composer, DimenIds._18sdp), 0f, 0f, 13
                ),
                1.0f
            )
            // The modes row uses g0.d_2.f and a_2.k instead of the outer row's g0.d_2.g and a_2.j;
            // its modifier puts _18sdp in the second padding slot.
            val modesRowMeasurePolicy = g0.i1_2.a(g0.d_2.f, s1.c_2.a_2.k, composer, 54)
            val modesRowKeyHash = composer.x().hashCode()
            val modesRowLocalMap = composer.B()
            val modesRowMaterializedModifier = androidx.compose.ui.c_2.c(modesRowModifier, composer)
            if (composer.v() == null) {
                g1.g_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.n(nodeFactory)
            } else {
                composer.C()
            }
            fp.b_2.f(composer, modesRowMeasurePolicy, setMeasurePolicy)
            fp.b_2.f(composer, modesRowLocalMap, setLocalMap)
            if (composer.o() || composer.h() != modesRowKeyHash) {
                n1_2.a(modesRowKeyHash, composer, modesRowKeyHash, setKeyHash)
            }
            fp.b_2.f(composer, modesRowMaterializedModifier, setModifier)
            // Each LabelText takes a string and a drawable; the common_x string between them uses
            // MontserratTextStyles.bold10.
            LabelText(
                null,
                cp.c_2.e(composer, string.catch_streamer_capture_of_alishers_house),
                drawable.ic_flag_with_swords,
                composer,
                0
            )
            o1_2.b(
                cp.c_2.e(composer, string.common_x), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                MontserratTextStyles.bold10(0, 15, 0L, composer), composer, 0, 0, 65534
            )
            LabelText(
                null,
                cp.c_2.e(composer, string.catch_streamer_race_for_alisher),
                drawable.img_car_racing_with_flags,
                composer,
                0
            )
            // The four K calls here balance the four t calls. These three follow the modes row,
            // the right column and the outer row, innermost first.
            composer.K()
            composer.K()
            composer.K()
        } else {
            composer.w()
        }
    }
}
