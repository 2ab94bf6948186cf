package com.norvavex.bronline.game.ui.bprewards

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import model.BpRewardsCategory

/**
 * An item built without an id stands for the ALL category; image may be null.
 */
data class BpRewardsFilterButtonImageItem(
    val id: Int = BpRewardsCategory.ALL.id,
    val image: Bitmap?,
    val color: Color
)
