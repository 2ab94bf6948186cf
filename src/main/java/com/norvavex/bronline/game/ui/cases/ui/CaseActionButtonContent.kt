/*
 * Builds the content lambda for a case action button: a 25wdp gap, the price button titled with
 * the uppercased title string, a 10wdp gap, the reward's price text and a 35wdp-tall icon. Nothing
 * is composed when this function runs; the caller invokes the returned lambda inside a composable
 * scope, and that scope's layout places the five children.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import pricebutton.showPriceButton
import model.CaseReward
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

/**
 * Because buttonEnabled.value is read inside the lambda, changing that state recomposes the button
 * with the new flag without rebuilding the lambda. FillHeight scales the icon to exactly 35wdp
 * tall and lets its width follow the image's aspect ratio.
 */
fun CaseActionButtonContent(
    textSize: Int,
    titleTextId: Int,
    buttonEnabled: MutableState<Boolean>,
    onClick: () -> Unit,
    casePrize: CaseReward,
    iconId: Int
): @Composable () -> Unit = {
    Spacer(modifier = Modifier.width(dimensionResource(DimenIds._25wdp)))
    showPriceButton(
        textSize,
        0,
        null,
        null,
        null,
        stringResource(titleTextId).uppercase(),
        1.0f,
        buttonEnabled.value,
        // Cached per onClick so the button keeps the same callback across recompositions
        onBtnClick = remember(onClick) { { onClick() } }
    )
    Spacer(modifier = Modifier.width(dimensionResource(DimenIds._10wdp)))
    Text(
        text = casePrize.priceText,
        style = MontserratTextStyles.boldCustomSize(DimenIds._15wsp, Color.White, TextAlign.Center)
    )
    Image(
        painter = painterResource(iconId),
        contentDescription = null,
        modifier = Modifier.height(dimensionResource(DimenIds._35wdp)),
        contentScale = ContentScale.FillHeight
    )
}
