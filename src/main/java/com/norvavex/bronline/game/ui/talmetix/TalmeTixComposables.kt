/*
 * Holds stored composable lambdas for the TalmeTix icon and the boost button.
 */
package com.norvavex.bronline.game.ui.talmetix

import androidx.compose.runtime.Composable

object TalmeTixComposables {
    val defaultLambda: @Composable () -> Unit = { TalmeTixIcon() }
    val boostButtonLambda: @Composable () -> Unit = { BoostButtonText() }
}
