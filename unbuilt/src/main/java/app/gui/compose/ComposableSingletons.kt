package app.gui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Content of the blocks at both ends of the rent dialog's button row.
 */
object ComposableSingletons {
    /**
     * Built once, so every recomposition passes the same lambda instances to the blocks; each key
     * must stay distinct.
     */
    private val firstBlockContent: (Composer, Int) -> Any? =
        composableLambdaInstance(-630914141, false, RentDialogLeadingBlockContent(0))

    private val secondBlockContent: (Composer, Int) -> Any? =
        composableLambdaInstance(558659084, false, RentDialogTrailingBlockContent(0))

    @JvmStatic
    fun getFirstComposable(): (Composer, Int) -> Any? = firstBlockContent

    @JvmStatic
    fun getSecondComposable(): (Composer, Int) -> Any? = secondBlockContent
}
