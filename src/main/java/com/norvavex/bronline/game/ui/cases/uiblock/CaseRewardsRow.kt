package com.norvavex.bronline.game.ui.cases.uiblock

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.res.ColorRes
import app.res.DimenIds
import com.norvavex.bronline.game.core.extension.pxToDp
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import model.CaseReward
import kotlin.math.abs

private const val WEIGHT_WIDTH_OF_BLUR = 0.1f

/**
 * The row of the selected case's rewards along the bottom of the cases screen (the tree's
 * `drawRewardsBlock`, called by CaseOpeningContent; the file `RewardsBlock.kt` holds another
 * generation of it). The reward in the middle is the chosen one: scrolling brings another there
 * and chooses it (`selectItem`), a tap chooses the tapped one (`onClickBottomItem`), and the chosen
 * reward's picture goes up to the screen through [getSelectedImage]. [goToBottomItemPos] is the
 * chosen reward's index; the row scrolls to it when it changes. Pictures load at most two at a
 * time (model rewards are rendered by the engine).
 */
@Composable
fun drawRewardsBlock(
    modifier: Modifier,
    parentWidth: Int,
    allRewards: List<CaseReward>,
    goToBottomItemPos: Int,
    widthOfImage: Int,
    heightOfImage: Int,
    enabled: Boolean,
    onClickBottomItem: (Int) -> Unit,
    selectItem: (Int) -> Unit,
    getSelectedImage: (Bitmap, Int?) -> Unit
) {
    val imageDispatcher = remember { Dispatchers.IO.limitedParallelism(2) }
    val lazyRowScrollState = rememberLazyListState(initialFirstVisibleItemIndex = goToBottomItemPos)
    val selectedBottomItemIndex = remember { mutableIntStateOf(goToBottomItemPos) }
    val itemInCenterPosition = remember { mutableStateOf(true) }
    // The row's content padding puts an item scrolled to with no offset in the middle.
    val centerOffsetForScroll = remember { mutableIntStateOf(0) }
    val itemSize = dimensionResource(DimenIds._50wdp)
    val sidePadding = ((parentWidth.pxToDp() - itemSize) / 2).coerceAtLeast(0.dp)

    // Keyed on the width too: the row's padding, which centres the item, follows it.
    LaunchedEffect(goToBottomItemPos, parentWidth) {
        selectedBottomItemIndex.intValue = goToBottomItemPos
        ScrollToSelectedItemEffect(lazyRowScrollState, goToBottomItemPos, centerOffsetForScroll)
    }
    // The item whose middle is nearest the row's middle.
    val centeredIndex = remember(lazyRowScrollState) {
        derivedStateOf {
            val info = lazyRowScrollState.layoutInfo
            val center = (info.viewportStartOffset + info.viewportEndOffset) / 2
            info.visibleItemsInfo.minByOrNull { abs(it.offset + it.size / 2 - center) }?.index
        }
    }
    // Only the player's dragging chooses: the row's own scrolling to the chosen reward passes
    // others on its way.
    val isDragged = lazyRowScrollState.interactionSource.collectIsDraggedAsState()
    LaunchedEffect(centeredIndex.value) {
        if (isDragged.value) {
            SyncSelectedItemIndexEffect(centeredIndex, selectedBottomItemIndex, selectItem)
        }
    }
    LaunchedEffect(lazyRowScrollState.isScrollInProgress) {
        ScrollToCenterWhenNotCenteredEffect(lazyRowScrollState, selectedBottomItemIndex, itemInCenterPosition, centerOffsetForScroll)
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(DimenIds._60wdp))
            .background(colorResource(ColorRes.total_black_50)),
        contentAlignment = Alignment.Center
    ) {
        LazyRow(
            modifier = Modifier.fillMaxSize(),
            state = lazyRowScrollState,
            contentPadding = PaddingValues(horizontal = sidePadding),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds._10wdp)),
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = enabled
        ) {
            itemsIndexed(allRewards) { index, reward ->
                RewardRowItem(
                    reward = reward,
                    index = index,
                    itemSize = itemSize,
                    selectedBottomItemIndex = selectedBottomItemIndex,
                    imageDispatcher = imageDispatcher,
                    widthOfImage = widthOfImage,
                    heightOfImage = heightOfImage,
                    enabled = enabled,
                    onClick = { onClickBottomItem(index) },
                    getSelectedImage = getSelectedImage
                )
            }
        }
        // The frame of the middle place.
        Box(
            modifier = Modifier
                .size(itemSize)
                .border(
                    dimensionResource(DimenIds._1wdp),
                    Brush.verticalGradient(
                        listOf(
                            colorResource(ColorRes.transparent),
                            colorResource(ColorRes.white),
                            colorResource(ColorRes.transparent)
                        )
                    ),
                    RectangleShape
                )
        )
        // The two ends fade into the background.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxHeight()
                .fillMaxWidth(WEIGHT_WIDTH_OF_BLUR)
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            colorResource(ColorRes.total_black),
                            colorResource(ColorRes.total_black_50),
                            colorResource(ColorRes.transparent)
                        )
                    )
                )
        )
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .fillMaxWidth(WEIGHT_WIDTH_OF_BLUR)
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            colorResource(ColorRes.transparent),
                            colorResource(ColorRes.total_black_50),
                            colorResource(ColorRes.total_black)
                        )
                    )
                )
        )
    }
}

/** One reward of the row: its picture in its rarity's frame. */
@Composable
private fun RewardRowItem(
    reward: CaseReward,
    index: Int,
    itemSize: Dp,
    selectedBottomItemIndex: MutableIntState,
    imageDispatcher: CoroutineDispatcher,
    widthOfImage: Int,
    heightOfImage: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    getSelectedImage: (Bitmap, Int?) -> Unit
) {
    val context = LocalContext.current
    val rewardImage = remember { mutableStateOf<Bitmap?>(null) }
    val rewardImageType = remember { mutableStateOf<Int?>(null) }
    val isCentered = remember { mutableStateOf(false) }
    LaunchedEffect(reward) {
        RewardImageLoaderCoroutine(imageDispatcher, rewardImage, rewardImageType, reward, context, widthOfImage, heightOfImage)
    }
    LaunchedEffect(selectedBottomItemIndex.intValue) {
        CenteredStateCoroutine(selectedBottomItemIndex, index, isCentered)
    }
    LaunchedEffect(isCentered.value, rewardImage.value) {
        RewardImageCallbackCoroutine(isCentered, rewardImage, rewardImageType, getSelectedImage)
    }
    Box(
        modifier = Modifier
            .size(itemSize)
            .border(dimensionResource(DimenIds._2wdp), colorResource(reward.colorRes))
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        showBitmap(rewardImage.value, Modifier.fillMaxSize())
    }
}
