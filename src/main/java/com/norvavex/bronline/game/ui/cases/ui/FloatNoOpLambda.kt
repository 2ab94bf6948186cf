/*
 * Singleton Float callback that ignores its argument, for listeners that need no action.
 */
package com.norvavex.bronline.game.ui.cases.ui

internal object FloatNoOpLambda : Function1<Float, Unit> {

    override fun invoke(it: Float) {
    }
}
