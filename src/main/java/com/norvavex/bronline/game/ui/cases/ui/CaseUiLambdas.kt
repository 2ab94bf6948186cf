package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.res.StringRes
import app.ui.theme.MontserratTextStyles

/**
 * Each lambda is built once, on first access to the object, and every caller shares it. The
 * bodies are those of the compiled holders the tree names (RewardIconContent, CasesPanelContent,
 * MixedModeContent, CasesHintContent, CalendarTextLambda), which stay out of the build.
 */
object CaseUiLambdas {
    // RewardIconContent: the rewards icon, 17wdp square.
    val caseHintLambda: @Composable () -> Unit = {
        Image(
            painterResource(DrawableRes.ic_rewards),
            null,
            Modifier.size(dimensionResource(DimenIds._17wdp), dimensionResource(DimenIds._17wdp))
        )
    }
    // CasesPanelContent: the feed reward hint text, centred.
    val caseTitleLambda: @Composable () -> Unit = {
        Text(
            stringResource(StringRes.cases_hint_feed_reward),
            Modifier,
            style = MontserratTextStyles.mediumCustomStyle(DimenIds._9wsp, colorResource(ColorRes.white), TextAlign.Center)
        )
    }
    // MixedModeContent: no content.
    val caseCounterLambda: @Composable () -> Unit = {}
    // CasesHintContent: the cases hint text, 5wdp from the start.
    val saleHintLambda: @Composable () -> Unit = {
        Text(
            stringResource(StringRes.cases_hint_cases),
            Modifier.padding(start = dimensionResource(DimenIds._5wdp)),
            style = MontserratTextStyles.mediumCustomStyle(DimenIds._9wsp, colorResource(ColorRes.white))
        )
    }
    // CalendarTextLambda (calendar/CalendarTextLambda.kt, casesHintStorageText): the storage hint.
    val calendarLambda: @Composable () -> Unit = {
        Text(
            stringResource(StringRes.cases_hint_storage),
            Modifier,
            style = MontserratTextStyles.hintTextStyle(DimenIds._9wsp, colorResource(ColorRes.white))
        )
    }
}
