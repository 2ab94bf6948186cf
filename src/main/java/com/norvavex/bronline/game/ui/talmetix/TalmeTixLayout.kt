/*
 * Turns TalmeTix view-model state into the boost-hint panel. TalmeTixScreen collects state and
 * builds stable callbacks. TalmeTixPanel derives sizes from the screen configuration and dimension
 * resources, then hands them to TalmeTixBoostHintContent inside a ConstraintLayout. The constants
 * at the top are package-level, so the constraint classes in this package read them too.
 */
package com.norvavex.bronline.game.ui.talmetix

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixMainViewModel
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel
import res.R

const val SCALE_Y_COEFF = 1.3f
const val BOX_WIDTH = 0.75f
const val BOX_HEIGHT = 0.7f
const val SCALE_Y = 0.7f
/**
 * These two are fractions for Dimension.percent: 0.3 gives 30% of the parent's width and 0.35
 * gives 35% of its height.
 */
const val VIEW_HEIGHT = 0.35f
const val VIEW_WIDTH = 0.3f
const val RADIUS_ORANGE_SHADOW = 2300f

/**
 * Main entry point that connects ViewModel to the UI.
 * Handles state collection and callback wrapping.
 */
@Composable
fun TalmeTixScreen(
    talmeTixMainViewModel: TalmeTixMainViewModel,
    donateMainViewModel: DonateViewModel
) {
    // Reading .value subscribes this composable, so each new uiState triggers a recomposition;
    // collection pauses while the lifecycle is below STARTED.
    val talmeTixState = talmeTixMainViewModel.uiState.collectAsStateWithLifecycle().value
    // Remembered per view model, so children get the same callback instance across recompositions.
    val onFirstClick = remember(donateMainViewModel) { { donateMainViewModel.startLayout() } }
    val onSecondClick = remember(donateMainViewModel) { { donateMainViewModel.startLayout() } }
    TalmeTixPanel(
        value = talmeTixState.boostInfo.value,
        onFirstClick = onFirstClick,
        onSecondClick = onSecondClick
    )
}

@Composable
fun TalmeTixPanel(
    modifier: Modifier = Modifier,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    value: Int
) {
    val configuration = LocalConfiguration.current
    // The height is stretched by SCALE_Y_COEFF and passed as scaleY: an 800 dp screen gives 1040.
    val screenHeight = configuration.screenHeightDp * SCALE_Y_COEFF
    val screenWidth = configuration.screenWidthDp.toFloat()
    val startRadialGradient = 0 - screenWidth.dpToPx()
    // With W = screenWidth.dpToPx(), the start is -W and the end is -W/2. For example, W = 1000
    // gives -500, so the shadow's x lies half a screen width before x = 0.
    val endRadialGradient = screenWidth.dpToPx() / 2 + startRadialGradient
    val largeCornerShape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
    val smallCornerShape = RoundedCornerShape(dimensionResource(R.dimen._7sdp))
    val hintMargin = dimensionResource(R.dimen._40sdp)
    ConstraintLayout(modifier = modifier) {
        // Arguments are positional, so their order must follow TalmeTixPanelContent's parameter
        // order.
        TalmeTixBoostHintContent(
            verticalGuideLinePercent = 0.5f,
            shapeContentBox = largeCornerShape,
            borderWidthContentBox = 0.5f.dp,
            shapeForCenterImage = smallCornerShape,
            hintMargin = hintMargin,
            onExitClick = onSecondClick,
            modifier = modifier,
            xForRadiusShadow = endRadialGradient,
            scaleY = screenHeight,
            onBoostClick = onFirstClick,
            daysLeft = value
        )
    }
}
