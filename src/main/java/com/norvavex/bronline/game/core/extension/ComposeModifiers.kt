package com.norvavex.bronline.game.core.extension

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A click with no ripple or press indication. */
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    clickable(remember { MutableInteractionSource() }, null, enabled) { onClick() }
}

/** A click that shrinks the element a little while it is pressed (no ripple). */
fun Modifier.animatedHover(enabled: Boolean, onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    val scale = animateFloatAsState(if (interactionSource.collectIsPressedAsState().value) 0.95f else 1f, label = "hover").value
    graphicsLayer { scaleX = scale; scaleY = scale }.clickable(interactionSource, null, enabled) { onClick() }
}

/** A click that outlines the element with a thin white border. */
fun Modifier.borderClickable(enabled: Boolean, onClick: () -> Unit): Modifier =
    border(1.dp, Color.White.copy(alpha = 0.25f)).noRippleClickable(enabled, onClick)

/** A soft shadow of [color] at [alpha] around the element, [blurRadius] wide. */
fun Modifier.shadowColor(color: Color, alpha: Float = 1f, borderRadius: Dp = 0.dp, blurRadius: Dp = 0.dp): Modifier =
    shadow(blurRadius, RoundedCornerShape(borderRadius), false, color.copy(alpha = alpha), color.copy(alpha = alpha))

fun Modifier.coloredShadow(color: Color, alpha: Float = 1f, borderRadius: Dp = 0.dp, blurRadius: Dp = 0.dp): Modifier =
    shadowColor(color, alpha, borderRadius, blurRadius)

/** Shows [content] while [condition] holds. */
@Composable
fun IfTrue(condition: Boolean, content: @Composable () -> Unit) = ShowIf(condition, content)

@Composable
@JvmName("IfTrueOf")
fun Boolean.IfTrue(content: @Composable () -> Unit) = ShowIf(this, content)

/** Shows [content] while [condition] does not hold. */
@Composable
fun IfFalse(condition: Boolean, content: @Composable () -> Unit) = ShowIf(!condition, content)

/** Shows [content] only while [visible] holds (the name `TalmeTixBackground` calls). */
@Composable
fun visibleComposable(visible: Boolean, content: @Composable () -> Unit) = ShowIf(visible, content)
