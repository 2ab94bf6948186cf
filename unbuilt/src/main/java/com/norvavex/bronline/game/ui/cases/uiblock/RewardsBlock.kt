/*
 * Draws the horizontal rewards strip: a lazy row of reward items inside a tinted box, a selection
 * frame drawn over it, and dark gradient strips at both edges. A selection index state is created
 * once and shared by the row items and the effects. Three effects tie that state to the list: one
 * scrolls to a reward chosen from outside, one reports the centered item through selectItem, and
 * one keyed on the list's scroll value runs SnapToCenteredReward. Every remembered object follows
 * one pattern: read the composer slot, rebuild it when a captured input changed or the slot is
 * empty, then store it back.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import android.graphics.Bitmap
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.core.extension.toRoundedInt
import com.norvavex.bronline.game.core.utils.ZeroArgFactoryCall
import com.norvavex.bronline.game.gui.electric.ui.ListStateSelector
import g1.f4_2
import g1.m_2
import g1.r1_2
import g1.t1_2
import rewards.CaseReward
import z1.f0_2

object RewardsBlock {

    /**
     * parentComposer and changed carry the caller's composition and the change bits it already
     * knows. A restart lambda is registered at the end, so the block can recompose on its own.
     */
    @JvmStatic
    fun drawRewardsBlock(
        modifier: androidx.compose.ui.d_2,
        width: Int,
        allRewards: List<CaseReward>,
        selectedGUIDRewardIndex: Int,
        widthOfImage: Int,
        heightOfImage: Int,
        selectedItemsNotDisabled: Boolean,
        onClickItem: (() -> Unit) -> Unit,
        selectItem: (Int) -> Unit,
        getSelectedImage: (String?, (Bitmap?) -> Unit) -> Bitmap?,
        parentComposer: m_2,
        changed: Int,
    ) {
        val composer = parentComposer.r(1423008939)
        // Changed-flags bitmask used to skip recomposition when the inputs did not change
        val dirty = changed or (if (composer.L(modifier)) 4 else 2) or (if (composer.j(width)) 32 else 16) or
                (if (composer.m(allRewards)) 256 else 128) or
                (if (composer.j(selectedGUIDRewardIndex)) 2048 else 1024) or
                (if (composer.j(widthOfImage)) 16384 else 8192) or
                (if (composer.j(heightOfImage)) 131072 else 65536) or
                (if (composer.d(selectedItemsNotDisabled)) 1048576 else 524288) or
                (if (composer.m(onClickItem)) 8388608 else 4194304) or
                (if (composer.m(selectItem)) 67108864 else 33554432)
        // Each parameter owns three bits, and the low bit of a slot means unchanged. The mask
        // 0x12492493 spans ten slots, and 306783378 is all ten unchanged bits with bit 0 clear,
        // for example 2 + 16 + … + 33554432 + 268435456. The tenth slot, for getSelectedImage, is
        // never computed here, so skipping needs that bit set in the incoming changed.
        if (composer.D(dirty and 1, (dirty and 0x12492493) != 306783378)) {
            var cachedDispatcher = composer.h()
            val empty = m_2.a_2.a
            if (cachedDispatcher === empty) {
                // Image loading runs on a view of zo.b_2.a limited to two parallel tasks. It is
                // created once per composition and shared with every row item.
                cachedDispatcher = zo.b_2.a.limitedParallelism(2)
                composer.F(cachedDispatcher)
            }
            val imageDispatcher = cachedDispatcher as so.w_2

            // This gradient runs black to transparent and is drawn in the second edge strip; the
            // next one runs the other way and is drawn in the first.
            val blackToTransparentGradient = z1.a0_2.a_2.a(
                listOf(
                    f0_2(y2.a_2.a(composer, R.color.total_black)),
                    f0_2(y2.a_2.a(composer, R.color.total_black_50)),
                    f0_2(y2.a_2.a(composer, R.color.transparent)),
                )
            )

            val transparentToBlackGradient = z1.a0_2.a_2.a(
                listOf(
                    f0_2(y2.a_2.a(composer, R.color.transparent)),
                    f0_2(y2.a_2.a(composer, R.color.total_black_50)),
                    f0_2(y2.a_2.a(composer, R.color.total_black)),
                )
            )

            // With no inputs, the selected-index state is never reset by input changes, and its
            // factory is cached only once.
            val savedStateInputs = arrayOf<Any>()
            var selectedIndexFactory = composer.h()
            if (selectedIndexFactory === empty) {
                selectedIndexFactory = ZeroArgFactoryCall(1)
                composer.F(selectedIndexFactory)
            }
            val selectedBottomItemIndex =
                p1.c_2.c(savedStateInputs, selectedIndexFactory as () -> Any, composer, 48) as r1_2

            val whiteGradient = z1.a0_2.a_2.a(
                listOf(
                    f0_2(y2.a_2.a(composer, R.color.transparent)),
                    f0_2(y2.a_2.a(composer, R.color.white)),
                    f0_2(y2.a_2.a(composer, R.color.transparent)),
                )
            )

            val lazyListState = i0.l0_2.a(composer)

            // Both sizes pass through dpToPx and are rounded to Int before they feed
            // RewardRowState.
            val maxWidthDp = toRoundedInt(dpToPx(p3.q_2.c(composer, R.dimen._50wdp), composer))

            val widthListOfAutosDp = toRoundedInt(dpToPx(p3.q_2.c(composer, R.dimen._7wdp), composer))

            val selectedIndexDirty = dirty and 0x1c00
            val widthDirty = dirty and 0x70
            // Bits 2048 and 32 mean that selectedGUIDRewardIndex or width changed, and either one
            // rebuilds the row state.
            val rowStateChanged = (selectedIndexDirty == 2048) or (widthDirty == 32)
            var rowState = composer.h()
            if (rowStateChanged || rowState === empty) {
                rowState = an.g_2.h(RewardRowState(width, maxWidthDp, widthListOfAutosDp))
                composer.F(rowState)
            }
            val selectedIndexValue = rowState as f4_2<*>

            var dividerState = composer.h()
            if (dividerState === empty) {
                dividerState = an.g_2.i(false)
                composer.F(dividerState)
            }
            val horizontalGuidelineDividerValue = dividerState as t1_2<*>

            // ScrollToSelectedReward is registered, keyed on selectedGUIDRewardIndex, only when
            // k2.c_2.A(width) holds. Each branch opens its own group, and both are closed by
            // V(false).
            if (k2.c_2.A(width)) {
                composer.M(1533918301)
                val scrollEffectChanged = (selectedIndexDirty == 2048) or composer.L(lazyListState) or
                        composer.L(selectedIndexValue)
                var scrollEffect = composer.h()
                if (scrollEffectChanged || scrollEffect === empty) {
                    scrollEffect = ScrollToSelectedReward(lazyListState, selectedGUIDRewardIndex, selectedIndexValue, null)
                    composer.F(scrollEffect)
                }
                g1.v0_2.d(composer, selectedGUIDRewardIndex, scrollEffect as (Any?, Any?) -> Any?)
            } else {
                composer.M(1529527895)
            }
            composer.V(false)

            val listStateChanged = composer.L(lazyListState)
            var centeredIndexState = composer.h()
            if (listStateChanged || centeredIndexState === empty) {
                // ListStateSelector wraps the list state with 3 and is rebuilt only when the list
                // state object changes.
                centeredIndexState = an.g_2.h(ListStateSelector(lazyListState, 3))
                composer.F(centeredIndexState)
            }
            val centeredIndex = centeredIndexState as f4_2<*>
            // The centered index, which may be null, keys SelectCenteredReward. That effect
            // receives selectItem and the shared selected index, and it is rebuilt when
            // selectItem's bits under 0xe000000 read 67108864.
            val centeredIndexValue = centeredIndex.value as Int?
            val selectEffectChanged = ((dirty and 0xe000000) == 67108864) or
                    (composer.L(centeredIndex) or composer.L(selectedBottomItemIndex))
            var selectEffect = composer.h()
            if (selectEffectChanged || selectEffect === empty) {
                selectEffect = SelectCenteredReward(selectedBottomItemIndex, selectItem, centeredIndex, null)
                composer.F(selectEffect)
            }
            g1.v0_2.d(composer, centeredIndexValue, selectEffect as (Any?, Any?) -> Any?)

            // The scroll value read here keys the third effect, which also receives the divider
            // flag state and the row state.
            val scrollStateValue = lazyListState.i.a()
            val snapEffectChanged = composer.L(lazyListState) or composer.L(selectedBottomItemIndex) or
                    composer.L(selectedIndexValue)
            var snapEffect = composer.h()
            if (snapEffectChanged || snapEffect === empty) {
                snapEffect = SnapToCenteredReward(
                    lazyListState,
                    selectedBottomItemIndex,
                    horizontalGuidelineDividerValue,
                    selectedIndexValue,
                    null,
                )
                composer.F(snapEffect)
            }
            g1.v0_2.d(composer, scrollStateValue, snapEffect as (Any?, Any?) -> Any?)

            // The outer box is built from the caller's modifier, the _60wdp dimension and
            // total_black_50, and the row, frame and both fades are its children until V(true).
            val boxModifier = androidx.compose.foundation.a_2.c(
                androidx.compose.foundation.layout.g_2.i(
                    androidx.compose.foundation.layout.g_2.g(modifier, 1.0f),
                    p3.q_2.c(composer, R.dimen._60wdp),
                ),
                y2.a_2.a(composer, R.color.total_black_50),
                z1.a1_2.a,
            )
            val boxMeasurePolicy = g0.i_2.d(s1.c_2.a_2.e, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.Q()
            val materialized = androidx.compose.ui.c_2.c(boxModifier, composer)
            val nodeFactory = s2.g_2.a_2.b_4
            composer.t()
            if (composer.S) {
                composer.n(nodeFactory)
            } else {
                composer.C()
            }
            fp.b_2.f(composer, boxMeasurePolicy, s2.g_2.a_2.f)
            fp.b_2.f(composer, localMap, s2.g_2.a_2.e_4)
            val setCompositeKeyHash = s2.g_2.a_2.g
            // The composite key hash is written only for a new node, or when the stored value
            // differs.
            if (composer.S || composer.h() != compositeKeyHash) {
                a1.t0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            fp.b_2.f(composer, materialized, s2.g_2.a_2.d_4)

            val companion = androidx.compose.ui.d_2.a_2.a
            val rowModifier = androidx.compose.foundation.layout.g_2.e(companion, 1.0f)
            val itemSpacing = g0.d_2.i(p3.q_2.c(composer, R.dimen._10wdp))
            // The row content captures selectedBottomItemIndex, so its change counts alongside
            // allRewards; touchDirty equal to 1048576 means selectedItemsNotDisabled changed.
            val rewardsChanged = composer.m(allRewards) or composer.L(selectedBottomItemIndex)
            val touchDirty = dirty and 0x380000
            // Any changed input the row content captures forces a new content lambda;
            // getSelectedImage is part of this check.
            val rowContentChanged = (widthDirty == 32) or (rewardsChanged or (touchDirty == 1048576) or
                    ((dirty and 0xe000) == 16384) or ((dirty and 0x70000) == 131072) or composer.m(imageDispatcher) or
                    ((dirty and 0x1c00000) == 8388608) or composer.m(getSelectedImage))
            var rowContent = composer.h()
            if (rowContentChanged || rowContent === empty) {
                val content = RewardRowListContent(
                    allRewards,
                    width,
                    selectedBottomItemIndex,
                    selectedItemsNotDisabled,
                    widthOfImage,
                    heightOfImage,
                    imageDispatcher,
                    onClickItem,
                    getSelectedImage,
                )
                composer.F(content)
                rowContent = content
            }
            // The flag shift moves selectedItemsNotDisabled's bits up three places, from 0x380000
            // to 0x1c00000, which is its slot in this call. selectedItemsNotDisabled is also
            // passed as the seventh argument.
            i0.d_2.b(
                rowModifier,
                lazyListState,
                null,
                itemSpacing,
                s1.c_2.a_2.k,
                null,
                selectedItemsNotDisabled,
                null,
                rowContent as (Any?) -> Any?,
                composer,
                ((dirty shl 3) and 0x1c00000) or 0x30006,
                332,
            )

            val frameModifier = androidx.compose.foundation.layout.g_2.e(companion, 1.0f)
            val touchChanged = touchDirty == 1048576
            // The frame drawer captures whiteGradient and selectedItemsNotDisabled, so a change to
            // either one replaces it.
            val frameChanged = composer.L(whiteGradient) or touchChanged
            var frameDrawer = composer.h()
            if (frameChanged || frameDrawer === empty) {
                frameDrawer = SelectionFrameDrawer(whiteGradient, selectedItemsNotDisabled)
                composer.F(frameDrawer)
            }
            a0.h0_2.a(frameModifier, frameDrawer as (Any?) -> Any?, composer, 6)

            // Two edge strips are drawn, each sized with WEIGHT_WIDTH_OF_BLUR and aligned by
            // s1.c_2.a_2.f and s1.c_2.a_2.d respectively. The first uses
            // transparentToBlackGradient.
            val firstBlurModifier = androidx.compose.foundation.layout.g_2.g(
                androidx.compose.foundation.layout.g_2.c(companion, 1.0f),
                WEIGHT_WIDTH_OF_BLUR,
            )
            val firstBlurAlignment = s1.c_2.a_2.f
            val boxScope = androidx.compose.foundation.layout.c_2.a
            g0.i_2.a(
                androidx.compose.foundation.a_2.b(
                    boxScope.a(firstBlurModifier, firstBlurAlignment),
                    transparentToBlackGradient,
                    null,
                    6,
                ),
                composer,
                0,
            )
            g0.i_2.a(
                androidx.compose.foundation.a_2.b(
                    boxScope.a(
                        androidx.compose.foundation.layout.g_2.g(
                            androidx.compose.foundation.layout.g_2.c(companion, 1.0f),
                            WEIGHT_WIDTH_OF_BLUR,
                        ),
                        s1.c_2.a_2.d,
                    ),
                    blackToTransparentGradient,
                    null,
                    6,
                ),
                composer,
                0,
            )
            composer.V(true)
        } else {
            composer.w()
        }
        // The restart lambda keeps every argument and the original changed value, so a later
        // recomposition of this block alone repeats the same call.
        val restartScope = composer.X()
        if (restartScope != null) {
            restartScope.d = RewardsBlockRestart(
                modifier,
                width,
                allRewards,
                selectedGUIDRewardIndex,
                widthOfImage,
                heightOfImage,
                selectedItemsNotDisabled,
                onClickItem,
                selectItem,
                getSelectedImage,
                changed,
            )
        }
    }

    private const val CENTER_SCREEN = 0.5f

    private const val RIGHT_DOT_ARROW = 0.51f
    private const val LEFT_DOT_ARROW = 0.49f

    private const val HEIGHT_OF_BOTTOM_LINE = 0.98f
    private const val HEIGHT_OF_TOP_LINE = 0.02f

    private const val CENTER_DOT_TOP_ARROW = 0.2f
    private const val CENTER_DOT_BOTTOM_ARROW = 0.8f

    /**
     * This value is given to g_2.g for both edge fade boxes.
     */
    private const val WEIGHT_WIDTH_OF_BLUR = 0.1f
}
