/*
 * Wraps content in a click target that can be switched off and dimmed. Each click is launched in a
 * coroutine from the composition's scope and passes through isOpenState before onClick runs. The
 * clickable is enabled only while enabled, isOpenState and the internal click flag are all true. A
 * black layer at half opacity is drawn over the content when expanded is true.
 */
package com.norvavex.bronline.game.ui.widget.block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.norvavex.bronline.game.core.extension.ShowIf
import kotlinx.coroutines.launch

/**
 * Alpha of the outer box, where 1 means fully opaque.
 */
private const val ALPHA_DEFAULT_VALUE = 1f
/**
 * Opacity of the black overlay drawn when expanded is true.
 */
private const val ALPHA_DARK_VALUE = 0.5f

@Composable
fun ClickableBlock(
    modifier: Modifier,
    contentModifier: Modifier = modifier,
    enabled: Boolean = true,
    isOpenState: MutableState<Boolean> = mutableStateOf(true),
    expanded: Boolean = !enabled,
    shape: Shape = RoundedCornerShape(0),
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Blocks further clicks while a click is being handled
    val isClickAvailable = remember { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on isOpenState, onClick and the scope, so a new lambda is built only when one of them
    // changes. Otherwise the clickable keeps getting the same instance.
    val onBlockClick: () -> Unit = remember(isOpenState, onClick, coroutineScope) {
        {
            if (isOpenState.value) {
                // isOpenState is checked again here, so a click that was already dispatched does
                // nothing once the state is false. The flag is cleared while onClick runs and set
                // again after it returns.
                coroutineScope.launch {
                    isClickAvailable.value = false
                    onClick()
                    isClickAvailable.value = true
                }
            }
        }
    }
    // indication = null turns off the press ripple, and the shared interactionSource still
    // collects press events.
    Box(
        modifier = modifier
            .alpha(ALPHA_DEFAULT_VALUE)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled && isClickAvailable.value && isOpenState.value,
                onClick = onBlockClick
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
        // Drawn after content, so the half-transparent black layer sits on top. expanded defaults
        // to !enabled, so by default a disabled block is dimmed.
        ShowIf(expanded) {
            // contentModifier defaults to modifier, so by default the overlay gets the same size
            // and constraints as the block and is clipped to the given shape.
            Box(modifier = contentModifier.background(Color.Black.copy(alpha = ALPHA_DARK_VALUE), shape))
        }
    }
}
