/*
 * Converts a dp horizontal shift and an indexed vertical step into pixel offsets for Compose's
 * lambda-based offset modifier.
 */
package com.norvavex.bronline.game.ui.cases

import android.content.res.Resources
import androidx.annotation.DimenRes
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Shifts an item by [xOffsetDp] horizontally and by [multiplier] steps of [circleDimenId] vertically.
 */
class OffsetDpMapper(
    val xOffsetDp: Dp,
    val resources: Resources,
    @DimenRes val circleDimenId: Int,
    val multiplier: Int
) : (Density) -> IntOffset {
    /**
     * getDimension already returns pixels, so only x goes through density. Both values are
     * truncated, so 10.5px times 3 gives 31.
     */
    override fun invoke(density: Density): IntOffset {
        return with(density) {
            IntOffset(
                x = xOffsetDp.toPx().toInt(),
                y = (resources.getDimension(circleDimenId) * multiplier).toInt()
            )
        }
    }
}
