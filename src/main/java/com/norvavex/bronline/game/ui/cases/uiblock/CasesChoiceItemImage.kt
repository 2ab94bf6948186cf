package com.norvavex.bronline.game.ui.cases.uiblock

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.norvavex.bronline.game.core.utils.BitmapLoader
import model.CaseReward

/**
 * Loads [currentAward]'s picture (its renderId) at the item's size into [itemImage], and the same
 * picture into [selectedImage], the one the item hands on when it is the selected one.
 */
fun loadBitmap(
    context: Context,
    itemImage: MutableState<Bitmap?>,
    selectedImage: MutableState<Bitmap?>,
    currentAward: CaseReward,
    width: Int,
    height: Int
) {
    val bitmap = BitmapLoader.loadBitmap(context, currentAward.renderId, width.toFloat(), height.toFloat())
    itemImage.value = bitmap
    selectedImage.value = bitmap
}
