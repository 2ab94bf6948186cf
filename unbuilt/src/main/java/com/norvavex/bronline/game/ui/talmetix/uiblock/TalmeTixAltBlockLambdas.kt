/*
 * Holds one Compose lambda instance, built from TutorialHintLambdaB(1) when the object first
 * initialises, and returns that same instance from getAltBlockLambda.
 */
package com.norvavex.bronline.game.ui.talmetix.uiblock

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norvavex.bronline.game.gui.tutorialhints.TutorialHintLambdaB

object TalmeTixAltBlockLambdas {
    private var lambda653821691: (Composer, Int) -> Any? =
        composableLambdaInstance(653821691, false, TutorialHintLambdaB(1))

    fun getAltBlockLambda(): (Composer, Int) -> Any? = lambda653821691
}
