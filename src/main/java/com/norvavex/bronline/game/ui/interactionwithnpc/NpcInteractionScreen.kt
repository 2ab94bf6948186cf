/*
 * Hosts the NPC dialogue. NpcInteractionGui reads the view model's UI state and passes its fields
 * into InteractionWithNpcScreen. That function keeps the typed-out text, a typing-done flag, a
 * delay value and a button flag in remembered state. It restarts the typing effect when the text,
 * seed or expanded flag changes, and draws the NPC bitmap under the content built by
 * InteractionWithNpcContent. Tapping an answer sends its key and then resets the view model's
 * state.
 */
package com.norvavex.bronline.game.ui.interactionwithnpc

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.gui.interactionwithnpc.InteractionWithNpcButtonModel
import com.norvavex.bronline.game.gui.interactionwithnpc.InteractionWithNpcConstants
import com.norvavex.bronline.game.gui.interactionwithnpc.NpcInteraction
import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState
import com.norvavex.bronline.game.ui.widget.scroll.rememberCarouselSaveState

/** The NPC dialogue's host: the NPC's picture, its typed-out text and the answers. */
object NpcInteractionScreen {

    /** The screen's root: the dialogue of the fragment's view model; an answer goes to the engine. */
    @Composable
    fun NpcInteractionGui() {
        // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so
        // recompositions reuse one view model.
        val viewModel = viewModel<NpcInteraction>()
        // Collection pauses below the STARTED lifecycle state. Reading .value here makes every new
        // state recompose this function.
        val state = viewModel.uiState.collectAsStateWithLifecycle().value
        // In the click handler, sendButtonClick runs before resetState, so the key is sent before
        // the state is reset. The carousel state is remembered here, so it lasts across
        // recompositions.
        InteractionWithNpcScreen(
            modifier = Modifier,
            title = state.name,
            descText = AnnotatedString(state.description),
            seed = state.timestamp,
            enabled = state.isActive,
            scrollState = rememberCarouselSaveState(),
            expanded = state.flagA,
            image = state.bitmap,
            visible = state.flagB,
            items = state.buttons,
            onClick = { key ->
                viewModel.sendButtonClick(key)
                viewModel.resetState()
            },
        )
    }

    /**
     * [seed] (the dialogue's "ts") and [expanded] (another menu came) restart the typing; an
     * inactive dialogue ([enabled] false) shows its answers at once; [visible] is whether an update
     * has come since the last answer.
     */
    @Composable
    fun InteractionWithNpcScreen(
        modifier: Modifier,
        title: String,
        descText: AnnotatedString,
        seed: Long,
        enabled: Boolean,
        scrollState: CarouselSaveState,
        expanded: Boolean,
        image: Bitmap?,
        visible: Boolean,
        items: List<InteractionWithNpcButtonModel>?,
        onClick: (Int) -> Unit,
    ) {
        // Starts empty and is handed to animateDescText to fill; the content reads it.
        val descTextAnimated = remember { mutableStateOf(AnnotatedString("")) }
        // These remember calls take no keys, so a new text or seed does not reset them; only the
        // effect below restarts.
        val isWroteText = remember { mutableStateOf(false) }
        // Starts at visibleDelay. The same state object goes both to the typing effect and to the
        // content.
        val coroutineState = remember { mutableLongStateOf(InteractionWithNpcConstants.visibleDelay) }
        // Starts true and is shared with the content, which can change it; it survives
        // recompositions.
        val buttonEnabled = remember { mutableStateOf(true) }
        // A change to any key cancels the running typing coroutine and starts a new one. For
        // example, the same text with a new seed still restarts from the start.
        LaunchedEffect(descText, seed, expanded) {
            animateDescText(InteractionWithNpcConstants.visibleDelay, descText, descTextAnimated, coroutineState, isWroteText)
        }
        // The image is emitted before the content, so the content draws over the NPC picture.
        Box(modifier = modifier.fillMaxSize()) {
            image?.let {
                // The image is anchored bottom-left at 80% of the box height; in a 1000px-tall box
                // it is 800px high. A null bitmap draws nothing.
                Image(it.asImageBitmap(), null, Modifier.align(Alignment.BottomStart).fillMaxHeight(0.8f))
            }
            // InteractionWithNpcContent returns a composable that is called at once. The scroller
            // shows only for maxValue from 1 to Int.MAX_VALUE - 1: 0 and Int.MAX_VALUE both hide
            // it. isCompleted is true only when the dialogue is inactive and an update has
            // arrived.
            InteractionWithNpcContent(
                modifier = Modifier,
                brush = Brush.verticalGradient(listOf(Color.Transparent, colorResource(R.color.black_60))),
                progress = dimensionResource(R.dimen._100sdp).dpToPx(),
                title = title,
                scrollState = scrollState,
                isScrollerVisible = scrollState.maxValue in 1 until Int.MAX_VALUE,
                descTextAnimated = descTextAnimated,
                isCompleted = !enabled && visible,
                isWroteText = isWroteText,
                buttons = items,
                buttonEnabled = buttonEnabled,
                onSelect = onClick,
                buttonHeight = dimensionResource(R.dimen._18sdp).dpToPx(),
                coroutineState = coroutineState,
            )()
        }
    }
}
