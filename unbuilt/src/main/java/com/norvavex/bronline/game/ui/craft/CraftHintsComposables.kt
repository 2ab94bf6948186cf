/*
 * Holds one composable lambda wrapping CalendarTextLambda(2, 0), created once when the object is
 * initialised.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norvavex.bronline.game.ui.calendar.CalendarTextLambda

object CraftHintsComposables {

    private val hintsLambda: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1699994722, false, CalendarTextLambda(2, 0.toByte()))

    /**
     * JvmStatic exposes the getter as a static method, and each call returns the same stored
     * instance.
     */
    @JvmStatic
    fun getHintsLambda(): Function2<Composer, Int, Any?> {
        return hintsLambda
    }
}
