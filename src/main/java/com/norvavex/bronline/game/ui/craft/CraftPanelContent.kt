/*
 * Builds the reusable Compose pieces of the craft panel. A fixed-height header column shows the
 * name of the element the craft state marks as selected. A label text is usable only inside a Box,
 * through its BoxScope receiver, and anchors itself to the box's bottom-start corner. A thin
 * gradient scrollbar follows a caller-owned LazyListState, so the caller controls both the list
 * and its scroll position. All sizes come from dimension resources, and none of these pieces holds
 * state of its own.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.craft.CraftUiState as CraftState
import com.norvavex.bronline.game.ui.widget.scroll.CarouselWithState as CustomScrollbar
import com.norvavex.bronline.game.ui.widget.scroll.ScrollbarDefaults
import androidx.compose.foundation.lazy.LazyListState as i0_2
import label.TextLabel
import theme.TextStyles

@Composable
fun CraftPanelContent(
    state: CraftState
) {
    // The height is fixed rather than wrap-content, so the column keeps the same size however long
    // the name is or however many children are added.
    androidx.compose.foundation.layout.Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(
                start = dimensionResource(id = R.dimen._5wdp),
                end = dimensionResource(id = R.dimen._5wdp),
                bottom = dimensionResource(id = R.dimen._20wdp)
            )
            .height(dimensionResource(id = R.dimen._154wdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
    ) {
        // The text is read straight from the state on each composition, so a new selection in the
        // state changes the header.
        androidx.compose.material.Text(
            text = state.selectedElement.item.name,
            textAlign = TextAlign.Center,
            style = TextStyles.title(R.dimen._16wsp)
        )
    }
}

@Composable
fun BoxScope.CraftLabelText(
    label: TextLabel
) {
    // The label supplies both the string resource and one format argument, and Android ignores an
    // argument the string has no placeholder for.
    androidx.compose.material.Text(
        text = stringResource(label.getTextRes(), label.getFormatArg()),
        modifier = androidx.compose.ui.Modifier
            .padding(all = dimensionResource(id = R.dimen._5wdp))
            .align(androidx.compose.ui.Alignment.BottomStart),
        style = TextStyles.body(R.dimen._12wsp)
    )
}

/**
 * Draws a vertical scrollbar bound to the given list state, followed by a fixed horizontal gap.
 */
@Composable
fun CraftScrollbar(
    scrollState: i0_2
) {
    // The two vertical gradients fill the first and second color slots of scrollbarColors: dark
    // gray-blue to white, and translucent light gray-blue to black.
    CustomScrollbar(
        scrollState,
        modifier = androidx.compose.ui.Modifier
            .padding(
                top = dimensionResource(id = R.dimen._12wdp),
                end = dimensionResource(id = R.dimen._2wdp),
                bottom = dimensionResource(id = R.dimen._6wdp)
            )
            .width(dimensionResource(id = R.dimen._7wdp))
            .fillMaxHeight(fraction = 1f),
        style = ScrollbarDefaults.scrollbarColors(
            Brush.verticalGradient(
                listOf(colorResource(id = R.color.dark_gray_blue), Color.White)
            ),
            Brush.verticalGradient(
                listOf(colorResource(id = R.color.light_gray_blue_25), colorResource(id = R.color.black))
            )
        )
    )
    // The Spacer is emitted after the bar, so in a Row it separates the scrollbar from whatever
    // comes next.
    Spacer(modifier = androidx.compose.ui.Modifier.width(dimensionResource(id = R.dimen._12wdp)))
}
