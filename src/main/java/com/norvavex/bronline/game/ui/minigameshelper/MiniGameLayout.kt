package com.norvavex.bronline.game.ui.minigameshelper

import android.graphics.Bitmap
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.minigameshelper.MiniGameItem
import com.norvavex.bronline.game.gui.minigameshelper.MiniGamesHelperViewModel
import com.norvavex.bronline.game.gui.minigameshelper.UpdateStateCoroutine
import com.norvavex.bronline.game.core.extension.launchInScope
import kotlinx.coroutines.delay

/*
 * The minigame helper overlay, written as Kotlin source from its compiled pieces in this folder:
 * `MiniGameContent` (the layout's body), `FingerButtonScreen`, `FingerHitIndicator`, `GradientPanel`,
 * `SelectionHandler` kind 0 (the close button), `TaggedLambda` kind 0 (the width kept on a size
 * change), `FractionProvider`, `inventory/ActionFunction1` kind 1 (the finger callback) and the restart holders (`MiniGameItemWrapper`, `TitledIconWrapper`,
 * `ColumnedRowWrapper`, `ColoredBoxWrapper`, `IndexedSectionWrapper`, `ModifiedContentWrapper`).
 * What the pieces do not show (where the lines stand, the sweep, the countdown) is inferred, see the
 * README.
 */

/** The fragment's content: the view model's state shown by [MiniGameLayout]. */
@Composable
fun Content() {
    val viewModel = viewModel<MiniGamesHelperViewModel>()
    val state by viewModel.uiState.collectAsState()
    val isLineHit = remember { mutableStateOf(false) }
    MiniGameLayout(
        item = state.gameType,
        title = state.title,
        image = state.image,
        subtitle = state.subtitle,
        lineIndex = state.lineIndex,
        maxScore = state.maxScore,
        timeLeft = state.timeLeft,
        level = state.level,
        drawLine = state.drawLine,
        startTime = state.startTime,
        fingerLineIndex = state.fingerLineIndex,
        isLineHit = isLineHit,
        isVisible = state.isVisible,
        callback = viewModel::onTimeOver,
        // The press reads the line as it is then (the argument is not used).
        onFingerButtonClick = { _ -> viewModel.launchInScope(UpdateStateCoroutine(isLineHit.value, viewModel)) },
        onClose = viewModel::onClose,
    )
}

/** The overlay (shown while [isVisible]) and the screen of the game [item]; no screen for no game. */
@Composable
fun MiniGameLayout(
    item: MiniGameItem?,
    title: String,
    image: Bitmap?,
    subtitle: String,
    lineIndex: Int,
    maxScore: Int,
    timeLeft: Int,
    level: String,
    drawLine: Int,
    startTime: Long,
    fingerLineIndex: Int,
    isLineHit: MutableState<Boolean>,
    isVisible: Boolean,
    callback: () -> Unit,
    onFingerButtonClick: (Boolean) -> Unit,
    onClose: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        if (isVisible) OverlayContent(onClose)
        when (item) {
            MiniGameItem.IMAGE -> ImageGameScreen(title, image, subtitle)
            MiniGameItem.TIMED -> TimedGameScreen(lineIndex, maxScore, timeLeft, level, drawLine, startTime, callback)
            // This screen gets fingerLineIndex, not lineIndex; lineIndex is used only by the timed screen.
            MiniGameItem.FINGER -> FingerButtonScreen(fingerLineIndex, isLineHit, onFingerButtonClick)
            null -> {}
        }
    }
}

/** The overlay's shade and its close button in the top corner. */
@Composable
fun OverlayContent(onClose: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f))) {
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .padding(dimensionResource(R.dimen._30wdp))
                .size(dimensionResource(R.dimen._21wdp))
                .align(Alignment.TopEnd),
        ) {
            Image(painter = painterResource(R.drawable.ic_close_rounded), contentDescription = null)
        }
    }
}

/** The picture game: its title, its picture and the line under it. */
@Composable
fun ImageGameScreen(title: String, image: Bitmap?, subtitle: String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = title, color = Color.White)
            if (image != null) {
                Image(bitmap = image.asImageBitmap(), contentDescription = null, modifier = Modifier.size(dimensionResource(R.dimen._120wdp)))
            }
            Text(text = subtitle, color = Color.White)
        }
    }
}

/**
 * The timed game: its level, the time left counted down from [timeLeft] seconds (then [callback]),
 * the score [lineIndex] of [maxScore], and the strip with the mark of the line [drawLine].
 */
