/*
 * Composable column content for a prize card: a centred box that draws an optional frame bitmap
 * and then the prize image on top at 90% of the box size. The frame appears only when the reward's
 * VIP level is not NONE and a frame bitmap was supplied. prizeImage is read as state, so replacing
 * its bitmap recomposes this content. The column scope passed to invoke is not used.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import bonus.BonusReward
import account.tier.VipLevel

internal class PrizeCardContentLambda(
    private val prizeItem: BonusReward,
    private val bgRewardFrameVipPlatinumBitmap : Bitmap?,
    private val prizeImage : MutableState<Bitmap>, /* Observed via prizeImage.value */
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {

        Box (
            modifier = Modifier.fillMaxSize(1f),
            contentAlignment = Alignment.Center
        ) {

            if (prizeItem.vipLevel != VipLevel.NONE && bgRewardFrameVipPlatinumBitmap != null) {

                // SrcIn keeps the frame bitmap's alpha shape but replaces its colours with
                // white_15. The frame is also inset by the 4wdp padding.
                showBitmap(
                    bitmap = bgRewardFrameVipPlatinumBitmap,
                    modifier = Modifier.fillMaxSize(1f)
                        .padding(dimensionResource(id = R.dimen._4wdp)),
                    colorFilter = BlendModeColorFilter(
                        color = colorResource(id = R.color.white_15),
                        blendMode = BlendMode.SrcIn
                    )
                )
            }

            // Drawn last, so it overlays the frame, and a bit smaller, which keeps part of the
            // frame visible around it.
            showBitmap(
                bitmap = prizeImage.value,
                modifier = Modifier.fillMaxSize(0.9f)
            )
        }
    }
}
