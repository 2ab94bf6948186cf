/*
 * Draws a fixed-size 148×16 progress badge in dark red for a craft level. Level 5 shows a
 * max-level title with a full bar and no icon. Any other level shows its number and the given
 * progress against a count of 100, with the craft icon.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.progress.TitledCardItem
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.res.StringRes

@Composable
internal fun CraftLevelBadge(
    modifier: Modifier,
    level: Int,
    progress: Int
) {
    // Only exactly 5 takes the max branch, and there the progress argument is ignored.
    if(level == 5){
        TitledCardItem(
            title = stringResource(StringRes.craft_max_level),
            color = colorResource(ColorRes.dark_red),
            currentProgress = 100,
            count = 100,
            modifier = modifier
                .width(dimensionResource(DimenIds._148wdp))
                .height(dimensionResource(DimenIds._16wdp))
        )
    }else{
        // Progress is measured against a count of 100, so callers should pass values on that
        // scale.
        TitledCardItem(
            title = stringResource(StringRes.common_value_with_level, level),
            color = colorResource(ColorRes.dark_red),
            currentProgress = progress,
            count = 100,
            progressBarIcon = DrawableRes.ic_craft,
            modifier = modifier
                .width(dimensionResource(DimenIds._148wdp))
                .height(dimensionResource(DimenIds._16wdp))
        )
    }
}