@Composable
fun TimedGameScreen(lineIndex: Int, maxScore: Int, timeLeft: Int, level: String, drawLine: Int, startTime: Long, callback: () -> Unit) {
    var secondsLeft by remember(startTime, timeLeft) { mutableIntStateOf(timeLeft) }
    LaunchedEffect(startTime, timeLeft) {
        while (secondsLeft > 0) {
            delay(1000L)
            secondsLeft--
        }
        callback()
    }
    val metrics = remember { mutableIntStateOf(0) }
    // One line's share of the strip's width, in pixels.
    val segment by remember(maxScore) { derivedStateOf { metrics.intValue.toFloat() / maxScore.coerceAtLeast(1) } }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = level, color = Color.White)
            Text(text = "$secondsLeft", color = Color.White)
            Text(text = "$lineIndex/$maxScore", color = Color.White)
            GradientPanel(metrics, segment.toInt(), (segment * drawLine).toInt())
        }
    }
}

/** A full-width strip fading from the edges, its width kept in [metrics], and the green mark on it. */
@Composable
private fun GradientPanel(metrics: androidx.compose.runtime.MutableIntState, markWidth: Int, markOffset: Int) {
    val transparent = colorResource(R.color.transparent)
    Box(modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen._16wdp))) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.horizontalGradient(listOf(transparent, Color.White, transparent)), CircleShape)
                // The upper 32 bits of the packed size hold the width.
                .onSizeChanged { metrics.intValue = it.width },
        )
        Box(
            modifier = Modifier
                .offset(x = markOffset.toDp())
                .width(markWidth.toDp())
                .fillMaxHeight()
                .background(colorResource(R.color.light_green)),
        )
    }
}

/** The finger game: the hit indicator in the middle and the finger button in the bottom corner. */
@Composable
fun FingerButtonScreen(lineIndex: Int, isLineHit: MutableState<Boolean>, onFingerButtonClick: (Boolean) -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        FingerHitIndicator(Modifier.align(Alignment.Center), lineIndex, isLineHit)
        IconButton(
            onClick = { onFingerButtonClick(isLineHit.value) },
            modifier = Modifier
                .size(dimensionResource(R.dimen._100wdp), dimensionResource(R.dimen._120wdp))
                .align(Alignment.BottomEnd)
                .padding(end = dimensionResource(R.dimen._40wdp), bottom = dimensionResource(R.dimen._40wdp))
                .clip(CircleShape),
        ) {
            Image(painter = painterResource(R.drawable.tap), contentDescription = null, modifier = Modifier.fillMaxSize())
        }
    }
}

/** The bar with the mark of line [lineIndex] (one of five places) and the red line sweeping over it. */
@Composable
fun FingerHitIndicator(modifier: Modifier, lineIndex: Int, isLineHit: MutableState<Boolean>) {
    val widthState = remember { mutableIntStateOf(0) }
    val markWidth = remember { derivedStateOf { widthState.intValue / MARK_COUNT } }
    val lineOffset = remember(lineIndex) { derivedStateOf { HitLineOffsetCalculation(lineIndex, widthState.intValue) } }
    Box(modifier = modifier.fillMaxWidth().height(dimensionResource(R.dimen._46wdp)).padding(horizontal = dimensionResource(R.dimen._30wdp))) {
        Surface(
            modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen._16wdp)).align(Alignment.Center),
            shape = CircleShape,
            color = colorResource(R.color.transparent),
            contentColor = colorResource(R.color.transparent),
        ) {
            IndicatorContent(widthState, markWidth.value, lineOffset.value)
        }
        HitLine(colorResource(R.color.red), lineOffset.value.toDp(), widthState.intValue.toDp(), lineIndex, isLineHit)
    }
}

/** The bar's body: its width kept in [widthState], the mark [markWidth] wide at [markOffset]. */
@Composable
private fun IndicatorContent(widthState: androidx.compose.runtime.MutableIntState, markWidth: Int, markOffset: Int) {
    Box(modifier = Modifier.fillMaxSize().background(Color.DarkGray).onSizeChanged { widthState.intValue = it.width }) {
        Box(modifier = Modifier.offset(x = markOffset.toDp()).width(markWidth.toDp()).fillMaxHeight().background(colorResource(R.color.light_green)))
    }
}

/** Where the mark of line [lineIndex] starts on a bar [width] pixels wide. */
fun HitLineOffsetCalculation(lineIndex: Int, width: Int): Int = width / MARK_COUNT * lineIndex.coerceIn(0, MARK_COUNT - 1)

/**
 * The red line sweeping the bar's [width] to and fro; [isLineHit] holds whether it is over the mark
 * that starts at [offset] (a fifth of the bar wide).
 */
@Composable
fun HitLine(color: Color, offset: Dp, width: Dp, lineIndex: Int, isLineHit: MutableState<Boolean>) {
    val sweep = rememberInfiniteTransition(label = "hitLine")
    val position by sweep.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1500, easing = LinearEasing), RepeatMode.Reverse),
        label = "hitLine$lineIndex",
    )
    val x = width * position
    SideEffect { isLineHit.value = x >= offset && x <= offset + width / MARK_COUNT }
    Box(modifier = Modifier.offset(x = x).width(2.dp).fillMaxHeight().background(color))
}

private const val MARK_COUNT = 5

@Composable
private fun Int.toDp(): Dp = with(LocalDensity.current) { this@toDp.toDp() }
