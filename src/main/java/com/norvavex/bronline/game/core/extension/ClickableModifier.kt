/*
 * Function object that adds a click handler with no ripple or other indication to a Modifier. It
 * uses composed so that its remembered state lives at each place the modifier is used.
 */
package com.norvavex.bronline.game.core.extension

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal class ClickableModifier(
    val onClick: () -> Unit,
    val enabled: Boolean
): (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.composed {
            // Remembered so the same interaction source is kept across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            // Keyed on onClick, so the wrapper lambda is rebuilt only when a different onClick
            // instance is passed.
            val clickAction: () -> Unit = remember(onClick) { { onClick() } }
            then(
                clickable(
                    enabled = enabled,
                    onClick = clickAction,
                    indication = null,
                    interactionSource = interactionSource
                )
            )
        }
    }
}
