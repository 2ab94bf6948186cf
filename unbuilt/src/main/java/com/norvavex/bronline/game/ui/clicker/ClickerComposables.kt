/*
 * Holds one composable lambda wrapping CasesPanelContent(1), created once when the object is
 * initialised.
 */
package com.norvavex.bronline.game.ui.clicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norvavex.bronline.game.ui.cases.ui.CasesPanelContent

object ClickerComposables {

    private val composableLambda: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-576797612, false, CasesPanelContent(1))

    /**
     * JvmStatic lets Java call this statically, and every call returns the same cached instance.
     */
    @JvmStatic
    fun getComposableLambda(): Function2<Composer, Int, Any?> {
        return composableLambda
    }
}
