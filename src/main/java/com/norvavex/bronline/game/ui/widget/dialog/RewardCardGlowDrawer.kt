package com.norvavex.bronline.game.ui.widget.dialog

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import account.tier.VipLevel

/**
 * Draw lambda that renders the VIP frame image behind the illustration box.
 *
 * Only draws when [badgeType] is not [VipLevel.NONE] and [status] is 1 (not received).
 * The image is extended by [glowSize] pixels on all sides so it shows beyond the box.
 *
 * Parameters:
 *  - [badgeType]         — VIP level of the reward.
 *  - [status]            — claim-status int.
 *  - [backgroundPainter] — VIP frame image.
 *  - [glowSize]          — extension on each side in pixels.
 */
internal class RewardCardGlowDrawer(
    private val badgeType: VipLevel?,
    private val status: Int,
    private val backgroundPainter: ImageBitmap,
    private val glowSize: Float
) : (DrawScope) -> Unit {
    /**
     * Runs on every draw pass of the box. It draws nothing unless the reward is VIP-gated and has
     * status 1.
     */
    override fun invoke(drawScope: DrawScope) {
        if (badgeType != VipLevel.NONE && status == 1) {
            // The frame is shifted up and left by glowSize and grows by twice that, so it spills
            // glowSize past each edge. For example, a 100px box with glowSize 5 gets a 110px image
            // at (-5, -5). All values are truncated to whole pixels.
            val offset = -glowSize.toInt()
            drawScope.drawImage(
                image = backgroundPainter,
                dstOffset = IntOffset(offset, offset),
                dstSize = IntSize(
                    (drawScope.size.width + glowSize * 2).toInt(),
                    (drawScope.size.height + glowSize * 2).toInt()
                )
            )
        }
    }
}
