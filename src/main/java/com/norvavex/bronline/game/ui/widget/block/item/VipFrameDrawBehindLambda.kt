/*
 * Draw-behind callback that paints a frame bitmap around a prize item, extending it past the
 * item's bounds by a padding on every side. It draws only when the reward's VIP level is not NONE,
 * a frame bitmap exists, and levelStatus is one of three not-received states. Every other status
 * draws nothing.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import bonus.BonusReward
import bonus.HolidayEventsNormState
import account.tier.VipLevel

internal class VipFrameDrawBehindLambda(
    private val prizeItem: BonusReward,
    private val bgFrameVipPlatinumBitmap : ImageBitmap?,
    private val framePaddingDp : Float,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {

        if (prizeItem.vipLevel != VipLevel.NONE && bgFrameVipPlatinumBitmap != null) {
            when (prizeItem.levelStatus) {

                HolidayEventsNormState.NORM_NOT_RECEIVED,
                HolidayEventsNormState.EPIC_NOT_RECEIVED_LOW_LEVEL,
                HolidayEventsNormState.EPIC_NOT_RECEIVED_NORW_LEVEL -> {
                    // The frame is drawn beyond the bounds by the padding on each side
                    with (drawScope) {
                        // framePaddingDp is added straight into pixel offsets and sizes, and toInt
                        // truncates the result. For a 100×60 area with padding 6, the image starts
                        // at (-6,-6) and spans 112×72.
                        drawImage(
                            image = bgFrameVipPlatinumBitmap,
                            dstOffset = IntOffset(
                                x = - (framePaddingDp).toInt(),
                                y = - (framePaddingDp).toInt()
                            ),
                            dstSize = IntSize(
                                width = ((size.width + framePaddingDp * 2).toInt()),
                                height = ((size.height + framePaddingDp * 2).toInt())
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
