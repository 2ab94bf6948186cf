/*
 * Draws one horizontal row: an open-one price button, a gap, a fixed-size box showing the reward
 * name, and an open-ten price button. Both buttons share the enabled flag. Each button is marked
 * active only when its own progress fraction reaches 1 and enabled is true. The alpha value fades
 * only the reward box.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.R
import pricebutton.showPriceButton
import app.ui.theme.MontserratTextStyles

/**
 * Click callbacks are handed to showPriceButton unchanged, so when they fire and what Int they
 * receive is decided there.
 */
@Composable
fun CasesOpenButtonsBlock(
    modifier: Modifier,
    rewardName: String,
    oneTextColorRes: Int,
    oneIconRes: Int,
    tenIconRes: Int,
    oneOldPrice: String?,
    tenOldPrice: String?,
    oneDiscount: Int?,
    tenDiscount: Int?,
    onePrice: String?,
    tenPrice: String?,
    oneButtonWidth: Float,
    tenButtonWidth: Float,
    oneFraction : Float,
    tenFraction : Float,
    oneBackgroundRes: Int,
    tenBackgroundRes: Int,
    alpha: Float,
    enabled: Boolean,
    onOpenOneClick: (Int) -> Unit,
    onOpenTenClick: (Int) -> Unit
) {
    val oneTextBtn = stringResource(id = R.string.cases_open_one)
    val tenTextBtn = stringResource(id = R.string.cases_open_ten)
    // Holds a colour resource id, not a colour, and is resolved through colorResource inside the
    // reward box.
    val backgroundBlackTextReward = R.color.black_90
    // convert fraction to boolean
    val enableOne = remember(oneFraction, enabled) {
        // The lambda reads only plain parameters, not State, so the value changes only when
        // remember's keys change; for example 0.99f gives false, while 1f or 1.5f with enabled
        // true gives true.
        derivedStateOf { oneFraction >= 1f && enabled }
    }
    val enableTen = remember(tenFraction, enabled) {
        derivedStateOf { tenFraction >= 1f && enabled }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        showPriceButton(
            priceIcon = oneIconRes,
            background = oneBackgroundRes,
            price = onePrice,
            discount = oneDiscount,
            oldPrice = oneOldPrice,
            buttonText = oneTextBtn,
            buttonWidth = oneButtonWidth,
            enabled = enabled,
            progress = oneFraction,
            activeBtn = enableOne.value,
            onBtnClick = onOpenOneClick
        )

        // Together with the reward box's end padding, this makes the gaps on both sides of the
        // reward box equal.
        Spacer(
            modifier = Modifier.width(
                dimensionResource(id = R.dimen._15wdp)
            )
        )

        // Padding comes before width and background, so the dark 171wdp background sits inside the
        // padded area and the 15wdp end gap stays transparent.
        Box(
            modifier = Modifier
                .alpha(alpha)
                .padding(end = dimensionResource(id = R.dimen._15wdp))
                .height(dimensionResource(id = R.dimen._45wdp))
                .width(dimensionResource(id = R.dimen._171wdp))
                .background(colorResource(id = backgroundBlackTextReward),
                    shape = RectangleShape),
            contentAlignment = Alignment.Center
                ) {
        // The reward text uses the open-one button's text colour; no colour is passed for the ten
        // side.
        Text(
                    text = rewardName,
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen._5wdp)),
                    textAlign = TextAlign.Center,
                    style = MontserratTextStyles.bold(
                        R.dimen._15wsp,
                        color = colorResource(id = oneTextColorRes)
                    )
                )
            }

        // Mirrors the first button with the ten-specific values, and shares the same enabled flag.
        showPriceButton(
            priceIcon = tenIconRes,
            background = tenBackgroundRes,
            price = tenPrice,
            discount = tenDiscount,
            oldPrice = tenOldPrice,
            buttonText = tenTextBtn,
            buttonWidth = tenButtonWidth,
            enabled = enabled,
            progress = tenFraction,
            activeBtn = enableTen.value,
            onBtnClick = onOpenTenClick
        )
    }
}
