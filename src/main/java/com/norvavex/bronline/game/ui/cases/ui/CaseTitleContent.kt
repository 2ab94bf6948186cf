/*
 * Emits a title cluster made of a shared price-style button labelled with an uppercased string
 * resource, a fixed spacer, a "+level" text and a level icon. A single State<Float> supplies the
 * button's float argument and the alpha of both the text and the icon. Because .value is read
 * during composition, any change to that state recomposes this content.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pricebutton.showPriceButton as CommonButton
import com.norvavex.bronline.R
import app.ui.theme.MontserratTextStyles

/**
 * Emits its children with no container of its own, so the caller's Row or Column decides how they
 * are arranged.
 */
@Composable
private fun CaseTitleContent(
    @StringRes title: Int,
    @DrawableRes titleButtonicon: Int,
    onTitleButtonClick: () -> Unit,
    bpLevel: Int,
    @DrawableRes bpLevelIcon: Int,
    isReceiveRewardsAvailableState: State<Float>
) {
    // Arguments are passed by position, so their order must match the signature of
    // showPriceButton. String.uppercase() is locale-invariant, and the lambda simply forwards the
    // click to onTitleButtonClick.
    CommonButton(
        titleButtonicon,
        0,
        null,
        null,
        null,
        stringResource(id = title).uppercase(),
        1f,
        true,
        isReceiveRewardsAvailableState.value,
        true,
        { onTitleButtonClick() }
    )
    // Fixed gap between the button and the level text.
    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._10wdp)))
    // Alpha 0f makes the text invisible while it still takes up its space, and 1f shows it fully.
    // bpLevel is formatted into the resource, so a level of 5 fills the placeholder with 5.
    Text(
        modifier = Modifier.alpha(isReceiveRewardsAvailableState.value),
        text = stringResource(id = R.string.common_plus_value_with_spacer, bpLevel),
        style = MontserratTextStyles.textStyle(R.dimen._15wsp, Color.White, androidx.compose.ui.text.style.TextAlign.Center)
    )
    // A null contentDescription treats the icon as decorative, and Crop scales it to cover the
    // whole 35wdp square.
    Image(
        painter = painterResource(id = bpLevelIcon),
        modifier = Modifier
            .size(dimensionResource(id = R.dimen._35wdp))
            .alpha(isReceiveRewardsAvailableState.value),
        contentDescription = null,
        contentScale = ContentScale.Crop
    )
}
