/*
 * Writes a new reward bitmap and a nullable rarity into two Compose MutableStates, so any
 * composable reading either one recomposes. A null rarity is stored as is.
 */
package com.norvavex.bronline.game.ui.cases.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

class RewardImageStateSetter(
    private val rewardImageDelegate: MutableState<Bitmap?>,
    private val rewardImageTypeDelegate: MutableState<Int?>
) : Function2<Bitmap, Int?, Unit> {
    override fun invoke(newImage: Bitmap, newRarity: Int?) {
        rewardImageDelegate.value = newImage
        rewardImageTypeDelegate.value = newRarity
    }
}
