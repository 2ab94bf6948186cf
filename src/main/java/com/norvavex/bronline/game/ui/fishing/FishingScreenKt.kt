/*
 * Builds the fishing overlay from a FishingViewModel. FishingScreen collects the view model's
 * state, keeps a saveable animation flag and time value, and passes them to FishingContent, which
 * sends taps back to the view model's callbacks. FishingContent picks what appears beside the bait
 * column from isCasting and isReeling. Time values from the view model are collected only while
 * the flag is true.
 */
package com.norvavex.bronline.game.ui.fishing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norvavex.bronline.game.gui.fishing.FishingState
import com.norvavex.bronline.game.gui.fishing.FishingViewModel
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import res.R

@Composable
fun FishingScreen(
    modifier: Modifier = Modifier,
    viewModel: FishingViewModel
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen stops taking state
    // updates while it is not visible.
    val fishingState by viewModel.fishingState.collectAsStateWithLifecycle()
    // rememberSaveable keeps the flag and the last time across activity recreation. The flag is
    // passed down as the state holder itself rather than as its value.
    val style = rememberSaveable { mutableStateOf(false) }
    val time = rememberSaveable { mutableLongStateOf(0L) }

    Surface(color = Color.Transparent) {
        FishingContent(
            fishingState = fishingState,
            time = time.longValue,
            style = style,
            onStart = { viewModel.onStart() },
            onCast = { viewModel.onCast() },
            onReel = { viewModel.onReel() },
            onFinish = { viewModel.onFinish() },
            onReset = { viewModel.onReset() }
        )
    }

    // Time is only tracked while the float animation is active
    if (style.value) {
        // Because the effect sits inside the if, it leaves composition and is cancelled when the
        // flag turns false, and a new one starts each time the flag turns true again. The Unit key
        // keeps it from restarting while the flag stays true.
        LaunchedEffect(Unit) {
            // Each emitted value is written into the saved state, which recomposes the screen and
            // passes the new time down to FishingContent.
            viewModel.time.collect { time.longValue = it }
        }
    }
}

@Composable
private fun FishingContent(
    fishingState: FishingState,
    time: Long,
    style: MutableState<Boolean>,
    onStart: () -> Unit,
    onCast: () -> Unit,
    onReel: () -> Unit,
    onFinish: () -> Unit,
    onReset: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The unweighted float or bar box is measured first. The bait column and the button box
        // then split the remaining width equally through their weight of 1f.
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = dimensionResource(R.dimen._16sdp),
                        end = dimensionResource(R.dimen._20sdp),
                        bottom = dimensionResource(R.dimen._40sdp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each bait button appears only when its bait is non-null. The first calls onReel
                // and the second calls onFinish, and each description shows only while that bait's
                // own selected flag is set.
                fishingState.bait?.let {
                    FishingButtonWithDescriptionUi(
                        modifier = Modifier.padding(bottom = dimensionResource(R.dimen._5sdp)),
                        fishingObj = it,
                        showDescription = fishingState.baitSelected,
                        onClick = onReel
                    )
                }

                fishingState.secondBait?.let {
                    FishingButtonWithDescriptionUi(
                        fishingObj = it,
                        showDescription = fishingState.secondBaitSelected,
                        onClick = onFinish
                    )
                }
            }

            // When isCasting and isReeling are both true, neither branch runs. The bait column is
            // then the Row's only child and takes the full width through its weight.
            if (!fishingState.isCasting) {

                Box(
                    modifier = Modifier.padding(bottom = 10.dp),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    FishingFloatAnimation(style, time, onReset)
                }

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(10.dp),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    FishingButton(
                        iconRes = R.drawable.ic_fishing_rod_button,
                        size = 50,
                        onClick = { onStart() }
                    )
                }

            } else if (!fishingState.isReeling) {
                Box(
                    modifier = Modifier.padding(bottom = 10.dp),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // This branch is reached only once casting has begun and reeling has not.
                    FishingBarPreview(fishingState.progress, fishingState.progressTotal)
                }

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(10.dp),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    FishingButton(
                        iconRes = R.drawable.ic_fishing_rog_with_fish_button,
                        size = 25,
                        onClick = { onCast() }
                    )
                }
            }
        }
    }
}

@Composable
private fun FishingButton(iconRes: Int, size: Int, onClick: () -> Unit) {
    // Every button has the same 80sdp touch area; size is the icon's percent of it.
    ClickAnimateBlock(
        modifier = Modifier.size(dimensionResource(R.dimen._80sdp)),
        shape = CircleShape,
        onClick = { onClick() }
    ) {
        // A size of 50 gives an icon 40sdp wide inside the 80sdp block, and a size of 25 gives
        // 20sdp.
        Image(painterResource(iconRes), null, Modifier.fillMaxSize(size / 100f))
    }
}
