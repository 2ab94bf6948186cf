/*
 * Passes the reward bitmap and its type to getSelectedImage, but only when the item is centred and
 * a bitmap is loaded.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

suspend fun RewardImageCallbackCoroutine(
    isCentered: MutableState<Boolean>,
    rewardImage: MutableState<Bitmap?>,
    rewardImageType: MutableState<Int?>,
    getSelectedImage: (Bitmap, Int?) -> Unit
) {
    // The state is read once into a local, so the null check and the callback use the same bitmap.
    val currentRewardImage = rewardImage.value
    if (isCentered.value && currentRewardImage != null) {
        getSelectedImage(currentRewardImage, rewardImageType.value)
    }
}
