/*
 * Holds composable lambdas for the calendar screen, each stored in a val so that its getter
 * returns the same instance on every call. The lambdas from getLambdaIconD and getLambdaIconE draw
 * a full-width Surface tinted with total_black_90, and that Surface's content is another of the
 * stored lambdas.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.norvavex.bronline.R

object CalendarComposables {

    @Composable
    fun ShowDimmedBackground() {
        // Only the width is forced to the parent's; the Surface's height follows its content,
        // which is CalendarCloseIconSwitchComposable from dimmedLambda.
        Surface(
            modifier = Modifier.fillMaxWidth(1f),
            color = colorResource(id = R.color.total_black_90),
            content = dimmedLambda
        )
    }

    @Composable
    fun ShowDimmedBackgroundAlt() {
        // This is the same tinted surface as ShowDimmedBackground and differs only in its content,
        // which is CalendarPreviewTwoComposable.
        Surface(
            modifier = Modifier.fillMaxWidth(1f),
            color = colorResource(id = R.color.total_black_90),
            content = dimmedAltLambda
        )
    }

    private val iconALambda: @Composable () -> Unit = {
            CalendarCloseIconSwitchComposable()
    }

    fun getLambdaIconA() = iconALambda

    private val iconBLambda: @Composable () -> Unit = {
            CalendarIconLambdaComposable()
    }

    fun getLambdaIconB() = iconBLambda

    private val iconCLambda: @Composable () -> Unit = {
            CalendarIconSlotComposable()
    }

    fun getLambdaIconC() = iconCLambda

    private val dimmedLambda: @Composable () -> Unit = {
            CalendarCloseIconSwitchComposable()
    }

    private val iconDLambda: @Composable () -> Unit = {
            ShowDimmedBackground()
    }

    fun getLambdaIconD() = iconDLambda

    private val dimmedAltLambda: @Composable () -> Unit = {
        CalendarPreviewTwoComposable()
    }

    private val iconELambda: @Composable () -> Unit = {
        ShowDimmedBackgroundAlt()
    }

    fun getLambdaIconE() = iconELambda
}
