/*
 * Shows the details of one craft element: its item tile on the left and, beside it, a column with
 * the title above a scrollable list of timer, chance, weight and description. The column's height
 * is pinned to the tile size, so the stats scroll inside the tile's height instead of making the
 * row taller. The scroll state is remembered across recompositions. The `selected` flag reaches
 * both the tile and the chance row, where it changes the value's colour and the argument passed to
 * getChance.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.ui.theme.MontserratTextStyles
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll as scroll
import com.norvavex.bronline.game.ui.widget.block.ItemBlock
import craftmodel.CraftElement

/**
 * Stateless composable. All shown data comes from selectedElement.info, and onVipClick is handed
 * on to ItemBlock without being called here.
 */
@Composable
internal fun CraftInfoBlock(
    modifier: Modifier,
    selectedElement: CraftElement,
    selected: Boolean,
    enabled: Boolean,
    onVipClick: () -> Unit
) {
    // Remembered so the scroll position survives recomposition. Only the inner stats column reads
    // it.
    val scroll = rememberScrollState()
    // One dimension id sets both the tile size and the text column's height, so the two stay the
    // same height.
    val itemSize = DimenIds._148wdp

    Row(modifier = modifier) {
        ItemBlock(
            size = itemSize,
            element = selectedElement,
            hasInfo = true,
            selected = selected,
            enabled = enabled,
            onVipClick = onVipClick
        )

        // The fixed height bounds this column, so the inner column gets a limited space to scroll
        // in.
        Column(
            modifier = Modifier
                .padding(start = dimensionResource(DimenIds._11wdp))
                .height(dimensionResource(itemSize))
        ) {
            // element title
            Text(
                text = selectedElement.info.title,
                style = MontserratTextStyles.customTextStyle(fontSize = DimenIds._20wsp)
            )

            // verticalScroll is imported under the alias `scroll`. Only this inner column scrolls,
            // so the title above it stays fixed while the stats move.
            Column(
                modifier = Modifier
                    .padding(top = dimensionResource(DimenIds._4wdp))
                    .fillMaxWidth()
                    .scroll(scroll, enabled = true)
            ) {
                // crafting timer
                Text(
                    text = buildAnnotatedString {
                        // Each stat row follows one pattern: a label muted in white_40, then a
                        // plain space, then the value in a stronger colour.
                        withStyle(
                            SpanStyle(
                                color = colorResource(id = ColorRes.white_40)
                            )
                        ) {
                            append(stringResource(StringRes.craft_timer_for_crafting))
                        }
                        // The separator is appended outside both style blocks, so it takes the
                        // base text style.
                        append(" ")
                        withStyle(
                            SpanStyle(
                                color = colorResource(ColorRes.white)
                            )
                        ) {
                            // The timer value is inserted into a generic single-value string
                            // resource rather than shown as raw text.
                            append(
                                stringResource(
                                    StringRes.common_single_string_value,
                                    selectedElement.info.timer
                                )
                            )
                        }
                    },
                    style = MontserratTextStyles.customTextStyle(fontSize = DimenIds._12wsp)
                )

                // Only the chance value uses this colour: dark medium green when selected, white
                // otherwise.
                val color = if (selected) ColorRes.dark_medium_green else ColorRes.white

                // chance of crafting
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = colorResource(id = ColorRes.white_40)
                            )
                        ) {
                            append(stringResource(StringRes.craft_chance_of_crafting))
                        }
                        append(" ")
                        withStyle(
                            SpanStyle(
                                color = colorResource(color)
                            )
                        ) {
                            // The chance shown depends on `selected` through getChance, and the
                            // number is formatted with a percent resource.
                            append(
                                stringResource(
                                    StringRes.common_value_and_percent,
                                    selectedElement.info.getChance(selected)
                                )
                            )
                        }
                    },
                    modifier = Modifier.padding(top = dimensionResource(DimenIds._10wdp)),
                    style = MontserratTextStyles.customTextStyle(fontSize = DimenIds._12wsp)
                )

                // element weight
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = colorResource(id = ColorRes.white_40)
                            )
                        ) {
                            append(stringResource(StringRes.craft_element_weight_title))
                        }
                        append(" ")
                        withStyle(
                            SpanStyle(
                                color = colorResource(ColorRes.white)
                            )
                        ) {
                            // The weight is formatted through its own resource, which controls how
                            // the number and any unit appear.
                            append(
                                stringResource(
                                    StringRes.craft_element_weight_value,
                                    selectedElement.info.weight
                                )
                            )
                        }
                    },
                    modifier = Modifier.padding(top = dimensionResource(DimenIds._10wdp)),
                    style = MontserratTextStyles.customTextStyle(fontSize = DimenIds._12wsp)
                )

                // element description
                Text(
                    text = selectedElement.info.description,
                    modifier = Modifier.padding(top = dimensionResource(DimenIds._12wdp)),
                    style = MontserratTextStyles.customTextStyle(fontSize = DimenIds._10wsp),
                    color = colorResource(ColorRes.white_40)
                )
            }
        }
    }
}
