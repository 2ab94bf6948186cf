/*
 * Builds the content of a lazy grid of selectable plate buttons. The class is itself a function on
 * LazyGridScope, so an instance can be passed directly as the grid's content lambda. Each cell is
 * an animated clickable block. Its fill depends on whether the shared int state holds that
 * button's id. A click writes the id into that state, then runs the button's own callback. Because
 * the state is read during composition, a new selection recomposes the cells so matching ids take
 * the active brush.
 */
package com.norvavex.bronline.game.ui.plates

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.norvavex.bronline.game.gui.plates.PlateButton
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

/**
 * The caller owns selectButtonState. It is read here for highlighting and written on every click.
 */
class PlateGridContent(
    private val items: List<PlateButton>,
    private val selectButtonState: MutableIntState,
    private val bgIsActiveButton: Brush,
    private val bgIsInactiveButton: Brush,
    private val sizeOfBlock: Dp,
    private val paddingButton: Dp,
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) = with(lazyGridScope) {
        // Inside with, items(...) resolves to the scope's grid function, while items.size still
        // reaches the list property.
        items(
            count = items.size,
            itemContent = { index ->
                val item = items[index]
                ClickAnimateBlock(
                    onClick = {
                        selectButtonState.intValue = item.id
                        item.onClick.invoke()
                    }
                ) {
                    // The fill switches brush, but the border always uses the active brush. For
                    // example, with state 3, the button with id 3 is filled active and every other
                    // button inactive, yet all are outlined alike.
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .size(sizeOfBlock)
                            .padding(paddingButton)
                            .border(dimensionResource(id = DimenIds._1wdp), bgIsActiveButton, item.shape)
                            .background(
                                brush = if (selectButtonState.intValue == item.id) bgIsActiveButton
                                else bgIsInactiveButton,
                                shape = item.shape
                            ),
                    ) {
                        // The text spans the full width so centered alignment works horizontally,
                        // while the Box keeps it at the top.
                        Text(
                            text = item.text,
                            style = MontserratTextStyles.boldCustomSize(DimenIds._15wsp, textAlign = TextAlign.Center),
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                        )
                    }
                }
            },
            contentType = { _ -> null }
        )
    }
}
