/*
 * Resolves the sizes, gradients, corner shape and border for the rewards screen and hands them to
 * BpRewardsScreenContent inside a transparent Surface that fills the available space. Every
 * caller-supplied flag, list and callback is passed through unchanged, so all behaviour beyond
 * styling lives in the content. The only state created here is isEnabledState, which is remembered
 * across recompositions and shared by reference with the content.
 */
package com.norvavex.bronline.game.ui.bprewards

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.res.ColorRes
import app.res.DimenIds as DimenRes
import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel

private const val BOTTOM_LEFT_CORNER_RADIUS_FIRST = 0.05f
private const val BOTTOM_LEFT_CORNER_RADIUS_SECOND = 0.2f

// Строит экран БП-наград на прозрачной подложке.
@Composable
fun BpRewardsScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    dustBitmap: Bitmap?,
    annotatedText: AnnotatedString,
    listWithItems: List<BpRewardsServerItemModel>,
    listOfAlarmsForButtons: List<Int>,
    isSelected: Boolean,
    tier: Int,
    isLocked: Boolean,
    isExpanded: Boolean,
    columns: Int,
    rowCount: Int,
    imagesForFilterList: List<BpRewardsFilterButtonImageItem>,
    topHintsList: List<String>,
    bottomHintsList: List<String>,
    onItemsRequested: () -> Unit,
    onItemClick: (Int, Int, Int, Int) -> Unit,
    onStartFilterButtonPressed: (Int) -> Unit,
    onButtonCasesPressed: () -> Unit,
    onInfoClick: () -> Unit,
    onCloseInfoClick: () -> Unit,
    onButtonUpdateTanpinClicked: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Starts as true and survives recomposition because of remember. The content receives the
    // MutableState itself, not its value, so any child that writes to it changes what every other
    // holder of the same state reads.
    val isEnabledState = remember { mutableStateOf(true) }
    // These are resolved from dimension resources on each composition, so the content receives
    // plain Dp values that follow the current resource configuration.
    val iconPaddingStart = dimensionResource(id = DimenRes._14wdp)
    val listPadding = dimensionResource(id = DimenRes._20wdp)
    val listTopPadding = dimensionResource(id = DimenRes._19wdp)
    val listEndPadding = dimensionResource(id = DimenRes._18wdp)
    val iconSize = dimensionResource(id = DimenRes._36wdp)
    // Runs horizontally from transparent at the start edge to red at the end edge. Each color is
    // rebuilt from its packed value, which gives the same color as the resource.
    val redGradient = Brush.horizontalGradient(
        listOf(
            Color(colorResource(id = ColorRes.transparent).value),
            Color(colorResource(id = ColorRes.red).value)
        )
    )
    val shape = RoundedCornerShape(dimensionResource(id = DimenRes._3wdp))
    // Runs vertically, from gray_blue at the top to black_gray_blue_2 at the bottom.
    val grayBlueGradient = Brush.verticalGradient(
        listOf(
            Color(colorResource(id = ColorRes.gray_blue).value),
            Color(colorResource(id = ColorRes.black_gray_blue_2).value)
        )
    )
    // A white stroke whose width comes from a dimension resource, passed down together with the
    // shape.
    val border = BorderStroke(dimensionResource(id = DimenRes._05wdp), Color.White)

    // The transparent color leaves anything drawn behind the screen visible wherever the content
    // paints nothing.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = Color.Transparent
    ) {
        // Arguments are passed by name, so their order here does not have to match the order of
        // the parameters.
        BpRewardsScreenContent(
            annotatedText = annotatedText,
            isLoading = isLoading,
            redGradient = redGradient,
            iconPaddingStart = iconPaddingStart,
            listWithItems = listWithItems,
            isEnabledState = isEnabledState,
            tier = tier,
            columns = columns,
            rowCount = rowCount,
            onItemClick = onItemClick,
            onItemsRequested = onItemsRequested,
            isExpanded = isExpanded,
            isSelected = isSelected,
            imagesForFilterList = imagesForFilterList,
            isLocked = isLocked,
            listOfAlarmsForButtons = listOfAlarmsForButtons,
            onStartFilterButtonPressed = onStartFilterButtonPressed,
            listPadding = listPadding,
            grayBlueGradient = grayBlueGradient,
            shape = shape,
            border = border,
            onInfoClick = onInfoClick,
            onCloseClick = onCloseClick,
            dustBitmap = dustBitmap,
            onButtonUpdateTanpinClicked = onButtonUpdateTanpinClicked,
            listTopPadding = listTopPadding,
            onCloseInfoClick = onCloseInfoClick,
            iconSize = iconSize,
            topHintsList = topHintsList,
            listEndPadding = listEndPadding,
            bottomHintsList = bottomHintsList,
            onButtonCasesPressed = onButtonCasesPressed
        )
    }
}
