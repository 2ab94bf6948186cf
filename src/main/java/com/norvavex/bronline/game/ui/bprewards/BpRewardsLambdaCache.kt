/*
 * Holds four composable lambda instances. Each is built with an integer key, tracking turned off
 * and a body that emits nothing, so every caller that reads one gets the same object.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object BpRewardsLambdaCache {
    /**
     * Each value is created once, when the object is first accessed, and is reused on every later
     * read.
     */
    val headerContent: ComposableLambda = composableLambdaInstance(
        1666511454,
        false
    ) { _: Composer, _: Int -> }

    val buttonContent: ComposableLambda = composableLambdaInstance(
        408530077,
        false
    ) { _: Composer, _: Int -> }

    val placeholderContent: ComposableLambda = composableLambdaInstance(
        -1046899810,
        false
    ) { _: Composer, _: Int -> }

    val footerContent: ComposableLambda = composableLambdaInstance(
        278821061,
        false
    ) { _: Composer, _: Int -> }

}
