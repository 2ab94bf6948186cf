/*
 * Draws two full-screen variants of a tap mini-game. The first variant keeps no state of its own:
 * it layers a cropped background bitmap, a close button, a counter, duel progress and a tap area,
 * and it writes each tap into the caller's MutableState holders, which then place an overlay image
 * at the tapped point. The second variant owns its state. A mutex gates each tap, the tap's
 * position restarts a short circle pulse, and the first accepted tap starts a once-per-second
 * countdown that reports its end through onFinishTimer.
 */
package com.norvavex.bronline.game.ui.clicker

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.layout.createTweenSpec
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import components.BoxBackground
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import theme.Color2
import theme.TextStyles
import utils.formatTimerText

/**
 * Every value this variant shows comes from its parameters, and its only writes go to rewardState
 * and hintShown, so the caller learns of each tap through those holders and through onTap.
 * pulseAlpha is read during composition, so whoever animates it controls the overlay's fade.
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

            // This Box fills the space under the progress bar and is the only part of this layout
            // that reacts to taps. Because pointerInput is keyed on Unit, the detector is
            // installed once.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Each tap stores a position local to this Box, hides the hint and then
                        // calls onTap. By the time the caller's callback runs, it already sees the
                        // new position and the hint flag set.
                        detectTapGestures { position ->
                            rewardState.value = position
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
                        // Keyed on position and overlayOffset, so a new ClickerOffsetLambda is
                        // made only when either of them changes. The lambda subtracts
                        // overlayOffset, converted from dp to pixels, from the rounded tap
                        // coordinates. For example, a tap at (200.4, 300.6) with overlayOffset 24
                        // on density 2 gives 48 px and an offset of (152, 253).
                        val offset = remember(position, overlayOffset) {
                            ClickerOffsetLambda(position, overlayOffset)
                        }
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

                // The hint stays visible until the first tap in this area sets hintShown, and
                // nothing in this composable resets it.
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

/**
 * Length of each half of the tap pulse, passed as the tween duration.
 */
private const val DURATION_MOUSE_MS = 50
/**
 * How long the tap mutex stays held after a handled tap, which sets the shortest gap at which two
 * taps can both count.
 */
private const val DELAY_HUNDRED_MS = 100L

/**
 * This variant turns raw taps into onTapScreen calls, draws a pulse circle for the latest tap and
 * runs its own countdown starting from timerInSeconds. It starts idle, the first accepted tap
 * starts the countdown, and onFinishTimer fires once the value has reached zero.
 */
