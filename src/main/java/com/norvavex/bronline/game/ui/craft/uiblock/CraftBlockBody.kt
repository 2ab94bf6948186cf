/*
 * Draws one craft element as a card. An outer box aligns its children to the centre start, so the
 * bordered inner box and the item picture drawn after it overlap at the start edge. The caller
 * owns the card's shape and border brush as state, so changing either redraws the card without new
 * parameters. The name and the overlay text share the inner box's vertical middle at opposite
 * ends. A countdown badge appears only when the element has a remaining time.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.ui.widget.block.ItemBlock
import com.norvavex.bronline.game.ui.widget.timer.Timer
import craftmodel.CraftElement

/**
 * A craft element's card body (the Kotlin form of the compiled `CraftBlockContent` class, which
 * `CraftElementBlock` calls by that name): a bordered box with the item's name and [overlayText], a
 * countdown at its top end while the element has time left (its end hands the element to
 * [isNeedToDeleteElement]), and the item's picture over the box start.
 */
@Composable
fun CraftBlockContent(
    element: CraftElement,
    shape: MutableState<RoundedCornerShape>,
    brush: State<Brush>,
    widthModifier: Dp,
    overlayText: AnnotatedString,
    cornerRadius: Dp,
    isNeedToDeleteElement: (CraftElement) -> Unit,
) {
    // The outer box has no size of its own; it wraps the 250 by 49wdp inner box, and CenterStart
    // lines the picture up with that box's left edge.
    Box(contentAlignment = Alignment.CenterStart) {
        // Reading shape.value here ties this composition to the shape state, so a new shape from
        // the caller recomposes the card. The same Shape is used for the background and the
        // border, so the two always match.
        val boxShape: Shape = shape.value
        Box(
            Modifier
                .width(dimensionResource(DimenIds._250wdp))
                .height(dimensionResource(DimenIds._49wdp))
                .background(colorResource(ColorRes.total_black_50), boxShape)
                .border(dimensionResource(DimenIds._1wdp), brush.value, boxShape)
        ) {
            // The 57wdp start padding clears the 49wdp picture drawn at the box start.
            Text(
                text = element.item.name,
                modifier = Modifier.padding(start = dimensionResource(DimenIds._57wdp)).width(widthModifier).align(Alignment.CenterStart),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MontserratTextStyles.customTextStyle(DimenIds._12wsp),
            )
            // The name is capped at widthModifier and cut to one line with an ellipsis. The
            // overlay keeps its full width at the end, 10wdp inside the border.
            Text(
                text = overlayText,
                modifier = Modifier.padding(end = dimensionResource(DimenIds._10wdp)).align(Alignment.CenterEnd),
                style = MontserratTextStyles.customTextStyle(DimenIds._12wsp),
            )
            // A null timeLeft draws no countdown. Otherwise the badge sits in the top end corner:
            // its top-end rounding uses the card's cornerRadius and its bottom-start corner is
            // 1wdp. timeLeft is widened to Long for Timer, and when Timer finishes the element is
            // handed to isNeedToDeleteElement.
            element.timeLeft?.let { timeLeft ->
                Timer(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .background(
                            Brush.horizontalGradient(listOf(colorResource(ColorRes.yellow), colorResource(ColorRes.yellow_orange))),
                            RoundedCornerShape(topEnd = cornerRadius, bottomStart = dimensionResource(DimenIds._1wdp)),
                        )
                        .padding(horizontal = dimensionResource(DimenIds._14wdp), vertical = dimensionResource(DimenIds._1wdp)),
                    textStyle = MontserratTextStyles.customTextStyle(DimenIds._8wsp),
                    timeLeft = timeLeft.toLong(),
                    onFinish = { isNeedToDeleteElement(element) },
                )
            }
        }
        // The picture is drawn last, so it sits on top of the inner box's start at the card's
        // 49wdp height. The three false flags and the null are passed to ItemBlock as they are.
        ItemBlock(DimenIds._49wdp, element, false, false, false, null)
    }
}
