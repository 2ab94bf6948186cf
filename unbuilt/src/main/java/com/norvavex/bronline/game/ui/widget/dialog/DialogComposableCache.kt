package com.norvavex.bronline.game.ui.widget.dialog

import androidx.compose.runtime.Composer
import com.norvavex.bronline.game.ui.gifts.GiftsBlockLambda

/**
 * Кэш для переиспользуемых composable функций диалоговых окон.
 */
object DialogComposableCache {
    /**
     * Created once with the object. Every getCachedLambda call returns this same instance.
     */
    private val cachedLambda: Function2<Composer, Int, Unit> = GiftsBlockLambda()

    // Кэшированная composable-лямбда
    @JvmStatic
    fun getCachedLambda(): Function2<Composer, Int, Unit> = cachedLambda
}
