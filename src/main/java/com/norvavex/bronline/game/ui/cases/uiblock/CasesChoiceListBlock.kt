/*
 * Draws one selectable reward tile in a case choice strip, loads its bitmaps off the composition's
 * dispatcher, and enlarges the tile when it is selected. Selection comes in through the shared
 * selectedItemIndex state. An effect compares that state with this tile's index and stores the
 * result in alreadyScaled, which drives both the drawn scale and the getSelectedImage callback.
 * Taps report the index through onClickItem and are ignored while the tile is already selected or
 * disabled. The image load restarts whenever currentAward changes.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import model.CaseReward

/**
 * A selected tile is drawn at 130% of its box, so a box of width w appears as 1.3w.
 */
private const val ITEM_SCALE = 1.3f
/**
 * The bitmap spans 90% of the tile's width, leaving a thin margin of gradient around it.
 */
private const val WEIGHT_FILL_IMAGE = 0.9f

@Composable
fun CasesChoiceItem(
    currentAward: CaseReward,
    colorId: Int = currentAward.colorId,
    index: Int,
    selectedItemIndex: MutableState<Int>,
    isEnabled: Boolean,
    width: Int,
    height: Int,
    imageDispatcher: CoroutineDispatcher,
    onClickItem: (Int) -> Unit,
    getSelectedImage: (Bitmap?, Bitmap?) -> Unit
){
    val context = LocalContext.current
    val itemImage = remember { mutableStateOf<Bitmap?>(null) }
    // Never displayed here; it is only handed to loadBitmap and passed back out through
    // getSelectedImage.
    val selectedImage = remember { mutableStateOf<Bitmap?>(null) }
    val alreadyScaled = remember { mutableStateOf(false) }
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // The selected item is drawn enlarged
    val scale = remember(alreadyScaled.value) {
        derivedStateOf { if (alreadyScaled.value) ITEM_SCALE else 1f }
    }

    // Runs after composition, so the scale follows a selection change on a later recomposition,
    // and a tile whose index no longer matches shrinks back to 1f.
    LaunchedEffect(key1 = selectedItemIndex.value, block = {
        alreadyScaled.value = selectedItemIndex.value == index
    })

    // Also keyed on itemImage, so if the tile is selected before its bitmap finishes loading, the
    // callback fires again once the image state changes, and the first call may carry nulls.
    LaunchedEffect(alreadyScaled.value, itemImage.value) {
        if (alreadyScaled.value) {
            getSelectedImage(itemImage.value, selectedImage.value)
        }
    }

    // A new currentAward cancels any running load and starts another, and the whole load runs on
    // imageDispatcher.
    LaunchedEffect(key1 = currentAward) {
        withContext(imageDispatcher) {
            loadBitmap(context, itemImage, selectedImage, currentAward, width, height)
        }
    }

    Box(
        modifier = Modifier
            .size(dimensionResource(id = R.dimen._37wdp))
            .graphicsLayer {
                // Scaling in graphicsLayer changes only drawing and not layout, so an enlarged
                // tile keeps its _37wdp slot and can overlap its neighbours.
                scaleX = scale.value
                scaleY = scale.value
            }
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        colorResource(id = R.color.total_black_70),
                        colorResource(id = colorId)
                    )
                ),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._1wdp))
            )
            .clickable(
                indication = null,
                interactionSource = interactionSource,
                enabled = (selectedItemIndex.value != index && isEnabled)){
                // Reached only when this tile is not already selected and isEnabled is true, and
                // no ripple shows because indication is null.
                onClickItem(index)
            },
        contentAlignment = Alignment.Center
    ) {

        // Reads itemImage.value, so the tile recomposes whenever the bitmap state is set.
        showBitmap(
            itemImage.value,
            Modifier.fillMaxWidth(WEIGHT_FILL_IMAGE),
            ContentScale.Inside,
            null
        )
    }
}
