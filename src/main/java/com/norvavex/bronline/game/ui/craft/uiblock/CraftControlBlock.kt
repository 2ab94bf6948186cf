/*
 * Chooses a layout from a numeric type. 4 returns early with only a cancel button. Any other value
 * draws a column that ends in the main button, and type 1 adds an amount stepper, a weight and
 * price line, and a still duration row above that button. The caller holds every count, enable
 * flag and colour; this code only reads them and reports taps through the three callbacks.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.res.StringRes
import app.ui.buttons.showTextButton
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.utils.FormatUtils

/**
 * The control block under the chosen recipe's components (the tree's layout, CraftScreenContent),
 * by [typeOfControlBlock] as CraftInfo.code: 1 a craft (the amount between minus and plus, the
 * weight, the price in [textMoneyColor], the time, then the main button), 2 the main button that
 * takes it, 4 the cancel. The main button runs [onMainButtonClick] at [buttonAlpha].
 */
@Composable
fun CraftControlBlock(
    typeOfControlBlock: Int,
    selectedValueOfItem: Int,
    maxValueOfItems: Int,
    selectedWeight: String,
    craftingPrice: String,
    craftingTimer: Int,
    isEnabledMinus: Boolean,
    isEnabledPlus: Boolean,
    isLowLevel: Boolean,
    textMoneyColor: Int,
    textSelectedValueOfItemColor: Int,
    buttonAlpha: Float,
    textCurrentValueOfItems: Float,
    isEnabled: Boolean,
    onMinusClick: () -> Unit,
    onPlusClick: () -> Unit,
    onMainButtonClick: () -> Unit,
) {
    // Type 4 skips the column entirely. The cancel button gets onMainButtonClick, so the same
    // callback means cancel here and craft or take for the other types.
    if (typeOfControlBlock == 4) {
        CraftCancelButton(onMainButtonClick)
        // Without this return, the column and main button below would be drawn under the cancel
        // button as well.
        return
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Only type 1 shows the stepper and details; type 2, or any other value besides 4, falls
        // through to the main button alone.
        if (typeOfControlBlock == 1) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds._10wdp))) {
                // Minus and plus are disabled through clickable rather than hidden. A disabled one
                // stays visible, tinted white_40 instead of white.
                Icon(
                    painterResource(R.drawable.ic_minus),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(DimenIds._20wdp)).clickable(enabled = isEnabledMinus, onClick = onMinusClick),
                    tint = colorResource(if (isEnabledMinus) ColorRes.white else ColorRes.white_40),
                )
                // The selected and max amounts fill the common_current_and_max_values format
                // string, so its wording comes from resources. Its alpha comes from
                // textCurrentValueOfItems and its colour from textSelectedValueOfItemColor, both
                // chosen by the caller.
                Text(
                    text = stringResource(StringRes.common_current_and_max_values, selectedValueOfItem, maxValueOfItems),
                    modifier = Modifier.alpha(textCurrentValueOfItems),
                    style = MontserratTextStyles.captionSemiBold6(DimenIds._12wsp, colorResource(textSelectedValueOfItemColor)),
                )
                Icon(
                    painterResource(R.drawable.ic_plus),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(DimenIds._20wdp)).clickable(enabled = isEnabledPlus, onClick = onPlusClick),
                    tint = colorResource(if (isEnabledPlus) ColorRes.white else ColorRes.white_40),
                )
            }
            // Weight and price arrive as ready-made strings; this code does no formatting on them.
            Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds._10wdp))) {
                Text(text = selectedWeight, style = MontserratTextStyles.captionSemiBold6(DimenIds._12wsp))
                // Only the price takes a caller-chosen colour; the weight keeps the style's
                // default.
                Text(text = craftingPrice, style = MontserratTextStyles.captionSemiBold6(DimenIds._12wsp, colorResource(textMoneyColor)))
            }
            // The craft's duration, as the timer block shows it but standing still (nothing is made yet).
            Row(Modifier.height(dimensionResource(DimenIds._30wdp)), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(DrawableRes.ic_timer_white), contentDescription = null, modifier = Modifier.size(dimensionResource(DimenIds._27wdp)))
                // craftingTimer is a count of seconds and is shown through
                // FormatUtils.formatSeconds, so changing its unit means changing the caller too.
                Text(text = FormatUtils.formatSeconds(craftingTimer), style = MontserratTextStyles.captionSemiBold6(DimenIds._12wsp))
            }
        }
        // isEnabled only picks the background, dark green or gray-blue. The label is take for type
        // 2 and craft for any other type that reaches here, such as 1. The button fades by
        // buttonAlpha.
        showTextButton(
            modifier = Modifier.width(dimensionResource(DimenIds._195wdp)).height(dimensionResource(DimenIds._30wdp)),
            backgroundColorRes = if (isEnabled) ColorRes.dark_medium_green else ColorRes.gray_blue,
            textButton = stringResource(if (typeOfControlBlock == 2) StringRes.common_take else R.string.craft_button_craft),
            alphaValue = buttonAlpha,
            onButtonClick = onMainButtonClick,
        )
    }
}
