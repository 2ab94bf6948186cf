/*
 * Emits a row layout through the composer passed to invoke. The row holds an optional leading
 * click block with a gap, then a centered box. That box holds a column with a title box, a
 * caller-supplied lambda and an optional row of segment markers. An optional gap and trailing
 * click block follow. Every input arrives as a constructor field. Each layout node is opened with
 * the same sequence of composer calls and later paired with a K(), and each M(key) is matched by
 * an E(), so edits to any branch must keep both pairings balanced.
 */
package app.dialogs

import androidx.compose.foundation.layout.VerticalAlignElement
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import d3.q1_2
import g0.i1_2
import g0.n1_2
import g0.s_2
import g1.m_2
import p3.q_2
import z1.a1_2
import z1.e1_2

/**
 * Implements Function2 so an instance can be called with a composer and a changed-flags Int. The
 * fields are read directly inside invoke, and each of the three click callbacks is wrapped in a
 * lambda that the composer stores and reuses.
 */
class BlockContentLambda(
    @JvmField val showLeadingBlock: Boolean,
    @JvmField val isLeading: Boolean,
    @JvmField val onLeadingActionButtonClick: Function0<Unit>,
    @JvmField val isTrailing: Boolean,
    @JvmField val onTrailingActionButtonClick: Function0<Unit>,
    @JvmField val leadingIcon: Int,
    @JvmField val leadingText: Int,
    @JvmField val contentStartPaddingFactor: Float,
    @JvmField val horizontalPadding: Float,
    @JvmField val shape: e1_2,
    @JvmField val backgroundColor: Int,
    @JvmField val titleEndComposableLambda: o1.d_2,
    @JvmField val isSegmented: Boolean,
    @JvmField val title: String,
    @JvmField val titleTextStyle: q1_2,
    @JvmField val isSubActionAllowed: Boolean,
    @JvmField val onSubAction: Function0<Unit>,
    @JvmField val segmentCount: Int,
    @JvmField val activeSegment: Int,
    @JvmField val segmentHeight: Int,
    @JvmField val activeSegmentColor: Int,
    @JvmField val inactiveSegmentColor: Int,
    @JvmField val trailingIcon: Int,
    @JvmField val trailingText: Int,
) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // The second argument is true unless the low two bits of changed equal 2. For changed = 2,
        // (2 and 3) = 2 gives false and the first argument is 0; changed = 0 or 1 gives true. When
        // D returns false, nothing is emitted and only the final w() runs.
        if (composer.D(changed and 1, (changed and 3) != 2)) {
            val companion = androidx.compose.ui.d_2.a_2.a
            val rowModifier = androidx.compose.foundation.layout.g_2.e(companion, 1.0f)
            val centerVertically = s1.c_2.a_2.k
            val rowPolicy = i1_2.a(g0.d_2.e, centerVertically, composer, 54)
            val rowKeyHash = composer.x().hashCode()
            val rowLocalMap = composer.B()
            val rowMaterialized = androidx.compose.ui.c_2.c(rowModifier, composer)
            // The node factory and the setter objects read below are fetched once and reused for
            // all six nodes opened in this method.
            val nodeFactory = s2.g_2.a_2.b_4
            // Outer row node
            if (composer.v() == null) {
                // When v() is null, g1.g_2.c() is called and the NullPointerException that follows
                // ends invoke before any node is opened.
                g1.g_2.c()
                throw NullPointerException()
            }
            // Opens the outer row, whose matching K() is the last call in this branch. The o()
            // check picks n(nodeFactory) or C(), and the same choice repeats for every node below.
            composer.t()
            if (composer.o()) {
                composer.n(nodeFactory)
            } else {
                composer.C()
            }
            val setMeasurePolicy = s2.g_2.a_2.f
            fp.b_2.f(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = s2.g_2.a_2.e_4
            fp.b_2.f(composer, rowLocalMap, setLocalMap)
            val setCompositeKeyHash = s2.g_2.a_2.g
            // The key hash is written only when o() is true or the value read by h() differs. For
            // example, on a call where h() already equals rowKeyHash and o() is false, n1_2.a is
            // skipped.
            if (composer.o() || composer.h() != rowKeyHash) {
                n1_2.a(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            val setModifier = s2.g_2.a_2.d_4
            fp.b_2.f(composer, rowMaterialized, setModifier)
            // Sentinel compared by identity (===) in the three click-wrapper checks to detect a
            // slot where nothing has been stored yet.
            val emptyValue = m_2.a_2.a
            // The leading side is emitted only when showLeadingBlock is true; the else branch
            // still calls M and E, so the keyed calls stay paired either way.
            if (showLeadingBlock) {
                composer.M(403651892)
                val leadingModifier = androidx.compose.foundation.layout.g_2.o(
                    VerticalAlignElement(centerVertically),
                    q_2.c(composer, R.dimen._34wdp)
                )
                val onLeadingClick = onLeadingActionButtonClick
                val leadingChanged = composer.L(onLeadingClick)
                var leadingAction = composer.h()
                // A new wrapper lambda is created and stored with F only when L reports the
                // callback as changed or the slot still holds emptyValue. Otherwise the value read
                // by h() is reused, so the unchecked cast below depends on F having stored a
                // function in that slot.
                if (leadingChanged || leadingAction === emptyValue) {
                    leadingAction = { onLeadingClick() }
                    composer.F(leadingAction)
                }
                @Suppress("UNCHECKED_CAST")
                val leadingOnClick = leadingAction as () -> Unit
                // Leading content is built from TitleContentHolder, while the trailing side uses
                // SubtitleContentHolder; each has its own icon and text values and a fixed key for
                // o1.e_2.b.
                val leadingContent = o1.e_2.b(-1897031098, TitleContentHolder(leadingIcon, leadingText), composer)
                ClickAnimateBlock(
                    leadingModifier,
                    null,
                    isLeading,
                    null,
                    true,
                    false,
                    false,
                    false,
                    null,
                    0,
                    0L,
                    null,
                    leadingOnClick,
                    leadingContent,
                    composer,
                    24576,
                    3072,
                    4074
                )
                // A b0.d_2.a call sized from R.dimen._40wdp follows the leading block; the
                // trailing side places the same call before its block, so both sides use one gap
                // resource.
                b0.d_2.a(androidx.compose.foundation.layout.g_2.r(companion, q_2.c(composer, R.dimen._40wdp)), composer)
                composer.E()
            } else {
                composer.M(400069222)
                composer.E()
            }
            // Centered box holding the content column
            val center = s1.c_2.a_2.e
            // The box policy uses the same center constant that later aligns the title text.
            val boxPolicy = g0.i_2.d(center, false)
            val boxKeyHash = composer.x().hashCode()
            val boxLocalMap = composer.B()
            val boxMaterialized = androidx.compose.ui.c_2.c(companion, composer)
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
            fp.b_2.f(composer, boxPolicy, setMeasurePolicy)
            fp.b_2.f(composer, boxLocalMap, setLocalMap)
            if (composer.o() || composer.h() != boxKeyHash) {
                n1_2.a(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            fp.b_2.f(composer, boxMaterialized, setModifier)
            // Both contentStartPaddingFactor and horizontalPadding are plain Float values applied
            // directly, not resource ids.
            val sizedModifier = androidx.compose.foundation.layout.g_2.c(
                androidx.compose.foundation.layout.g_2.g(companion, contentStartPaddingFactor),
                horizontalPadding
            )
            val contentShape = shape
            // Built inside-out: the sized modifier gets the shape, then backgroundColor resolved
            // through y2.a_2.a, then a layer with _1wdp, light_gray_blue and the same shape, and
            // finally _16wdp. Reordering the nesting changes what each layer wraps.
            // backgroundColor is resolved the same way as the R.color id, so it is passed as a
            // color resource id.
            val columnModifier = androidx.compose.foundation.layout.f_2.c(
                a0.w_2.b(
                    androidx.compose.foundation.a_2.c(
                        an.g_2.b(sizedModifier, contentShape),
                        y2.a_2.a(composer, backgroundColor),
                        a1_2.a
                    ),
                    q_2.c(composer, R.dimen._1wdp),
                    y2.a_2.a(composer, R.color.light_gray_blue),
                    contentShape
                ),
                q_2.c(composer, R.dimen._16wdp)
            )
            // Content column
            val columnPolicy = s_2.a(g0.d_2.c, s1.c_2.a_2.m, composer, 0)
            // The column is opened with the same node sequence as the row and box, inside the
            // centered box.
            val columnKeyHash = composer.x().hashCode()
            val columnLocalMap = composer.B()
            val columnMaterialized = androidx.compose.ui.c_2.c(columnModifier, composer)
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
            fp.b_2.f(composer, columnPolicy, setMeasurePolicy)
            fp.b_2.f(composer, columnLocalMap, setLocalMap)
            if (composer.o() || composer.h() != columnKeyHash) {
                n1_2.a(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            fp.b_2.f(composer, columnMaterialized, setModifier)
            // Title box
            val titleBoxModifier = androidx.compose.foundation.layout.g_2.g(companion, 1.0f)
            // The title box opens inside the column; its matching K() comes right after the
            // sub-action branch.
            val titleBoxPolicy = g0.i_2.d(s1.c_2.a_2.a, false)
            val titleBoxKeyHash = composer.x().hashCode()
            val titleBoxLocalMap = composer.B()
            val titleBoxMaterialized = androidx.compose.ui.c_2.c(titleBoxModifier, composer)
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
            fp.b_2.f(composer, titleBoxPolicy, setMeasurePolicy)
            fp.b_2.f(composer, titleBoxLocalMap, setLocalMap)
            if (composer.o() || composer.h() != titleBoxKeyHash) {
                n1_2.a(titleBoxKeyHash, composer, titleBoxKeyHash, setCompositeKeyHash)
            }
            fp.b_2.f(composer, titleBoxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.c_2.a
            // The title is aligned with the center constant, while the sub-action block uses the c
            // alignment of s1.c_2.a_2, so the two sit at different spots in the same box.
            val titleModifier = boxScope.a(companion, center)
            d1.o1_2.b(title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleTextStyle, composer, 0, 0, 65532)
            // M is called with one of two keys, and the single E() after the if/else pairs with
            // whichever key was used.
            if (isSubActionAllowed) {
                composer.M(-2132005199)
                val subActionModifier = androidx.compose.foundation.layout.g_2.o(
                    boxScope.a(companion, s1.c_2.a_2.c),
                    q_2.c(composer, R.dimen._16wdp)
                )
                val onSubActionClick = onSubAction
                val subActionChanged = composer.L(onSubActionClick)
                var subAction = composer.h()
                if (subActionChanged || subAction === emptyValue) {
                    subAction = { onSubActionClick() }
                    composer.F(subAction)
                }
                @Suppress("UNCHECKED_CAST")
                val subActionOnClick = subAction as () -> Unit
                // The content is the shared lambda from UiBlockLambdas, so every instance shows
                // the same sub-action content; only the click callback differs.
                ClickAnimateBlock(
                    subActionModifier,
                    null,
                    false,
                    null,
                    false,
                    false,
                    false,
                    false,
                    null,
                    0,
                    0L,
                    null,
                    subActionOnClick,
                    UiBlockLambdas.getBlockLambda(),
                    composer,
                    0,
                    3072,
                    4094
                )
            } else {
                composer.M(-2137519324)
            }
            composer.E()
            // Pairs with the title box opening, so titleEndComposableLambda runs in the column
            // after the title box rather than inside it, always with changed 0.
            composer.K()
            titleEndComposableLambda.invoke(composer, 0)
            if (isSegmented) {
                composer.M(-1150905819)
                // Segment indicator box
                val segmentsBoxModifier = androidx.compose.foundation.layout.g_2.e(companion, 1.0f)
                val segmentsBoxPolicy = g0.i_2.d(s1.c_2.a_2.h, false)
                val segmentsBoxKeyHash = composer.x().hashCode()
                val segmentsBoxLocalMap = composer.B()
                val segmentsBoxMaterialized = androidx.compose.ui.c_2.c(segmentsBoxModifier, composer)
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
                fp.b_2.f(composer, segmentsBoxPolicy, setMeasurePolicy)
                fp.b_2.f(composer, segmentsBoxLocalMap, setLocalMap)
                if (composer.o() || composer.h() != segmentsBoxKeyHash) {
                    n1_2.a(segmentsBoxKeyHash, composer, segmentsBoxKeyHash, setCompositeKeyHash)
                }
                fp.b_2.f(composer, segmentsBoxMaterialized, setModifier)
                // Segment row
                val segmentsRowPolicy = i1_2.a(g0.d_2.a, s1.c_2.a_2.j, composer, 0)
                val segmentsRowKeyHash = composer.x().hashCode()
                val segmentsRowLocalMap = composer.B()
                val segmentsRowMaterialized = androidx.compose.ui.c_2.c(companion, composer)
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
                fp.b_2.f(composer, segmentsRowPolicy, setMeasurePolicy)
                fp.b_2.f(composer, segmentsRowLocalMap, setLocalMap)
                if (composer.o() || composer.h() != segmentsRowKeyHash) {
                    n1_2.a(segmentsRowKeyHash, composer, segmentsRowKeyHash, setCompositeKeyHash)
                }
                fp.b_2.f(composer, segmentsRowMaterialized, setModifier)
                composer.M(1443558545)
                // Emits one marker per index in 0 until segmentCount, so a zero or negative count
                // emits none. With segmentCount = 4 and activeSegment = 1, index 1 gets
                // activeSegmentColor and indices 0, 2 and 3 get inactiveSegmentColor. An
                // activeSegment outside 0..3 leaves every marker inactive.
                for (index in 0 until segmentCount) {
                    val active = activeSegment
                    // segmentHeight goes through q_2.c just like the R.dimen ids, so it is passed
                    // as a dimension resource id; every marker also uses _3wdp.
                    val size = segmentHeight
                    if (index == active) {
                        composer.M(1638976226)
                        g0.i_2.a(
                            androidx.compose.foundation.a_2.c(
                                androidx.compose.foundation.layout.g_2.o(
                                    androidx.compose.foundation.layout.f_2.c(companion, q_2.c(composer, R.dimen._3wdp)),
                                    q_2.c(composer, size)
                                ),
                                y2.a_2.a(composer, activeSegmentColor),
                                o0.f_2.a
                            ),
                            composer,
                            0
                        )
                        composer.E()
                    } else {
                        composer.M(1638999365)
                        g0.i_2.a(
                            androidx.compose.foundation.a_2.c(
                                androidx.compose.foundation.layout.g_2.o(
                                    androidx.compose.foundation.layout.f_2.c(companion, q_2.c(composer, R.dimen._3wdp)),
                                    q_2.c(composer, size)
                                ),
                                y2.a_2.a(composer, inactiveSegmentColor),
                                o0.f_2.a
                            ),
                            composer,
                            0
                        )
                        composer.E()
                    }
                }
                // Pairs with the M(1443558545) before the loop; the two K() calls then pair with
                // the segment row and segment box openings.
                composer.E()
                composer.K()
                composer.K()
            } else {
                composer.M(-1157307350)
            }
            // Shared E() for the segmented-branch key; the two K() calls after it pair with the
            // column and the centered box.
            composer.E()
            composer.K()
            composer.K()
            // The trailing side is also gated by showLeadingBlock, so the leading and trailing
            // blocks appear together or not at all; isTrailing is used only as ClickAnimateBlock's
            // third argument.
            if (showLeadingBlock) {
                composer.M(408439470)
                b0.d_2.a(androidx.compose.foundation.layout.g_2.r(companion, q_2.c(composer, R.dimen._40wdp)), composer)
                val trailingModifier = androidx.compose.foundation.layout.g_2.o(
                    VerticalAlignElement(centerVertically),
                    q_2.c(composer, R.dimen._34wdp)
                )
                val onTrailingClick = onTrailingActionButtonClick
                val trailingChanged = composer.L(onTrailingClick)
                var trailingAction = composer.h()
                if (trailingChanged || trailingAction === emptyValue) {
                    trailingAction = { onTrailingClick() }
                    composer.F(trailingAction)
                }
                @Suppress("UNCHECKED_CAST")
                val trailingOnClick = trailingAction as () -> Unit
                val trailingContent = o1.e_2.b(1936459069, SubtitleContentHolder(trailingIcon, trailingText), composer)
                ClickAnimateBlock(
                    trailingModifier,
                    null,
                    isTrailing,
                    null,
                    true,
                    false,
                    false,
                    false,
                    null,
                    0,
                    0L,
                    null,
                    trailingOnClick,
                    trailingContent,
                    composer,
                    24576,
                    3072,
                    4074
                )
            } else {
                // Uses the same key as the leading side's empty branch.
                composer.M(400069222)
            }
            composer.E()
            // Pairs with the outer row opening.
            composer.K()
        } else {
            // Reached only when D returns false; no node or group is opened on this path.
            composer.w()
        }
    }
}
