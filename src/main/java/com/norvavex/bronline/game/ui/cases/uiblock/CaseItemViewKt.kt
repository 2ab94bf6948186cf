/*
 * Draws one row of a case list: a square tile with the case image and optional sale or limited
 * badges, followed by a tab showing the case count. The function keeps no selection of its own.
 * Every visual change (fill and border color, opacity, counter font size, animated tile size) is
 * derived from the isSelected flag the caller passes. A tap only reports back through onSelect, so
 * the caller must update its selection and recompose for the row to change.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import model.CaseItem
import app.ui.theme.MontserratTextStyles

/**
 * Opacity of the whole row, counter included, while it is not selected; selected rows draw at full
 * opacity.
 */
private const val ALPHA_IS_NOT_SELECTED = 0.7f
/**
 * Length of the tile's grow and shrink animation between the unselected and selected sizes.
 */
private const val CASE_SELECT_ANIMATION_MILLIS = 300

@Composable
internal fun renderCaseItem(
    item: CaseItem,
    isSelected: Boolean,
    isAllowedTouch: Boolean,
    onSelect: () -> Unit
){
    // Holds a color resource id, not a color. It is resolved with colorResource for both the tile
    // fill and the counter tab, so the two always share one color. Because isSelected is the
    // remember key, the value is rebuilt whenever the flag flips.
    val backgroundColor by remember(isSelected) {
        derivedStateOf {
            if (isSelected) R.color.dark_medium_green else R.color.black
        }
    }

    // Selected tiles get a white outline; unselected tiles still draw the border, only in the
    // transparent color.
    val borderColor by remember(isSelected) {
        derivedStateOf {
            if (isSelected) R.color.white else R.color.transparent
        }
    }

    val alpha by remember(isSelected) {
        derivedStateOf {
            if (isSelected) 1f else ALPHA_IS_NOT_SELECTED
        }
    }

    // A dimension resource id, not a size, handed to MontserratTextStyles.boldCustomSize for the
    // counter: 9wsp when selected, 6wsp otherwise.
    val counterFontSize by remember(isSelected) {
        derivedStateOf {
            if (isSelected) R.dimen._9wsp else R.dimen._6wsp
        }
    }

    // Animates the tile edge toward 42wdp when selected or 36wdp otherwise over 300 ms. On first
    // composition it starts at its target, so only later selection changes animate. For example,
    // selecting a row grows its tile from 36 to 42wdp, while a row that loses selection shrinks
    // from 42 to 36wdp.
    val caseSize by animateDpAsState(
        targetValue = if (isSelected) dimensionResource(R.dimen._42wdp) else dimensionResource(R.dimen._36wdp),
        animationSpec = tween(
            durationMillis = CASE_SELECT_ANIMATION_MILLIS,
        )
    )

    // Bottom gap that separates stacked rows.
    val paddingDp = dimensionResource(R.dimen._8wdp)

    // Remembered so the same interaction source survives recompositions of this row. Paired with a
    // null indication in clickable, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // When isAllowedTouch is false, clickable is disabled, so taps do nothing and onSelect is not
    // called. The alpha modifier fades the tile and the counter together.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(
                bottom = paddingDp
            )
            .alpha(alpha)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isAllowedTouch,
                onClick = { onSelect() }
            )
    ) {
        // The tile: fill and border use the same 1wdp rounded shape, so the outline follows the
        // fill. Box children draw in order, so the image lies below any badge.
        Box(
            modifier = Modifier
                .size(caseSize)
                .background(
                    color = colorResource(backgroundColor),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._1wdp))
                )
                .border(
                    width = dimensionResource(R.dimen._1wdp),
                    color = colorResource(borderColor),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._1wdp))
                )
        ) {
            // The item's image is laid out over the whole tile with ContentScale.FillHeight, which
            // scales it to the tile height.
            showBitmap(
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillHeight,
                bitmap = item.image
            )
            // 1: sale badge, 2: limited badge, 3: both badges
            when(item.typeOfDiscount){
                // Sale badge only: a 23wdp-wide, full-height box whose text sits at the top-left,
                // the default Box alignment. Rounding only the top-start and bottom-end corners
                // makes the label hug the tile's corner.
                1 -> {
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(dimensionResource(R.dimen._23wdp))
                    ) {
                        Text(
                            text = stringResource(R.string.cases_sale_text),
                            modifier = Modifier
                                .width(dimensionResource(R.dimen._23wdp))
                                .background(
                                    color = colorResource(R.color.dark_medium_green),
                                    shape = RoundedCornerShape(
                                        topStart = dimensionResource(R.dimen._1wdp),
                                        bottomEnd = dimensionResource(R.dimen._1wdp)
                                    )
                                )
                                .padding(
                                    vertical = dimensionResource(R.dimen._1wdp)
                                ),
                            style = MontserratTextStyles.boldCustomSize(
                                fontSize = R.dimen._6wsp,
                                color = Color.White,
                                shadowRadius = 3f
                            )
                        )
                    }
                }
                // Limited badge only: a red strip aligned to the bottom. The 42wdp width is
                // coerced into the tile's current size, so on an unselected 36wdp tile the strip
                // is 36wdp wide. Because the when has no else branch, values other than 1, 2 and
                // 3, such as 0, draw no badge.
                2 -> {
                    Box(
                        contentAlignment = Alignment.BottomStart,
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(dimensionResource(R.dimen._42wdp))
                    ) {
                        Text(
                            text = stringResource(R.string.cases_limited_text),
                            style = MontserratTextStyles.boldCustomSize(
                                fontSize = R.dimen._6wsp,
                                color = Color.White,
                                shadowRadius = 3f
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    color = colorResource(R.color.red),
                                    shape = RoundedCornerShape(
                                        bottomEnd = dimensionResource(R.dimen._1wdp),
                                        bottomStart = dimensionResource(R.dimen._1wdp)
                                    )
                                )
                                .padding(
                                    vertical = dimensionResource(R.dimen._1wdp)
                                )
                        )

                    }
                }
                // Both badges: SpaceBetween over the full tile height pushes the sale label to the
                // top and the limited strip to the bottom. Each is styled as in its single-badge
                // case.
                3 -> {
                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier.fillMaxHeight()
                    ) {
                        Text(
                            text = stringResource(R.string.cases_sale_text),
                            modifier = Modifier
                                .width(dimensionResource(R.dimen._23wdp))
                                .background(
                                    color = colorResource(R.color.dark_medium_green),
                                    shape = RoundedCornerShape(
                                        topStart = dimensionResource(R.dimen._1wdp),
                                        bottomEnd = dimensionResource(R.dimen._1wdp)
                                    )
                                )
                                .padding(
                                    vertical = dimensionResource(R.dimen._1wdp)
                                ),
                            style = MontserratTextStyles.boldCustomSize(
                                fontSize = R.dimen._6wsp,
                                color = Color.White,
                                shadowRadius = 3f
                            ),
                        )
                        Text(
                            text = stringResource(R.string.cases_limited_text),
                            style = MontserratTextStyles.boldCustomSize(
                                fontSize = R.dimen._6wsp,
                                color = Color.White,
                                shadowRadius = 3f
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    color = colorResource(R.color.red),
                                    shape = RoundedCornerShape(
                                        bottomEnd = dimensionResource(R.dimen._1wdp),
                                        bottomStart = dimensionResource(R.dimen._1wdp)
                                    )
                                )
                                .padding(
                                    vertical = dimensionResource(R.dimen._1wdp)
                                )
                        )
                    }
                }
            }
        }


        // Count tab to the right of the tile, centred vertically by the row. The 11wdp minimum
        // width stops short numbers from producing a narrow tab. Only the end corners are rounded,
        // so the tab reads as attached to the tile, whose fill color it shares.
        Box {
            Text(
                text = "${item.valueOfCases}",
                style = MontserratTextStyles.boldCustomSize(
                    fontSize = counterFontSize,
                    color = Color.White,
                    shadowRadius = 3f
                ),
                modifier = Modifier
                    .defaultMinSize(minWidth = dimensionResource(R.dimen._11wdp))
                    .background(
                        color = colorResource(backgroundColor),
                        shape = RoundedCornerShape(
                            topEnd = dimensionResource(R.dimen._1wdp),
                            bottomEnd = dimensionResource(R.dimen._1wdp)
                        )
                    )
                    .padding(
                        horizontal = dimensionResource(R.dimen._1wdp),
                        vertical = dimensionResource(R.dimen._1wdp)
                    )
            )
        }
    }
}
