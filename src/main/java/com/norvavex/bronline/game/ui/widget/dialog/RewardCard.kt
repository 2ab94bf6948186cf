/*
 * Turns a reward's claim status and rarity into display values and renders them through
 * RewardCardContent on a dark scrim. The status drives three separate choices: the caption, the
 * header gradient and the status label. The rarity picks the end colour of the illustration box
 * gradient. The platinum VIP frame and badge are loaded whatever badgeType is, and the content and
 * glow drawer decide whether they appear.
 */
package com.norvavex.bronline.game.ui.widget.dialog

import android.graphics.Bitmap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.ui.widget.other.drawScrim
import rarity.CaseRarity
import account.tier.VipLevel

@Composable
fun RewardCard(
    rewardName: String,
    status: Int,
    badgeType: VipLevel? = VipLevel.NONE,
    rewardRarity: CaseRarity,
    bitmap: Bitmap?,
    shadowColorRes: Int = R.color.green,
    onClick: () -> Unit
) {
    val resources = LocalContext.current.resources
    val cornerRadius = dimensionResource(R.dimen._6wdp)
    val innerCornerRadius = dimensionResource(R.dimen._3wdp)

    // Only status 2 gets the "press for get" text; statuses 1, 3 and any other value show the
    // close text.
    val caption = if (status == 2) {
        stringResource(R.string.cases_press_for_get)
    } else {
        stringResource(R.string.cases_press_for_close)
    }

    val interactionSource = remember { MutableInteractionSource() }
    // Converted to pixels because RewardCardGlowDrawer offsets and enlarges the frame image in
    // pixel units.
    val glowSize = dimensionResource(R.dimen._5wdp).dpToPx()
    // With no key, the frame is decoded once and kept across recompositions; the non-null
    // assertion throws if the loader returns null.
    val frameBitmap = remember {
        BitmapLoader.loadBitmap(resources, R.drawable.bg_frame_vip_platinum)!!.asImageBitmap()
    }
    val vipBadgePainter = painterResource(R.drawable.ic_vip_platinum_badge)

    // Keyed on the rarity, so the colour is looked up again only when the rarity changes; any
    // value not listed falls back to black_30.
    val rarityColorRes: Int = remember(rewardRarity) {
        when (rewardRarity) {
            CaseRarity.LEGENDARY -> R.color.yellow
            CaseRarity.EPIC -> R.color.purple
            CaseRarity.RARE -> R.color.light_blue_80
            CaseRarity.UNCOMMON -> R.color.dark_green
            CaseRarity.COMMON -> R.color.gray
            else -> R.color.black_30
        }
    }

    // Header gradient colours: red when not received, green when received, yellow otherwise.
    val statusColors: Pair<Int, Int> = remember(status) {
        when (status) {
            1 -> R.color.red to R.color.red
            3 -> R.color.dark_medium_green to R.color.dark_medium_green
            else -> R.color.yellow to R.color.light_brown
        }
    }

    // For example, status 0 shows the not-received label under the yellow header, since both
    // lookups send it to their fallback branch.
    val statusTextRes: Int = remember(status) {
        when (status) {
            2 -> R.string.cases_status_available
            3 -> R.string.common_received
            else -> R.string.cases_status_not_received
        }
    }

    // The gradient is built outside remember because colorResource must be called during
    // composition.
    val statusBrush = Brush.verticalGradient(
        listOf(colorResource(statusColors.first), colorResource(statusColors.second))
    )

    drawScrim(color = colorResource(R.color.total_black_70)) {
        RewardCardContent(
            interactionSource = interactionSource,
            onClick = onClick,
            cornerRadius = cornerRadius,
            borderBrush = statusBrush,
            statusTextRes = statusTextRes,
            rewardName = rewardName,
            badgeType = badgeType,
            status = status,
            backgroundPainter = frameBitmap,
            glowSize = glowSize,
            borderColorRes = rarityColorRes,
            innerCornerRadius = innerCornerRadius,
            caption = caption,
            icon = vipBadgePainter,
            backgroundImage = bitmap,
            shadowColorRes = shadowColorRes
        )
    }
}
