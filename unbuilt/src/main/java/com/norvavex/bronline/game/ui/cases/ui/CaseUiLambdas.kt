package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.runtime.Composable
import com.norvavex.bronline.game.ui.calendar.CalendarTextLambda

/**
 * Each lambda is built once, on first access to the object, and every caller shares it.
 */
object CaseUiLambdas {
    val caseHintLambda: @Composable () -> Unit = RewardIconContent()
    val caseTitleLambda: @Composable () -> Unit = CasesPanelContent()
    val caseCounterLambda: @Composable () -> Unit = MixedModeContent()
    val saleHintLambda: @Composable () -> Unit = CasesHintContent()
    val calendarLambda: @Composable () -> Unit = CalendarTextLambda()
}
