package com.norvavex.bronline.game.ui.clicker

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import kotlinx.coroutines.CoroutineScope
import theme.TextStyles

/**
 * Full-screen clicker screen whose tap state lives with the caller. This composable writes
 * rewardState and hintShown on each tap, and reads counterText and pulseAlpha, so changes to them
 * recompose it.
 */
@Composable
fun ClickerContent(
    image: Bitmap?,
    onClick: () -> Unit,
    clickState: CoroutineScope,
    onTap: () -> Unit,
    counterText: MutableState<String>,
    clickCount: Int,
    title: String,
    subtitle: String,
    rewardState: MutableState<Offset?>,
    hintShown: MutableState<Boolean>,
    footer: String,
    overlayBitmap: Bitmap?,
    overlaySize: Float,
    overlayOffset: Float,
    pulseAlpha: Animatable<Float, AnimationVector1D>,
) {
    Box(modifier = Modifier.fillMaxSize()) {

        // Drawn first, so it sits beneath every other child of the Box. Crop fills the screen
        // without distortion by trimming the edges.
        showBitmap(
            image,
            Modifier.fillMaxSize(),
            ContentScale.Crop,
            null
        )

        ClickAnimateBlock(
            Modifier
                .padding(
                    top = dimensionResource(id = R.dimen._13wdp),
                    end = dimensionResource(id = R.dimen._34wdp)
                )
                .align(Alignment.TopEnd),
            Modifier.size(dimensionResource(id = R.dimen._20wdp)),
            onClick = { onClick() }
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = counterText.value,
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen._13wdp)),
                style = TextStyles.title(R.dimen._22wsp, colorResource(id = R.color.white))
            )

            Box(modifier = Modifier.padding(top = dimensionResource(id = R.dimen._49wdp))) {
                DuelProgress(progress = clickCount, myNick = title, opponentNick = subtitle)
            }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Keyed on Unit, so this detector is set up once and not restarted when
                        // arguments change. Both states are updated before onTap runs.
                        detectTapGestures { position ->
                            rewardState.value = position
                            // Hides the hint for good, since nothing here sets it back to false.
                            hintShown.value = true
                            onTap()
                        }
                    }
            ) {
                Text(
                    text = footer,
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyles.body(R.dimen._20wsp, colorResource(id = R.color.white))
                )

                // The overlay is drawn only after a tap has set a position
                rewardState.value?.let { position ->
                    overlayBitmap?.let {
                        // Keyed on position and inset, so one offset object is kept across
                        // recompositions, such as every pulseAlpha frame. It is rebuilt only on a
                        // new tap or inset.
                        val offset = remember(position, overlayOffset) {
                            ClickerOffsetLambda(position, overlayOffset)
                        }
                        // The tap position is in this Box's coordinates, so the overlay's top-left
                        // corner lands there, shifted back by the inset. Its size is overlaySize
                        // in dp.
                        Image(
                            bitmap = it.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(overlaySize.dp)
                                .offset(offset)
                                .alpha(pulseAlpha.value)
                        )
                    }
                }

                // Shown until the first tap in the area above.
                if (!hintShown.value) {
                    Text(
                        text = stringResource(id = R.string.mini_game_clicker_hint),
                        modifier = Modifier
                            .padding(bottom = dimensionResource(id = R.dimen._22wdp))
                            .align(Alignment.BottomCenter),
                        style = TextStyles.body(R.dimen._9wsp, colorResource(id = R.color.white_40))
                    )
                }
            }
        }
    }
}
