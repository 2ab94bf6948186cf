package com.norvavex.bronline.game.ui.cases.uiblock

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.norvavex.bronline.game.ui.widget.utils.showBitmap

/**
 * The picture of the reward chosen in the rewards row, large in the middle of the cases screen.
 * [rewardImageType] is the type the row reported with it: a reward rendered by the engine (a
 * model, type set) fills the box, a loaded picture keeps its proportions.
 */
@Composable
fun CaseRewardImage(
    modifier: Modifier,
    rewardImage: Bitmap?,
    rewardImageType: Int?
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        showBitmap(
            rewardImage,
            Modifier.fillMaxSize(),
            if (rewardImageType != null) ContentScale.Crop else ContentScale.Fit
        )
    }
}
