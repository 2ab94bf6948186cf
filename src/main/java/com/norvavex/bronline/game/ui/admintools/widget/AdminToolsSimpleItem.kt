/*
 * Draws one row of the admin tools lists: the label stretches over the free width and pushes the
 * integer value, shown with toString, to the row's end, with both texts in the same style.
 */
package com.norvavex.bronline.game.ui.admintools.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R

/**
 * One admin tools row as `AdminToolsSimpleContent` calls it: its [label] and [value]; a tap runs
 * [onClick] while [enabled].
 */
@Composable
fun AdminToolsSimpleItem(
    modifier: Modifier,
    label: String,
    value: Int,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the padded margin also takes taps; with enabled false the
    // row ignores taps and onClick never runs.
    Row(
        modifier = modifier
            .clickable(enabled = enabled) { onClick() }
            .padding(dimensionResource(R.dimen._5wdp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width that the value leaves over.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = MontserratTextStyles.customTextStyle(R.dimen._8wsp)
        )
        // The value is drawn as plain decimal text, so 42 shows as "42".
        Text(text = value.toString(), style = MontserratTextStyles.customTextStyle(R.dimen._8wsp))
    }
}
