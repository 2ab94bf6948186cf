/*
 * Draws one craft element as an animated clickable block. It chooses a background brush from the
 * highlight flag, a status label from the element's status and the current screen, a width from
 * the work mode, and half opacity for inactive elements. It then hands all of these to
 * CraftBlockContent inside ClickAnimateBlock. A click reports this element through onItemClick,
 * and the delete callback is passed on untouched.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import app.model.ItemStatus
import app.model.WorkMode
import craftmodel.CraftElement
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes

@Composable
fun CraftElementBlock(
    element: CraftElement,
    highlighted: Boolean,
    currentScreen: WorkMode,
    onItemClick: (CraftElement) -> Unit,
    isNeedToDeleteElement: (CraftElement) -> Unit
) {
    val cornerRadius = dimensionResource(DimenIds._5wdp)
    // Only the top-end corner is rounded; the shape is created once, held as state and passed
    // down.
    val shape = remember { mutableStateOf(RoundedCornerShape(topEnd = cornerRadius)) }
    // Keyed on highlighted, so the brush is rebuilt only when the highlight flips; the derived
    // block reads no snapshot state, so its value is fixed for each key.
    val brush = remember(highlighted) {
        derivedStateOf {
            if (highlighted) {
                // An infinite endY stretches the gradient over the whole height of the drawn area,
                // running from cyan at the top to black at the bottom.
                Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFF00DAFF),
                        Color(0xFF000000)
                    ),
                    startY = 0f,
                    endY = Float.POSITIVE_INFINITY
                )
            } else {
                // Two identical stops give a plain black fill while still supplying a Brush, as
                // the highlighted branch does.
                Brush.linearGradient(listOf(Color.Black, Color.Black))
            }
        }
    }
    val tip = element.status

    // Queue and pipeline statuses get a white label on every screen; any other status shows a
    // green ready label only on STASH, and an empty string elsewhere.
    val overlayText = when (tip) {
        ItemStatus.IN_THE_QUEUE -> buildAnnotatedString {
            withStyle(
                SpanStyle(color = colorResource(ColorRes.white))
            ) {
                append(stringResource(StringRes.craft_in_the_queue))
            }
        }

        ItemStatus.IN_THE_PIPELINE -> buildAnnotatedString {
            withStyle(
                SpanStyle(color = colorResource(ColorRes.white))
            ) {
                append(stringResource(StringRes.craft_in_the_pipeline))
            }
        }

        else -> {
            if (currentScreen == WorkMode.STASH) {
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(color = colorResource(ColorRes.dark_medium_green))
                    ) {
                        append(stringResource(StringRes.common_ready))
                    }
                }
            } else buildAnnotatedString { append("") }
        }
    }
    // PROGRESS and STASH use the narrower width; every other mode uses the wider one.
    val widthModifier =
        if (currentScreen == WorkMode.PROGRESS || currentScreen == WorkMode.STASH) { dimensionResource(DimenIds._110wdp) } else { dimensionResource(DimenIds._180wdp) }
    // Inactive elements are drawn at 0.5 alpha; the alpha covers the whole block, padding
    // included.
    val whatsOpacity = remember(element.isInactive) {
        if (element.isInactive) 0.5f else 1f
    }
    // Remembered by element and callback, so ClickAnimateBlock receives the same lambda across
    // recompositions until either of them changes.
    val onClick = remember(element, onItemClick) {
        { onItemClick(element) }
    }
    ClickAnimateBlock(
        modifier = Modifier
            .padding(bottom = dimensionResource(DimenIds._5wdp))
            .alpha(whatsOpacity),
        onClick = onClick
    ) {
        CraftBlockContent(
            element = element,
            shape = shape,
            brush = brush,
            widthModifier = widthModifier,
            overlayText = overlayText,
            cornerRadius = cornerRadius,
            isNeedToDeleteElement = isNeedToDeleteElement
        )
    }
}
