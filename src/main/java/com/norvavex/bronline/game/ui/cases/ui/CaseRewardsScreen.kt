/*
 * Draws the screen that shows what a case gave out, in one of two modes picked by showImages. The
 * first mode is a grid of won rewards with take and spray buttons. The second is a single reward
 * on a black backdrop, with a tap-to-advance area and a skip label. RewardsScreen resolves the
 * resource ids and the gradient once, then hands them, with the caller's flags and callbacks, to
 * RewardItemRow or OptionalCaseContent. Both draw pictures through RewardImage, which starts an
 * image load keyed on the reward and shows the bitmap it holds. No state is kept here beyond that
 * image state: selection, spraying and advancing are only reported through the callbacks, so the
 * caller must pass new lists and flags to see any change.
 */
package com.norvavex.bronline.game.ui.cases.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.ui.cases.uiblock.RewardImageLoaderCoroutine
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import kotlinx.coroutines.Dispatchers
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
 * Tiles per grid row, and also the stride that turns a row and column back into the reward's list
 * index.
 */
private const val REWARDS_IN_ROW = 5
/**
 * Alpha applied to a reward's own colour behind its tile, so at 0.3 most of the backdrop shows
 * through.
 */
private const val TILE_BACKGROUND_ALPHA = 0.3f
/**
 * Alpha of the spray button while skipAnimState is false; it returns to 1 when that flag is true.
 */
private const val ALPHA_NOTHING_SELECTED = 0.5f
/**
 * Gradient stop, as a fraction of the height, where red has fully turned transparent; the area
 * below 70 percent stays transparent.
 */
private const val START_TRANSPARENT_GRADIENT = 0.7f

