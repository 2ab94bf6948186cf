/*
 * Shows a full-screen banner built from view model state, shifting its background sideways by
 * sensor readings and revealing a close button only after a few seconds. TalmeTixBannerGui gathers
 * the state, runs a one-second tick loop and a sensor collector, and passes the results to
 * DeluxeBannerContent, which only draws and forwards clicks back to the view model. The tick count
 * and the horizontal offset live in remembered Compose state, so each change recomposes the banner
 * with a new lock flag or background shift. Nothing is drawn until both the background and icon
 * bitmaps are present.
 */
package com.norvavex.bronline.game.ui.bpbanner

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.gui.blackpassbanner.viewmodel.TalmeTixBannerViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import sensor.SensorDataManager
import kotlin.time.Duration.Companion.seconds

/**
 * Horizontal scale of the background image, so that its parallax shift stays inside the banner.
 */
private const val SCALE_X_FOR_BG = 1.1f

/**
 * Offset of the title shadow.
 */
private const val SHADOW_OFFSET = 2f

/**
 * Pivot of the close button, as fractions of its size.
 */
private const val BTN_CLOSE_PIVOT_FRACTION_X = 1f
private const val BTN_CLOSE_PIVOT_FRACTION_Y = 0.5f

/**
 * Number of one-second ticks before the close button is shown.
 */
private const val THREE_SECONDS = 3

/**
 * Banner with a radial gradient, background and icon images, the rewards and the get and close buttons.
 *
 * @param isLocked While true, the close button is hidden.
 * @param cornerRadius Horizontal shift of the background image, in pixels.
 * @param title Title text.
 * @param background Background image.
 * @param icon Icon image.
 * @param rewardId Centre colour of the gradient.
 * @param deluxeRewards Rewards shown in the banner.
 * @param onGetClick Called when the get button is clicked.
 * @param onCloseClick Called when the close button is clicked.
 */
@Composable
fun DeluxeBannerContent(
    isLocked: Boolean,
    cornerRadius: Float,
    title: String?,
    background: Bitmap?,
    icon: Bitmap?,
    rewardId: Color,
    deluxeRewards: List<*>,
    onGetClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The gradient runs from the passed colour at the centre to black at the radius.
    val colors = listOf(
        rewardId,
        colorResource(R.color.total_black)
    )
    // The brush radius is a pixel value, so the dimension is converted with dpToPx first.
    val gradient = Brush.radialGradient(
        colors = colors,
        radius = dimensionResource(R.dimen._240wdp).dpToPx()
    )

    val width = dimensionResource(R.dimen._458wdp)
    val height = dimensionResource(R.dimen._258wdp)
    val rowHeight = dimensionResource(R.dimen._46wdp)
    val closeBtnHeight = dimensionResource(R.dimen._23wdp)
    val closeBtnMargin = dimensionResource(R.dimen._33wdp)
    val textSpacing = dimensionResource(R.dimen._25wdp)

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Two references are created: one for the banner and one for the close button, which is
        // positioned relative to the banner.
        val (bannerRef, closeRef) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(bannerRef) { centerTo(parent) }
                .size(width = width, height = height)
                .background(gradient)
        ) {
            if (background != null) {
                Image(
                    bitmap = background.asImageBitmap(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .matchParentSize()
                        .graphicsLayer {
                            // The scale is applied around the layer's centre, so the image gains a
                            // tenth of the box width, half on each side, to cover the sideways
                            // translation.
                            scaleX = SCALE_X_FOR_BG
                            translationX = cornerRadius
                        }
                )
            }
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(textSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (icon != null) {
                    Image(
                        bitmap = icon.asImageBitmap(),
                        contentDescription = null
                    )
                }
                Text(
                    text = title.orEmpty(),
                    color = Color.White,
                    style = TextStyle(
                        shadow = Shadow(
                            color = Color.Black,
                            offset = Offset(SHADOW_OFFSET, SHADOW_OFFSET)
                        )
                    )
                )
                // The rewards are an untyped list, so each one is shown through toString; an empty
                // list leaves an empty row.
                Row(horizontalArrangement = Arrangement.spacedBy(textSpacing)) {
                    deluxeRewards.forEach { reward ->
                        Text(text = reward.toString(), color = Color.White)
                    }
                }
                // This box is the get button: a coloured strip of the row height that forwards
                // taps to onGetClick.
                Box(
                    modifier = Modifier
                        .height(rowHeight)
                        .background(rewardId)
                        .clickable(onClick = onGetClick)
                )
            }
        }

        // While isLocked is true the close button is not composed at all, so it can be neither
        // seen nor tapped.
        if (!isLocked) {
            Box(
                modifier = Modifier
                    .constrainAs(closeRef) {
                        top.linkTo(bannerRef.top, margin = closeBtnMargin)
                        end.linkTo(bannerRef.end, margin = closeBtnMargin)
                    }
                    .size(closeBtnHeight)
                    .graphicsLayer {
                        // The pivot is the middle of the button's right edge, which is the edge
                        // constrained to the banner's end.
                        transformOrigin = TransformOrigin(BTN_CLOSE_PIVOT_FRACTION_X, BTN_CLOSE_PIVOT_FRACTION_Y)
                    }
                    .clickable(onClick = onCloseClick)
            )
        }
    }
}

