/*
 * Draws one reward shop filter button: a click-animated block around a box whose background image
 * fades while the button is untoggled, and whose top-right corner carries an alarm icon while
 * notifications are pending.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.res.DimenIds
import app.res.DrawableRes
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * A filter button of the reward shop: its drawable [rectangleBtnBg], dimmed while not toggled,
 * with the alarm mark while [notificationTrace] counts anything for filter [filterId].
 */
@Composable
fun ActualFilterButton(
    onClick: () -> Unit,
    backgroundModifier: Modifier,
    rectangleBtnBg: Int,
    filterId: Int,
    isToggled: Boolean,
    isTutorialEnabled: Boolean,
    notificationTrace: Int,
    isButtonEnabled: Boolean
) {
    // Taps pass only while isButtonEnabled is true and the tutorial is off; during the tutorial
    // the button stays inert even if it is enabled.
    ClickAnimateBlock(modifier = backgroundModifier, enabled = isButtonEnabled && !isTutorialEnabled, onClick = onClick) {
        // TopEnd alignment puts the alarm image, drawn second, over the background's top-right
        // corner.
        Box(contentAlignment = Alignment.TopEnd) {
            // Full opacity when toggled and half otherwise; the filter id serves as the content
            // description.
            Image(
                painter = painterResource(rectangleBtnBg),
                contentDescription = filterId.toString(),
                modifier = Modifier.alpha(if (isToggled) 1f else 0.5f)
            )
            // A count of zero or below draws no mark.
            if (notificationTrace > 0) {
                Image(
                    painter = painterResource(DrawableRes.ic_alarm),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(DimenIds._10wdp))
                )
            }
        }
    }
}
