package com.norvavex.bronline.game.ui.cases.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.res.StringRes
import app.res.ColorRes
import app.res.DrawableRes
import model.CaseReward

private const val SCALE_BEAR = 1.1f
/**
 * Stop position for the transparent colour in the gradient below; the red stop sits at 0f, so this
 * value must stay above it.
 */
private const val START_TRANSPARENT_GRADIENT = 0.7f

/**
 * Fills the screen with one of two surfaces. When showImages is true it shows the reward list;
 * otherwise it shows the single optional reward. cols, isRotatedJobImage, scrollJobText,
 * optionalCaseReward and the next/skip callbacks are used only in the second case.
 */
@Composable
fun RewardsScreen(
    backgroundBitmap: Bitmap?,
    imageSizes: Int,
    paddingForInfoBlock: Int,
    spacer: Int,
    cols: Int,
    rewards: List<CaseReward>,
    infoRewardsScreen: Boolean,
    rewardsId: Int,
    showImages: Boolean,
    isRotatedJobImage: Boolean,
    optionalCaseReward: CaseReward?,
    scrollJobText: Int,
    isSkipAnim: Boolean,
    jobBitmapTexture: Bitmap?,
    onSelectReward: (Int, Boolean) -> Unit,
    onClickToTakeRewards: () -> Unit,
    onClickToSprayRewards: () -> Unit,
    onClickNextReward: () -> Unit,
    onClickSkipAnim: () -> Unit
) {
    // Plain resource ids; the children resolve them to strings, colours and drawables.
    val takeText = StringRes.cases_you_receive
    val sprayText = StringRes.cases_sprayed
    val btnTake = StringRes.common_take
    val btnSpray = StringRes.common_spray
    val infoDrawable = DrawableRes.ic_dust
    val descColor = ColorRes.gray_blue

    // Red fading out to transparent at START_TRANSPARENT_GRADIENT
    val gradient = Brush.verticalGradient(
        0f to colorResource(id = ColorRes.red),
        START_TRANSPARENT_GRADIENT to colorResource(id = ColorRes.transparent)
    )

    // derivedStateOf reads a plain parameter, not snapshot state, so it would never change by
    // itself. Keying remember on isSkipAnim builds a new State each time the flag changes, and the
    // child can read it as State.
    val skipAnimState = remember(isSkipAnim) { derivedStateOf { isSkipAnim } }

    if (showImages) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Transparent
        ) {
            RewardItemRow(
                takeText = takeText,
                gradient = gradient,
                backgroundBitmap = backgroundBitmap,
                imageSizes = imageSizes,
                paddingForInfoBlock = paddingForInfoBlock,
                spacer = spacer,
                jobBitmapTexture = jobBitmapTexture,
                rewards = rewards,
                sprayText = sprayText,
                onSelectReward = onSelectReward,
                descColor = descColor,
                btnTake = btnTake,
                onClickToTakeRewards = onClickToTakeRewards,
                infoRewardsScreen = infoRewardsScreen,
                btnSpray = btnSpray,
                onClickToSprayRewards = onClickToSprayRewards,
                rewardsId = rewardsId,
                infoDrawable = infoDrawable,
                skipAnimState = skipAnimState
            )
        }
    } else {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Black
        ) {
            OptionalCaseContent(
                optionalCaseReward = optionalCaseReward,
                scrollJobText = scrollJobText,
                backgroundBitmap = backgroundBitmap,
                imageSizes = imageSizes,
                spacer = spacer,
                isRotatedJobImage = isRotatedJobImage,
                cols = cols,
                jobBitmapTexture = jobBitmapTexture,
                onClickNextReward = onClickNextReward,
                onClickSkipAnim = onClickSkipAnim
            )
        }
    }
}

@Composable
private fun RewardItemRow(
    takeText: Int,
    gradient: Brush,
    backgroundBitmap: Bitmap?,
    imageSizes: Int,
    paddingForInfoBlock: Int,
    spacer: Int,
    jobBitmapTexture: Bitmap?,
    rewards: List<CaseReward>,
    sprayText: Int,
    onSelectReward: (Int, Boolean) -> Unit,
    descColor: Int,
    btnTake: Int,
    onClickToTakeRewards: () -> Unit,
    infoRewardsScreen: Boolean,
    btnSpray: Int,
    onClickToSprayRewards: () -> Unit,
    rewardsId: Int,
    infoDrawable: Int,
    skipAnimState: State<Boolean>
) {
}

@Composable
private fun OptionalCaseContent(
    optionalCaseReward: CaseReward?,
    scrollJobText: Int,
    backgroundBitmap: Bitmap?,
    imageSizes: Int,
    spacer: Int,
    isRotatedJobImage: Boolean,
    cols: Int,
    jobBitmapTexture: Bitmap?,
    onClickNextReward: () -> Unit,
    onClickSkipAnim: () -> Unit
) {
}
