/*
 * Draws the craft level-up screen from top to bottom: a title plate with a round badge showing
 * craftLevel, a caption, a horizontal strip of CraftElementBlock items between two drag handles,
 * and a close button. Every piece of state comes from the caller. Tapping the plate or the caption
 * sets isTooltipVisible to true, and every element block receives that flag as selected. The
 * handles move the shared craftInfo ScrollState while dragging and finish with an animated scroll.
 * The class keeps nothing of its own, so the caller must keep its states alive across
 * recompositions and supply a coroutineScope that outlives the gestures launching into it.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import buttons.BlurMaskButton
import com.norvavex.bronline.game.core.extension.noRippleClickable
import com.norvavex.bronline.game.core.extension.coloredShadow
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.ui.craft.uiblock.CraftElementBlock
import com.norvavex.bronline.game.ui.widget.other.OffsetBox
import com.norvavex.bronline.game.ui.widget.other.ShadowBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import craftmodel.CraftElement
import resources.R
import androidx.compose.foundation.horizontalScroll
import app.ui.theme.MontserratTextStyles

/**
 * Constructor values are captured so invoke() can be handed around and called like a composable
 * lambda. craftInfo must be the same ScrollState that the middle strip's horizontalScroll uses,
 * because the handles scroll only through it.
 */
