/*
 * Draws the reward at a given index with PrizeItemBlock, given a scope, the index and the
 * composer. The item comes from items, but the count passed on is rewardsList.size. The plus and
 * click callbacks are cached in the composer, and the click wrapper is also rebuilt when the index
 * differs.
 */
package com.norvavex.bronline.game.ui.jalrivia

import android.graphics.Bitmap
import com.norvavex.bronline.game.ui.widget.block.item.PrizeItemBlock
import rewards.RewardItem

class RewardItemLambda(
    private val items: List<RewardItem>,
    private val rewardsList: List<*>,
    private val seasonIcon: Bitmap?,
    private val rewardLevel: Int,
    private val onClickPlusButton: () -> Unit,
    private val onItemClick: (RewardItem, Int) -> Unit,
) : (i0.e_2, Int, g1.m_2, Int) -> Unit {

    override fun invoke(itemScope: i0.e_2, index: Int, composer: g1.m_2, changed: Int) {
        // The bits that changed already sets are kept. Example: changed = 0 with L(itemScope) and
        // j(index) both false gives dirty = 2|16 = 18, and 18 and 0x93 is 18, not 146, so the body
        // runs.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.L(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.j(index)) 32 else 16)
        }
        if (composer.D(dirty and 1, (dirty and 0x93) != 146)) {
            val item = items[index]
            val itemDirty = dirty and 0x7e
            composer.M(-829212686)
            val size = rewardsList.size
            val bitmap = seasonIcon
            val level = rewardLevel
            val plusChanged = composer.L(onClickPlusButton)
            var plusAction = composer.h()
            val empty = g1.m_2.a_2.a
            if (plusChanged || plusAction === empty) {
                plusAction = PlusButtonAction(onClickPlusButton)
                composer.F(plusAction)
            }
            val rememberedPlus = plusAction as () -> Unit
            // The index counts as changed when its dirty bits say so or it differs from the stored one
            val clickChanged = composer.L(onItemClick) or
                ((((dirty and 0x70) xor 0x30) > 32 && composer.j(index)) || (dirty and 0x30) == 32)
            // In clickChanged, index bits of 32 make it true, bits of 16 leave it to L, and with
            // neither set 0 xor 0x30 = 48 > 32 defers to j(index).
            var clickAction = composer.h()
            if (clickChanged || clickAction === empty) {
                clickAction = RewardItemClickAction(onItemClick, index)
                composer.F(clickAction)
            }
            val rememberedClick = clickAction as Function1<*, Unit>
            // itemDirty shl 9 and 0xe000 keeps only the index flags: 32 becomes 16384, while
            // itemScope's 4 becomes 2048 and is masked out.
            PrizeItemBlock(
                androidx.compose.ui.d_2.a_2.a,
                item,
                null,
                bitmap,
                index,
                size,
                level,
                false,
                0.0f,
                null,
                null,
                null,
                rememberedPlus,
                rememberedClick,
                null,
                composer,
                0xc00006 or ((itemDirty shl 9) and 0xe000),
                20228
            )
            composer.E()
        } else {
            composer.w()
        }
    }
}
