/*
 * Binds the clicker duel screen to ClickerViewModel. The view model's UI state is collected as
 * Compose state. On each recomposition its fields, together with the view model's close and tap
 * handlers, are passed down to ClickerContent.
 */
package com.norvavex.bronline.game.ui.clicker

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.gui.clicker.ClickerViewModel

/**
 * counterText is remembered with description as its key, so a new description replaces it. The
 * reward offset, hint flag and pulse animation are created once and kept across recompositions.
 */
@Composable
internal fun ClickerScreen() {
    val viewModel: ClickerViewModel = viewModel()

    // Collection runs only while the lifecycle is at least STARTED, so state updates are not
    // gathered while the screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // The duel's title over the bar, its two sides' texts on the bar, the description in the tap
    // area, and the tap image where the player taps.
    ClickerContent(
        image = state.bgImage,
        onClick = viewModel::onCloseClick,
        clickState = rememberCoroutineScope(),
        onTap = viewModel::onTapScreen,
        counterText = remember(state.description) { mutableStateOf(state.description) },
        clickCount = state.score,
        title = state.title,
        subtitle = state.subtitle,
        rewardState = remember { mutableStateOf<Offset?>(null) },
        hintShown = remember { mutableStateOf(false) },
        footer = "",
        overlayBitmap = state.tapEffectImage,
        overlaySize = TAP_IMAGE_SIZE,
        overlayOffset = TAP_IMAGE_SIZE / 2,
        pulseAlpha = remember { Animatable(1f) },
    )
}

/**
 * Passed as overlaySize, and halved for overlayOffset, so 64f gives 32f.
 */
private const val TAP_IMAGE_SIZE = 64f
