package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res.DimenIds
import app.res.DrawableRes
import app.ui.theme.MontserratTextStyles

/**
 * The craft list's item and action composables, the targets of the tree's restart holders
 * `ActionWrapper` and `CraftListItemHostContent` (which show only their parameters).
 */
object CraftListItemContent {

    /** A tap target of the list that runs [action]. */
    @JvmStatic
    @Composable
    fun drawActionItem(action: () -> Unit) {
        Box(modifier = Modifier.size(dimensionResource(DimenIds._25wdp)).clickable(onClick = action))
    }

    /**
     * One list item: the [iconRes] picture, [title] (at most [rows] lines) and, while [expanded],
     * [subtitle], on the [colorRes] colour, padded by [paddingStart]/[paddingEnd] (dp). While
     * [enabled] a tap runs [onClick] and a long press [onLongClick]; a [selected] item shows a close
     * icon that runs [onDismiss]. [itemId] names the item.
     */
    @JvmStatic
    @Composable
    fun drawCraftListItem(
        itemId: Int,
        rows: Int,
        title: String,
        subtitle: String,
        selected: Boolean,
        enabled: Boolean,
        expanded: Boolean,
        colorRes: Int,
        iconRes: Int,
        paddingStart: Float,
        paddingEnd: Float,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .padding(start = paddingStart.dp, end = paddingEnd.dp)
                .alpha(if (enabled) 1f else 0.5f)
                .background(colorResource(colorRes))
                .combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds._5wdp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(DimenIds._25wdp))
            )
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, maxLines = rows.coerceAtLeast(1), style = MontserratTextStyles.textStyle(DimenIds._12wsp))
                if (expanded) {
                    Text(text = subtitle, style = MontserratTextStyles.textStyle(DimenIds._10wsp))
                }
            }
            if (selected) {
                Image(
                    painter = painterResource(DrawableRes.ic_close_rounded),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(DimenIds._16wdp)).clickable(onClick = onDismiss)
                )
            }
        }
    }
}
