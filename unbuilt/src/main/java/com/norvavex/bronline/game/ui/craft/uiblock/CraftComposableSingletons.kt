/*
 * Holds two composable lambda instances, each wrapping a CraftUiLambda object with a fixed key and
 * tracking turned off. Both are created once, on first access to the object, and are cast to plain
 * Composer-taking functions.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object CraftComposableSingletons {
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1297733344,
        false,
        CraftUiLambda1(0)
    ) as Function2<Composer, Int, Unit>

    val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1030367305,
        false,
        CraftUiLambda2(0)
    ) as Function2<Composer, Int, Unit>
}
