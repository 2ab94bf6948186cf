/*
 * Holds a ready-made composable lambda that shows NotEnoughMoneyContent.
 */
package com.norvavex.bronline.game.ui.talmetix

import androidx.compose.runtime.Composable

object NotEnoughMoneyComposables {
    val lambdaNotEnoughMoney: @Composable () -> Unit = { NotEnoughMoneyContent() }
}
