package com.norvavex.bronline.game.ui.talmetix.uiblock

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import account.tier.PremiumType
import level.LevelRewards

/**
 * One status card of the pass's left column: [TalmeTixBackground] in [color] (called by
 * `PremiumRewardsBlock`).
 */
@Composable
fun PremiumStatusItem(
    color: Color,
    bitmap: Bitmap,
    premiumState: PremiumType,
    isLocked: Boolean,
    isPremiumVisible: Boolean,
    onClick: () -> Unit = {}
) = TalmeTixBackground(color.toArgb().toLong(), bitmap, premiumState, isLocked, isPremiumVisible, onClick)

/**
 * The pass's reward row: one [RewardsRowLambda] item per level of [rewardsList] (its
 * [LevelRewards]). A press on a reward hands on its type and award ids (inferred from the
 * `(Int, Int)` callbacks of `PremiumRewardsBlock`).
 */
fun LazyListScope.rewardsItems(
    rewardsList: List<Any>,
    seasonBitmapImage: Bitmap,
    currentBpLevel: Int,
    icVipPlatinumBadgeBitmap: Painter,
    bgRewardFrameVipPlatinum: Bitmap,
    bgFrameVipPlatinum: ImageBitmap,
    onPlusBtnClick: () -> Unit,
    onTopItemClick: (Int, Int) -> Unit,
    onBottomItemClick: (Int, Int) -> Unit,
) = RewardsRowLambda(
    rewardsList.filterIsInstance<LevelRewards>(),
    seasonBitmapImage,
    currentBpLevel,
    icVipPlatinumBadgeBitmap,
    bgRewardFrameVipPlatinum,
    bgFrameVipPlatinum,
    onPlusBtnClick,
    { reward, _ -> onTopItemClick(reward.typeId, reward.awardId) },
    { reward, _ -> onBottomItemClick(reward.typeId, reward.awardId) },
).invoke(this)
