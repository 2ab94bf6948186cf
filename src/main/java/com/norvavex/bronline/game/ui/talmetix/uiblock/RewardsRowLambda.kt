/*
 * Supplies a LazyListScope builder that adds one lazy item per LevelRewards entry and draws each
 * as a PrizeItemBlock with that level's top and bottom rewards. Everything else, such as images,
 * the current level and click handlers, is fixed at construction and shared by all rows. The block
 * reports a click with a Bitmap, which is paired here with the row's matching reward before it
 * reaches the caller.
 */
package com.norvavex.bronline.game.ui.talmetix.uiblock

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyListScope
import com.norvavex.bronline.game.ui.widget.block.item.PrizeItemBlock
import level.LevelRewards
import ec.BonusReward as RewardItem

class RewardsRowLambda(
    val items: List<LevelRewards>,
    val seasonBitmapImage: Bitmap?, 
    val currentBpLevel: Int,
    val icVipPlatinumBadgeBitmap: androidx.compose.ui.graphics.painter.Painter,
    val bgRewardFrameVipPlatinum: Bitmap, 
    val bgFrameVipPlatinum: androidx.compose.ui.graphics.ImageBitmap,
    val onPlusBtnClick:() -> Unit,
    val onTopItemClick: (RewardItem, Bitmap) -> Unit,
    val onBottomItemClick: (RewardItem, Bitmap) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            items.size,
            itemContent = invoke@ { index ->
                val item =  items[index] 
                // The same entry is captured again in the click lambdas below, so a click reports
                // exactly the reward shown in this row.
                val topReward =  item.topReward
                val bottomReward = item.bottomReward

                PrizeItemBlock(
                    topReward = topReward,
                    bottomReward = bottomReward,
                    seasonBitmapImage = seasonBitmapImage,
                    index = index,
                    lastIndex = items.size,
                    currentBpLevel = currentBpLevel, 
                    isShadowVisible = true,
                    icVipPlatinumBadgeBitmap = icVipPlatinumBadgeBitmap, 
                    bgFrameVipPlatinum = bgFrameVipPlatinum,
                    bgRewardFrameVipPlatinum = bgRewardFrameVipPlatinum,
                    onPlusBtnClick = onPlusBtnClick,
                    onTopClick = { onTopItemClick(item.topReward, it) },
                    onBottomClick = { onBottomItemClick(item.bottomReward, it) }
                )
            }
        )
    }
}
