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

/**
 * The stash's fullness (the Kotlin form of the compiled `CraftProgressValueKt.ProgressValue`):
 * [current] of [total] on an 80 by 16 wdp bar with the stash icon, in [progressColor], or in
 * [borderColor] once [isDefaultValue] (the stash is full; chosen, as [showProgress]).
 */
@Composable
fun ProgressValue(current: Int, total: Int, progressColor: Int, isDefaultValue: Boolean, borderColor: Int = ColorRes.yellow_orange) {
    TitledCardItem(
        title = stringResource(StringRes.common_progress_value, current, total),
        color = colorResource(if (isDefaultValue) borderColor else progressColor),
        currentProgress = current,
        count = total,
        modifier = Modifier.width(dimensionResource(DimenIds._80wdp)).height(dimensionResource(DimenIds._16wdp)),
        progressBarIcon = DrawableRes.ic_stash,
    )
}
