package com.norvavex.bronline.game.ui.clicker

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import app.layout.createTweenSpec
import com.norvavex.bronline.R
import components.BoxBackground
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import theme.Color2
import utils.formatTimerText

private const val DURATION_MOUSE_MS = 50
private const val DELAY_HUNDRED_MS = 100L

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

    val clickMutex = Mutex()

    var tapPosition by remember {
        mutableStateOf<Offset?>(null)
    }
    var isStartTimer by remember {
        mutableStateOf(false)
    }

    var currentTimerValue by remember { mutableIntStateOf(0) }
    var currentTimerText by remember {
        mutableStateOf("")
    }

    val paddingTop = dimensionResource(id = R.dimen._146wdp)
    val imageSize = paddingTop / 2

    val bgAnimatedFloat = remember { Animatable(0f) }

    // Reloads the countdown whenever timerInSeconds changes. If it changes mid-countdown, the
    // running loop carries on from the new value.
    LaunchedEffect(key1 = timerInSeconds) {
        currentTimerValue = timerInSeconds
        currentTimerText = formatTimerText(currentTimerValue)
    }

    // Short pulse on every registered tap
    LaunchedEffect(key1 = tapPosition) {
        // The pulse rises to 1f and falls back to 0f, DURATION_MOUSE_MS each way. The circle
        // radius follows it from 0 to 100 px.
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
        // On first composition isStartTimer is false, so this exits. It runs again when the first
        // tap sets the flag, and nothing here sets it back, so the loop starts at most once.
        if (!isStartTimer) return@LaunchedEffect

        // Example with 3: the first tap shows 2 at once, then 1 and 0 a second apart. One second
        // after 0, onFinishTimer runs once, and the next pass reaches -1 and stops. With 0 the
        // loop stops straight away and onFinishTimer is never called.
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
                    // pointerInput(Unit) keeps this block from the first composition. The mutex,
                    // scope and callbacks it uses are the ones captured then.
                    detectTapGestures(
                        onTap = { offset ->
                            scope.launch {
                                // Taps arriving while the previous one is still handled are dropped
                                if (clickMutex.tryLock()) {
                                    try {
                                        // onTapScreen runs before tapPosition changes, so the view
                                        // model sees the tap before the pulse starts.
                                        onTapScreen()
                                        tapPosition = offset
                                        if (!isStartTimer) {
                                            isStartTimer = true
                                        }
                                        // Holding the lock for DELAY_HUNDRED_MS lets at most one
                                        // tap per 100 ms through to onTapScreen.
                                        delay(DELAY_HUNDRED_MS)
                                    } finally {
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

                    Box(
                        modifier = Modifier
                            .size(paddingTop)
                            .padding(horizontal = dimensionResource(id = R.dimen._14wdp)),
                        contentAlignment = Alignment.Center
                    ) {
                        // Nothing is drawn before the first tap. The pulse that runs on
                        // composition, keyed on null, stays invisible.
                        if (tapPosition != null) {
                            Canvas(
                                modifier = Modifier
                                    .size(imageSize),
                                onDraw = { drawCircle(color = Color2.accentColor, radius = bgAnimatedFloat.value * 100) }
                            )
                        }

                        // A null bitmap returns from the Box content, which also skips the
                        // ic_click icon below.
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

                        // Shifting the icon by half its own size puts its bottom-right corner on
                        // the Box centre. imageSize is half of paddingTop, so the shift is a
                        // quarter of the avatar size.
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
