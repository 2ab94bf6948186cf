/*
 * Builds one lambda when the object initialises, and getCachedLambda returns that same stored
 * instance on every call.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.runtime.Composer
import com.norvavex.bronline.game.ui.talmetix.TalmeTixIconLambda
import o1.d_2

object GridButtonSingletons {
    private var lambda426788947: (Composer, Int) -> Unit = d_2(426788947, false, TalmeTixIconLambda(1))

    @JvmStatic
    fun getCachedLambda(): (Composer, Int) -> Unit = lambda426788947
}
