package com.norvavex.bronline.game.ui.widget.block

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val PRESSED_SCALE = 0.9f

internal const val CLICK_SPACING_MS = 500L

/**
 * A block that shrinks towards [transformOrigin] while pressed (when [isAnimated]) and lets one
 * click through at a time: a click is taken only while the block is open and [enabledState] (when
 * given) is true; it then closes the block, clears [enabledState], runs [onStartClick] and
 * [onClick] and opens both again after CLICK_SPACING_MS; a click not taken only sets [enabledState]
 * true again after CLICK_SPACING_MS. Without [isClickTimeoutEnabled] every click goes through.
 * Written from its pieces ConfirmActionLambda, ToggleResetLambda and ToggleOnClickLambda; its
 * compiled signature is the one BlockContentFull replays.
 */
@Composable
fun ClickAnimateBlock(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    enabled: Boolean = true,
    enabledState: MutableState<Boolean>? = null,
    isAnimated: Boolean = true,
    isClickTimeoutEnabled: Boolean = true,
    isBlocked: Boolean = false,
    isLoading: Boolean = false,
    shape: Shape? = null,
    animationDuration: Int = 100,
    transformOrigin: TransformOrigin = TransformOrigin.Center,
    onStartClick: (() -> Unit)? = null,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val isOpen = remember { mutableStateOf(true) }
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val scale by animateFloatAsState(
        targetValue = if (isAnimated && pressed) PRESSED_SCALE else 1f,
        animationSpec = tween(animationDuration),
        label = "ClickAnimateBlock"
    )
    val handleClick: () -> Unit = click@{
        if (!isClickTimeoutEnabled) {
            onStartClick?.invoke()
            onClick()
            return@click
        }
        val taken = isOpen.value && enabledState?.value != false
        if (taken) {
            enabledState?.value = false
            isOpen.value = false
            onStartClick?.invoke()
            onClick()
        }
        scope.launch {
            delay(CLICK_SPACING_MS)
            enabledState?.value = true
            if (taken) isOpen.value = true
        }
    }
    Box(
        modifier = modifier
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                this.transformOrigin = transformOrigin
            }
            .then(if (shape != null) Modifier.clip(shape) else Modifier)
            .then(
                // A long press, where one is given, goes to onLongClick.
                if (onLongClick == null) Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled && !isBlocked && !isLoading,
                    onClick = handleClick,
                ) else Modifier.combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled && !isBlocked && !isLoading,
                    onLongClick = onLongClick,
                    onClick = handleClick,
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        Box(modifier = contentModifier, contentAlignment = Alignment.Center) {
            content()
        }
    }
}
