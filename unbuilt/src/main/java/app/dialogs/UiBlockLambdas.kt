/*
 * Holds two lambdas of the Function2 shape BlockContentLambda.invoke has, each created once on the
 * object's first access; getBlockLambda exposes the first, used as sub-action content.
 */
package app.dialogs

import com.norvavex.bronline.game.ui.catchstreamer.CatchStreamerIconLambda
import com.norvavex.bronline.game.ui.marketplace.uiblock.DecorationLambda
import g1.m_2

object UiBlockLambdas {
    private val blockLambda: Function2<m_2, Int, Unit> = o1.d_2(894020680, false, CatchStreamerIconLambda(3))
    private val decorationLambda: Function2<m_2, Int, Unit> = o1.d_2(-1698104830, false, DecorationLambda(1))

    fun getBlockLambda(): Function2<m_2, Int, Unit> = blockLambda
}