@Composable
fun ClickerContent(
    bitmap: Bitmap?,
    bigBitmap: Bitmap?,
    textMainHint: String,
    timerInSeconds: Int,
    myNick: String,
    opponentNick: String,
    clickCount: Int,
    onCloseClick: () -> Unit,
    onTapScreen: () -> Unit,
    onFinishTimer: () -> Unit
) {
    val scope = rememberCoroutineScope()

    // Whether a tap is handled depends on tryLock succeeding on this mutex. The pointerInput block
    // below is keyed on Unit, so its handler keeps the instance captured in the first composition.
    val clickMutex = Mutex()

    // Stays null until the first accepted tap. It gates the pulse circle and is the key that
    // restarts the pulse effect.
    var tapPosition by remember {
        mutableStateOf<Offset?>(null)
    }
    var isStartTimer by remember {
        mutableStateOf(false)
    }

    // The number of seconds left and the label text built from it, both reset whenever
    // timerInSeconds changes.
    var currentTimerValue by remember { mutableIntStateOf(0) }
    var currentTimerText by remember {
        mutableStateOf("")
    }

    // Size of the centre image box. imageSize is half of it and sizes both the pulse canvas and
    // the click icon.
    val paddingTop = dimensionResource(id = R.dimen._146wdp)
    val imageSize = paddingTop / 2

    // At 0 no circle is visible, and at 1 the circle has a radius of 100 px.
    val bgAnimatedFloat = remember { Animatable(0f) }

    // Runs on first composition and again on every change of timerInSeconds. A change during a
    // running countdown overwrites the value, and the loop below keeps counting from the new value
    // because its effect is keyed only on isStartTimer.
    LaunchedEffect(key1 = timerInSeconds) {
        currentTimerValue = timerInSeconds
        currentTimerText = formatTimerText(currentTimerValue)
    }

    // Short pulse on every registered tap
    LaunchedEffect(key1 = tapPosition) {
        // Animates up to 1 and back to 0 in two tweens. A new distinct tap position cancels the
        // running effect and restarts it from the current value, but a tap at an equal Offset does
        // not restart it. The effect also runs once at start while tapPosition is null, when no
        // circle is drawn.
        bgAnimatedFloat.animateTo(
            1f,
            animationSpec = createTweenSpec(
                duration = DURATION_MOUSE_MS,
                delay = 2,
                easing = LinearEasing
            )
        )

        bgAnimatedFloat.animateTo(
            0f,
            animationSpec = createTweenSpec(
                duration = DURATION_MOUSE_MS,
                delay = 2,
                easing = LinearEasing
            )
        )
    }

    // Counts down once per second after the first tap
    LaunchedEffect(key1 = isStartTimer) {
        if (!isStartTimer) return@LaunchedEffect

        // With timerInSeconds 3, the label shows 2, 1 and 0 one second apart. onFinishTimer is
        // called after the second that showed 0, then the value drops to -1 and the loop stops.
        // With timerInSeconds 0, the first decrement already gives -1, so the loop stops at once
        // and onFinishTimer is not called.
        while (true) {
            currentTimerValue--

            if (currentTimerValue < 0) break

            currentTimerText = formatTimerText(currentTimerValue)
            delay(1000)

            if (currentTimerValue <= 0) {
                onFinishTimer()
            }
        }
    }

    BoxBackground(
        modifier = Modifier.fillMaxSize(),
        color = Color2.backgroundColor
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    detectTapGestures(
                        onTap = { offset ->
                            scope.launch {
                                // Taps arriving while the previous one is still handled are dropped
                                if (clickMutex.tryLock()) {
                                    try {
                                        // onTapScreen runs first, then the position update
                                        // restarts the pulse. Only the first accepted tap flips
                                        // isStartTimer, and that flip starts the countdown effect.
                                        onTapScreen()
                                        tapPosition = offset
                                        if (!isStartTimer) {
                                            isStartTimer = true
                                        }
                                        // Holds the lock for DELAY_HUNDRED_MS after handling, so
                                        // taps are dropped for that delay plus the time spent in
                                        // onTapScreen.
                                        delay(DELAY_HUNDRED_MS)
                                    } finally {
                                        // Unlocking in finally frees the mutex even when
                                        // onTapScreen throws or the coroutine is cancelled.
                                        clickMutex.unlock()
                                    }
                                }
                            }
                        }
                    )
                }
        ) {
            CoreGameActivityCloseButton(
                closeButtonColor = Color2.backgroundColor,
                onTapClose = {
                    onCloseClick.invoke()
                }
            )

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each nick text takes weight 1, so the two split the width left around the
                // fixed-size centre box evenly, and their alignments push them toward it.
                Row(
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen._45wdp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = dimensionResource(id = R.dimen._14wdp)),
                        text = myNick,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 12.ssp,
                            fontFamily = FontFamily(Font(R.font.bronline_medium)),
                            textAlign = TextAlign.End
                        )
                    )

                    // Children are centred and stack in order: the pulse circle, then the main
                    // image, then the click icon on top.
                    Box(
                        modifier = Modifier
                            .size(paddingTop)
                            .padding(horizontal = dimensionResource(id = R.dimen._14wdp)),
                        contentAlignment = Alignment.Center
                    ) {
                        if (tapPosition != null) {
                            // The radius is the animation value times 100 in pixels, so on each
                            // pulse the circle grows to 100 px and shrinks back.
                            Canvas(
                                modifier = Modifier
                                    .size(imageSize),
                                onDraw = { drawCircle(color = Color2.accentColor, radius = bgAnimatedFloat.value * 100) }
                            )
                        }

                        // If bitmap is null, return@Box leaves this Box's content, so both the
                        // main image and the click icon are skipped while the circle is still
                        // drawn.
                        Image(
                            bitmap = bitmap?.asImageBitmap() ?: return@Box,
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier
                                .size(paddingTop)
                                .shadow(
                                    elevation = dimensionResource(id = R.dimen._6wdp),
                                    ambientColor = Color2.accentColor,
                                    spotColor = Color2.accentColor,
                                    shape = CircleShape
                                )
                        )

                        // The icon is centred and then shifted up and left by half its own size,
                        // which puts its bottom-right corner at the box centre. For a paddingTop
                        // of 120 dp, imageSize is 60 dp and the shift is 30 dp on each axis.
                        Image(
                            painter = painterResource(id = R.drawable.ic_click),
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier
                                .size(imageSize)
                                .offset(
                                    x = -(imageSize / 2),
                                    y = -(imageSize / 2)
                                )
                        )
                    }

                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = dimensionResource(id = R.dimen._14wdp)),
                        text = opponentNick,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 12.ssp,
                            fontFamily = FontFamily(Font(R.font.bronline_medium)),
                            textAlign = TextAlign.Start
                        )
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen._28wdp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = dimensionResource(id = R.dimen._14wdp)),
                        text = clickCount.toString(),
                        style = getAppTextDefault().copy(
                            fontSize = 16.ssp,
                            textAlign = TextAlign.End
                        )
                    )

                    DrawLineCanvas(
                        modifier = Modifier,
                        width = dimensionResource(id = R.dimen._14wdp),
                        height = 2.wdp,
                        color = Color2.backgroundColor
                    )

                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = dimensionResource(id = R.dimen._14wdp)),
                        text = clickCount.toString(),
                        style = getAppTextDefault().copy(
                            fontSize = 16.ssp,
                            textAlign = TextAlign.Start
                        )
                    )
                }

                Text(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(id = R.dimen._14wdp),
                            vertical = dimensionResource(id = R.dimen._30wdp)
                        ),
                    text = textMainHint,
                    style = getAppTextDefault().copy(textAlign = TextAlign.Center)
                )

                Box(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen._50wdp))
                        .shadow(
                            elevation = dimensionResource(id = R.dimen._6wdp),
                            ambientColor = Color2.accentColor,
                            spotColor = Color2.accentColor,
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // A null bigBitmap returns from this Box's content before the timer text is
                    // composed, so the countdown label is not shown.
                    Image(
                        bitmap = bigBitmap?.asImageBitmap() ?: return@Box,
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier.size(dimensionResource(id = R.dimen._50wdp))
                    )

                    Text(
                        text = currentTimerText,
                        style = getAppTextCaseDrop().copy(fontSize = 16.ssp)
                    )
                }
            }
        }
    }
}
