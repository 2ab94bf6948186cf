/*
 * Chooses header content by an integer kind: 0 gives a text column with the filter title and a
 * hint description, and every other value gives a white-tinted icon.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.res.DimenIds
import app.res.DrawableRes
import app.res.StringRes
import app.ui.theme.MontserratTextStyles

@Composable
fun FilterHeaderContent(
    kind: Int
) {
    // Only 0 is matched, so any other value, such as 1, 5 or -1, falls through to the icon branch.
    when (kind) {
        0 -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = StringRes.common_filter),
                    style = MontserratTextStyles.boldCustomSize(DimenIds._9wsp))
                Text(
                    text = stringResource(
                        id = StringRes.marketplace_filter_hint_description),
                    style = MontserratTextStyles.mediumCustomStyle(DimenIds._9wsp))
            }
        }
        else -> {
            // fillMaxWidth(0.65f) sizes the icon to 65% of the parent's maximum width, so a
            // 100dp-wide parent gives a 65dp-wide icon; the white tint replaces the drawable's own
            // colors.
            Icon(
                modifier = Modifier.fillMaxWidth(0.65f),
                painter = painterResource(
                    id = DrawableRes.ic_dislike),
                contentDescription = null,
                tint = Color.White)
        }
    }
}
