/*
 * Holds one Compose lambda instance, built from TutorialHintLambdaA(1) at object initialisation,
 * and returns that same instance from getBlockLambda.
 */
package com.norvavex.bronline.game.ui.talmetix.uiblock

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norvavex.bronline.game.gui.tutorialhints.TutorialHintLambdaA

object TalmeTixBlockLambdas {
    private var lambda1195339128: (Composer, Int) -> Any? =
        composableLambdaInstance(1195339128, false, TutorialHintLambdaA(1))

    fun getBlockLambda(): (Composer, Int) -> Any? = lambda1195339128
}
