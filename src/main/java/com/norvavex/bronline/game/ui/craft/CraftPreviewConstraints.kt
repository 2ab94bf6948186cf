/*
 * Places a composable below the preview block, offset by the given margin, with its bottom linked
 * to the create block's top. Its start is aligned with the create block, so it sits in the
 * vertical space between the two blocks.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CraftPreviewConstraints(
    private val craftPreviewBlockRef: ConstrainedLayoutReference,
    private val margin8wdp: Dp,
    private val blockCreateRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(creb: ConstrainScope) {
        creb.top.linkTo(
            anchor = craftPreviewBlockRef.bottom,
            margin = margin8wdp
        )

        creb.bottom.linkTo(
            anchor = blockCreateRef.top
        )

        creb.start.linkTo(
            anchor = blockCreateRef.start
        )
    }
}