/**
 * Picks between the grid and the one-at-a-time view; parameters the chosen branch does not take
 * are ignored for that composition.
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
    // Resource ids fixed for this screen, passed down as plain Ints so the children resolve them.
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

    // Keyed on isSkipAnim, so a fresh State holding the new value is made whenever the flag
    // changes; RewardItemRow reads it only inside the spray button's modifier.
    val skipAnimState = remember(isSkipAnim) { derivedStateOf { isSkipAnim } }

    // True shows the whole grid on a transparent surface, which the gradient box then fills; false
    // shows optionalCaseReward alone on black.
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
    // One 10wdp spacing is reused for the outer padding, the gaps between tiles and rows, and the
    // button insets.
    val padding = dimensionResource(R.dimen._10wdp)
    Box(modifier = Modifier.fillMaxSize().background(gradient)) {
        // Box stacks its children in order, so a non-null backdrop, cropped to fill, is drawn over
        // the gradient; with null only the gradient shows.
        backgroundBitmap?.let { showBitmap(it, Modifier.fillMaxSize(), ContentScale.Crop) }
        Column(
            modifier = Modifier.fillMaxSize().padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = stringResource(takeText), style = MontserratTextStyles.boldCustomSize(R.dimen._15wsp))
            // The won rewards in rows of five; a tap selects a reward for spraying or drops it.
            Column(verticalArrangement = Arrangement.spacedBy(padding)) {
                // chunked keeps list order and leaves a shorter last row, for example seven
                // rewards give rows of five and two.
                rewards.chunked(REWARDS_IN_ROW).forEachIndexed { row, rowRewards ->
                    Row(horizontalArrangement = Arrangement.spacedBy(padding)) {
                        // Rebuilds the list index from the grid position: row 1, column 1 gives 1
                        // * 5 + 1 = 6, the seventh reward, which onSelectReward receives with the
                        // flipped isSelected.
                        rowRewards.forEachIndexed { column, reward ->
                            val index = row * REWARDS_IN_ROW + column
                            // Tiles are clickable only on the info screen, and only while the
                            // reward is not yet sprayed.
                            RewardTile(
                                reward = reward,
                                sprayText = sprayText,
                                enabled = infoRewardsScreen && !reward.isSprayed,
                                onClick = { onSelectReward(index, !reward.isSelected) }
                            )
                        }
                    }
                }
            }
            // The dust the selection gives and the dust it brings the bar to.
            ShowIf(infoRewardsScreen) {
                // Shows rewardsId after a plus sign in descColor, then paddingForInfoBlock over
                // spacer, both as plain numbers.
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(padding)) {
                    Image(painter = painterResource(infoDrawable), contentDescription = null, modifier = Modifier.size(dimensionResource(R.dimen._20wdp)))
                    Text(text = "+$rewardsId", style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp, color = colorResource(descColor)))
                    Text(text = "$paddingForInfoBlock / $spacer", style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp))
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(padding)) {
                // Take is always shown and always clickable; the spray button beside it appears
                // only on the info screen.
                Text(
                    text = stringResource(btnTake),
                    modifier = Modifier.background(colorResource(R.color.green)).clickable { onClickToTakeRewards() }.padding(padding),
                    style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp)
                )
                // Its opacity follows skipAnimState, 1 when true and 0.5 otherwise, while the
                // click goes to onClickToSprayRewards in both cases.
                ShowIf(infoRewardsScreen) {
                    // Dimmed while nothing is selected; a tap then only tells to select.
                    Text(
                        text = stringResource(btnSpray),
                        modifier = Modifier.alpha(if (skipAnimState.value) 1f else ALPHA_NOTHING_SELECTED)
                            .background(colorResource(R.color.purple)).clickable { onClickToSprayRewards() }.padding(padding),
                        style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp)
                    )
                }
            }
        }
    }
}

/** One won reward: its image, name and spray price (or that it is sprayed), framed when selected. */
@Composable
private fun RewardTile(reward: CaseReward, sprayText: Int, enabled: Boolean, onClick: () -> Unit) {
    val tileSize = dimensionResource(R.dimen._60wdp)
    // The same 60wdp converted to whole pixels for the loader, which receives it as both width and
    // height.
    val imageSize = with(LocalDensity.current) { tileSize.roundToPx() }
    // The tile is tinted with the reward's own colour at 0.3 alpha; its border is always drawn and
    // only turns white when the reward is selected.
    Column(
        modifier = Modifier.width(tileSize)
            .background(colorResource(reward.colorRes).copy(alpha = TILE_BACKGROUND_ALPHA))
            .border(dimensionResource(R.dimen._1wdp), if (reward.isSelected) Color.White else Color.Transparent)
            .clickable(enabled = enabled) { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RewardImage(reward, imageSize, Modifier.size(tileSize))
        Text(text = reward.name, style = MontserratTextStyles.boldCustomSize(R.dimen._10wsp))
        // A sprayed reward shows sprayText in place of its cost, both in the reward's colour.
        Text(
            text = if (reward.isSprayed) stringResource(sprayText) else reward.cost,
            style = MontserratTextStyles.boldCustomSize(R.dimen._10wsp, color = colorResource(reward.colorRes))
        )
    }
}

/** The reward's picture: the engine renders a model reward, an image reward is loaded by its id. */
@Composable
internal fun RewardImage(reward: CaseReward, imageSize: Int, modifier: Modifier) {
    val context = LocalContext.current
    // Both holders are remembered without keys, so a change of reward keeps the previous bitmap in
    // rewardImage rather than clearing it.
    val rewardImage = remember { mutableStateOf<Bitmap?>(null) }
    val rewardImageType = remember { mutableStateOf<Int?>(null) }
    // Restarts, cancelling any running load, only when the reward's id, renderObject or renderId
    // change; fields such as isSelected can change without a reload.
    LaunchedEffect(reward.id, reward.renderObject, reward.renderId) {
        // Runs on Dispatchers.Default with both holders, the reward, the context and a square
        // pixel size.
        RewardImageLoaderCoroutine(Dispatchers.Default, rewardImage, rewardImageType, reward, context, imageSize, imageSize)
    }
    Box(modifier = modifier) {
        // Shows whatever rewardImage holds at each recomposition, filling the size set by the
        // caller's modifier.
        showBitmap(rewardImage.value, Modifier.fillMaxSize())
    }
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
    // Inset for the skip label.
    val padding = dimensionResource(R.dimen._10wdp)
    // One reward at a time: a tap shows the next, the skip button goes past them.
    Box(modifier = Modifier.fillMaxSize().clickable { onClickNextReward() }) {
        // Here jobBitmapTexture is the full-screen backdrop, while backgroundBitmap is drawn small
        // above the reward.
        jobBitmapTexture?.let { showBitmap(it, Modifier.fillMaxSize(), ContentScale.Crop) }
        // With no reward, only the backdrop and skip label are drawn, and taps still reach
        // onClickNextReward.
        optionalCaseReward?.let { reward ->
            Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                backgroundBitmap?.let { showBitmap(it, Modifier.size(dimensionResource(R.dimen._60wdp))) }
                // cols is passed as the pixel size the loader renders at, while the box it is
                // shown in is 100wdp.
                RewardImage(reward, cols, Modifier.size(dimensionResource(R.dimen._100wdp)))
                Text(text = reward.name, style = MontserratTextStyles.boldCustomSize(R.dimen._15wsp, color = colorResource(reward.colorRes)))
                // scrollJobText fills the format argument of cases_digit_from_ten.
                Text(text = stringResource(R.string.cases_digit_from_ten, scrollJobText), style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp))
                // Shows imageSizes over spacer as plain numbers.
                Text(text = "$imageSizes / $spacer", style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp))
            }
        }
        // Drawn last, so it sits on top; its own clickable takes taps on the label, so they reach
        // onClickSkipAnim and not the box's next-reward handler.
        Text(
            text = stringResource(R.string.common_skip),
            modifier = Modifier.align(Alignment.BottomEnd).clickable { onClickSkipAnim() }.padding(padding),
            style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp)
        )
    }
}
