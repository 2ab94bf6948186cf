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
import app.res.StringRes
import com.norvavex.bronline.R

/**
 * The production queue's fullness (the Kotlin form of the compiled `CraftProgressRowKt.showProgress`):
 * [value] of [maxValue] on an 80 by 16 wdp bar with the gear, in [colorRes], or in [accentColorRes]
 * once [enabled] (the queue is full; chosen: the compiled form hands both to a card in no file).
 */
@Composable
fun showProgress(value: Int, maxValue: Int, colorRes: Int, enabled: Boolean, accentColorRes: Int = ColorRes.yellow_orange) {
    TitledCardItem(
        title = stringResource(StringRes.common_progress_value, value, maxValue),
        color = colorResource(if (enabled) accentColorRes else colorRes),
        currentProgress = value,
        count = maxValue,
        modifier = Modifier.width(dimensionResource(DimenIds._80wdp)).height(dimensionResource(DimenIds._16wdp)),
        progressBarIcon = R.drawable.ic_gear,
    )
}
