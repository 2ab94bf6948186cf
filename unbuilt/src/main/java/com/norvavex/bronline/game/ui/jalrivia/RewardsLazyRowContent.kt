/*
 * Fills a LazyRow with one item per BonusReward, keyed by needLevel and drawn by RewardItemLambda.
 * Keys must be unique in rewardsList, since two rewards with the same needLevel make the lazy list
 * throw.
 */
package com.norvavex.bronline.game.ui.jalrivia

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyListScope
import app.callbacks.BonusReward

class RewardsLazyRowContent(
    private val rewardsList: List<BonusReward>,
    private val seasonIcon: Bitmap?,
    private val rewardLevel: Int,
    private val onClickPlusButton: (Boolean) -> Unit,
    private val onItemClick: (Int, Bitmap?) -> Unit
): (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.items(
            count = rewardsList.size,
            key = { index -> rewardsList[index].needLevel },
            itemContent = RewardItemLambda(rewardsList, rewardsList, seasonIcon, rewardLevel, onClickPlusButton, onItemClick)
        )
    }
}
