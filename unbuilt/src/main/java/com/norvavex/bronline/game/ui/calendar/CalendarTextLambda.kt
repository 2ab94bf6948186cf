/*
 * Defines two reusable composables that draw localized text in Montserrat styles: a centered white
 * storage hint at a small size, and an uppercase close label in the button style.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import strings.localizedString

val casesHintStorageText: @Composable () -> Unit = {
    Text(
        text = localizedString(StringRes.cases_hint_storage),
        modifier = Modifier,
        style = MontserratTextStyles.hintTextStyle(DimenIds._9wsp, colorResource(ColorRes.white), TextAlign.Center)
    )
}

val craftCloseText: @Composable () -> Unit = {
    Text(
        text = localizedString(StringRes.common_close).uppercase(),
        style = MontserratTextStyles.buttonTextStyle(DimenIds._12wsp)
    )
}
