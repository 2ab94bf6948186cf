package com.norvavex.bronline.game.ui.craft

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res.DimenIds
import app.res.StringRes
import app.ui.theme.MontserratTextStyles

/**
 * The craft screen's shared content lambdas: [closeButtonLambda] is the word of the hints' close
 * button (the body of `craftCloseText` in the calendar's `CalendarTextLambda.kt`).
 */
object CraftComposables {
    val closeButtonLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(StringRes.common_close).uppercase(),
            style = MontserratTextStyles.buttonTextStyle(DimenIds._12wsp)
        )
    }
}