class CraftMainContent(
    val onCloseClick: () -> Unit,
    val isTooltipVisible: MutableState<Boolean>,
    val borderStroke: Brush,
    val shape: RoundedCornerShape,
    val craftLevel: Int,
    val coroutineScope: CoroutineScope,
    val craftInfo: ScrollState,
    val scrollOffset: MutableState<Long>,
    val accentColorState: MutableState<Int>,
    val craftElements: List<CraftElement>,
    val dragOffsetState: MutableState<Long>,
    val arrowColorState: MutableState<Int>
) {
    /**
     * isTooltipVisible, accentColorState and arrowColorState are read during composition, so
     * changing them recomposes this content. scrollOffset and dragOffsetState are read only when a
     * drag ends, so changing them does not.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A tap anywhere on this row sets isTooltipVisible to true. Nothing in this class sets
            // it back to false.
            Row(
                modifier = Modifier
                    .offset(x = dimensionResource(R.dimen._15wdp))
                    .padding(bottom = dimensionResource(R.dimen._10wdp))
                    .noRippleClickable(true) { isTooltipVisible.value = true },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed-size title plate is filled with the borderStroke brush and outlined in
                // white, both using the given shape. Its text sits at the start edge.
                Box(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen._431wdp))
                        .height(dimensionResource(R.dimen._46wdp))
                        .background(
                            brush = borderStroke,
                            shape = shape
                        )
                        .border(
                            width = dimensionResource(R.dimen._1wdp),
                            color = colorResource(R.color.white),
                            shape = shape
                        ),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        text = stringResource(R.string.craft_master_level_up_title).uppercase(),
                        modifier = Modifier
                            .padding(start = dimensionResource(R.dimen._15wdp)),
                        style = MontserratTextStyles.customTextStyle(
                            fontSize = R.dimen._18wsp
                        )
                    )
                }
                // The badge's negative x offset draws it shifted left by _50wdp, so it overlaps
                // the end of the title plate instead of sitting after it in the Row.
                Box(
                    modifier = Modifier
                        .offset(x = -dimensionResource(R.dimen._50wdp))
                        .size(dimensionResource(R.dimen._77wdp))
                        .coloredShadow(
                            color = colorResource(R.color.red),
                            borderRadius = dimensionResource(R.dimen._15wdp),
                            blurRadius = dimensionResource(R.dimen._50wdp)
                        )
                        .background(
                            color = colorResource(R.color.blue_black),
                            shape = CircleShape
                        )
                        .border(
                            width = dimensionResource(R.dimen._4wdp),
                            color = colorResource(R.color.red),
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Box children draw in order, so the faded icon is drawn first. ShadowBlock
                    // covers it, and the level number is drawn last, on top.
                    Icon(
                        painter = painterResource(R.drawable.ic_craft),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen._35wdp)),
                        tint = colorResource(R.color.white_50)
                    )
                    ShadowBlock(
                        modifier = Modifier.size(dimensionResource(R.dimen._55wdp)),
                        color = colorResource(R.color.total_black)
                    )
                    // The end padding widens the centred text box, shifting the digits left by
                    // half of _10wdp.
                    Text(
                        text = craftLevel.toString(),
                        modifier = Modifier.padding(end = dimensionResource(R.dimen._10wdp)),
                        style = MontserratTextStyles.boldCustomSize(fontSize = R.dimen._55wsp)
                    )
                }
            }
            // The caption shows the tooltip on tap, just like the title row.
            Text(
                text = stringResource(R.string.craft_master_level_up_new_craft_elements).uppercase(),
                style = MontserratTextStyles.coloredTextStyle(
                    size = R.dimen._15wsp,
                    textColor = colorResource(R.color.white_40)
                ),
                modifier = Modifier
                    .noRippleClickable(true) {
                        isTooltipVisible.value = true
                    }
            )
            Row(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(R.dimen._15wdp),
                        bottom = dimensionResource(R.dimen._25wdp)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is the left handle. Because pointerInput is keyed on Unit, the drag
                // detector starts once and keeps the values it captured at that time.
                OffsetBox(
                    height = dimensionResource(R.dimen._45wdp),
                    width = dimensionResource(R.dimen._20wdp),
                    modifier = Modifier
                        .pointerInput(
                            key1 = Unit,
                            block = {
                                detectDragGestures(
                                    onDragEnd = {
                                        coroutineScope.launch {
                                            // On release the strip animates over 300 with EaseIn
                                            // to scrollOffset plus 550, e.g. 0 gives 550. The drag
                                            // direction plays no part in the target, and
                                            // ScrollState clamps it to the range 0 to maxValue.
                                            craftInfo.animateScrollTo(
                                                (scrollOffset.value + 550).toInt(),
                                                animationSpec = tween(300, easing = EaseIn)
                                            )
                                        }
                                    }
                                ) { change, dragAmount ->
                                    coroutineScope.launch {
                                        // The drag callback cannot suspend, so each drag event
                                        // launches its own coroutine for scrollBy. The negated x
                                        // makes the content follow the finger: dragging right by
                                        // 30 scrolls back by 30.
                                        craftInfo.scrollBy(-dragAmount.x)
                                    }
                                }
                            }
                        ),
                    angel = -90f,
                    color = colorResource(accentColorState.value)
                )
                // weight(1f) gives the strip whatever width the handles leave. Passing false as
                // enabled to horizontalScroll turns off direct touch scrolling, so the strip moves
                // only through the handles.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .height(dimensionResource(R.dimen._160wdp))
                        .horizontalScroll(craftInfo, false),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // blink grows by 550 per position: 0, 550 and 1100 for the first three
                    // elements. Every block gets the same selected value.
                    craftElements.forEachIndexed { index, craftElement ->
                        CraftElementBlock(
                            Modifier,
                            craftElement = craftElement,
                            selected = isTooltipVisible.value,
                            blink = 550L * index
                        )
                    }
                }
                // This right handle mirrors the left one with angel 90f. Its color comes from
                // arrowColorState instead of accentColorState.
                OffsetBox(
                    angel = 90f,
                    height = dimensionResource(R.dimen._45wdp),
                    width = dimensionResource(R.dimen._20wdp),
                    modifier = Modifier
                        .pointerInput(key1 = Unit, block = {
                            detectDragGestures(
                                onDragEnd = {
                                    coroutineScope.launch {
                                        // The release target is built from dragOffsetState rather
                                        // than scrollOffset. A dragOffsetState of 200 gives 750,
                                        // narrowed to Int and clamped by ScrollState.
                                        craftInfo.animateScrollTo(
                                            value = (dragOffsetState.value + 550).toInt(),
                                            animationSpec = tween(300, easing = EaseIn)
                                        )
                                    }
                                }) { change, dragAmount ->
                                coroutineScope.launch {
                                    // Live dragging is the same as on the left handle, so both
                                    // handles move the strip identically until release.
                                    craftInfo.scrollBy(-dragAmount.x)
                                }
                            }
                        }),
                    color = colorResource(arrowColorState.value)
                )
            }
            // The button is a fixed 140 by 33 size in wdp dimensions. Its blur radius is the
            // _90wdp dimension converted with dpToPx, and a click only forwards to onCloseClick.
            BlurMaskButton(
                modifier = Modifier
                    .height(dimensionResource(R.dimen._33wdp))
                    .width(dimensionResource(R.dimen._140wdp)),
                blurRadius = dimensionResource(R.dimen._90wdp).dpToPx(),
                shape = RoundedCornerShape(dimensionResource(R.dimen._3wdp)),
                onClick = { onCloseClick() }
            ) {
                // The tree leaves the button's content empty: a word, so that it shows.
                Text(text = stringResource(R.string.common_close), color = androidx.compose.ui.graphics.Color.White)
            }
        }
    }
}
