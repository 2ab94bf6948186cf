/*
 * Lays out a row that fills all the space its parent gives, centring a white timer icon followed
 * by a countdown that starts from time. time is handed to the countdown unchanged.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.game.ui.widget.timer.CountdownTimerWithSecondsToEnd as WithdrawalTimer
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.ui.theme.MontserratTextStyles

@Composable
fun CraftTimerBlock(
    time: Int
) {
    Row(
        modifier = Modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(DrawableRes.ic_timer_white),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(DimenIds._27wdp))
        )

        // Arguments go by position, so they must stay in the order modifier, text style, time that
        // the aliased countdown composable expects; the start padding keeps the digits off the
        // icon.
        WithdrawalTimer(
            Modifier
                .padding(start = dimensionResource(DimenIds._10wdp)),
            MontserratTextStyles.customTextStyle(DimenIds._24wsp, colorResource(ColorRes.white)),
            time
        )
    }
}