/**
 * Black pass banner screen: shows the close button after three seconds and shifts the background
 * by the sensor data.
 */
@Composable
fun TalmeTixBannerGui() {
    val viewModel: TalmeTixBannerViewModel = viewModel()
    // Reading value from collectAsState recomposes this function each time the view model emits a
    // new state.
    val state = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Counts finished seconds; it drives the lock flag passed to the content.
    var ticks by remember { mutableIntStateOf(0) }
    var offX by remember { mutableFloatStateOf(0f) }
    // Converts the dimension to pixels so that a sensor reading of 0.5 shifts the background by
    // half of this many pixels.
    val multiplier = dimensionResource(R.dimen._20wdp).dpToPx()
    val background = state.background
    val icon = state.icon
    // The state object is a plain value, so the remember keys make sure the derived flag is
    // rebuilt whenever the background or icon changes; it is true only when both are non-null.
    val isBitmapsLoaded by remember(background, icon) {
        derivedStateOf { state.background != null && state.icon != null }
    }
    // This colour serves both as the gradient centre and as the get button's background.
    val color = Color(state.color)

    // Keyed on Unit, so the loop runs once per composition entry: three one-second delays take
    // ticks from 0 to 3, and then the loop stops.
    LaunchedEffect(Unit) {
        while (ticks < THREE_SECONDS) {
            delay(1.seconds)
            ticks++
        }
    }

    // Keyed on Unit, so one manager and one collector exist while the screen is composed.
    DisposableEffect(Unit) {
        val dataManager = SensorDataManager(context)
        val job = coroutineScope.launch {
            // Null readings and readings whose x is NaN are skipped, so the last valid offset
            // stays in place.
            dataManager.data.receiveAsFlow().collect { data ->
                if (data != null && !data.x.isNaN()) {
                    offX = data.x * multiplier
                }
            }
        }
        // Both the manager and the collecting job are cancelled, so no readings are gathered after
        // the screen leaves the composition.
        onDispose {
            dataManager.cancel()
            job.cancel()
        }
    }

    Surface(color = Color.Transparent) {
        // Until both bitmaps have loaded, only the transparent surface is shown.
        if (isBitmapsLoaded) {
            DeluxeBannerContent(
                isLocked = ticks < THREE_SECONDS,
                cornerRadius = offX,
                title = state.title,
                background = state.background,
                icon = state.icon,
                rewardId = color,
                deluxeRewards = state.deluxeRewards,
                onGetClick = { viewModel.onGetClick() },
                onCloseClick = { viewModel.onCloseClick() }
            )
        }
    }
}
