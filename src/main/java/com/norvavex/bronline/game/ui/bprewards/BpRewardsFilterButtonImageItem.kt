/*
 * Holds one filter button's image and colour, with id defaulting to BpRewardsCategory.ALL.nom.
 */
package com.norvavex.bronline.game.ui.bprewards

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import rewards.BpRewardsCategory

data class BpRewardsFilterButtonImageItem(
    val id: Int = BpRewardsCategory.ALL.nom,
    val image: Bitmap?,
    val color: Color
)
