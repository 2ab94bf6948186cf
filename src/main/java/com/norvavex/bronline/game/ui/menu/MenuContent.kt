/*
 * Draws the full-screen menu. A gradient-filled box centers a column. The column holds a header
 * row with the title and a close button, a thin white divider, and the item grid. Layout feeds
 * back into composition: the grid's onGloballyPositioned listener writes the measured height into
 * heightState. The same heightState.value is handed to MenuGrid, so a change in size triggers
 * another composition with the new height.
 */
package com.norvavex.bronline.game.ui.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import menulist.MenuListModel

@Composable
fun MenuContent(
    brush: Brush,
    density: Density,
    onDismiss: () -> Unit,
    items: List<MenuListModel>,
    columns: Int,
    isVisible: Boolean,
    isLoading: Boolean,
    onButtonClick: () -> Unit,
    onItemSelected: (Int) -> Unit,
    heightState: MutableState<Dp>,
    onCancel: () -> Unit
) {
    Box(
        modifier = Modifier.background(brush).fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // WIDTH_OF_COLUMN and HEIGHT_OF_COLUMN are fractions of the parent, so on a 1000 by 600 dp
        // screen the column is 900 by 510 dp, centered by the enclosing box.
        Column(
            modifier = Modifier.fillMaxWidth(WIDTH_OF_COLUMN).fillMaxHeight(HEIGHT_OF_COLUMN),
        ) {
            // This end padding matches the divider's end padding, so the close button and the line
            // stop at the same inset.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = dimensionResource(R.dimen._22sdp))
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.menu_action_title_actions),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = dimensionResource(R.dimen._32ssp).value.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                        shadow = Shadow(color = Color.Black, offset = Offset(3f, 3f), blurRadius = 1f),
                        textAlign = TextAlign.Start
                    )
                )
                // The close button reports onCancel, not onDismiss. Here onDismiss is reached only
                // through the size listener below, which calls it on every height change.
                ClickAnimateBlock(onClick = { onCancel() }) {
                    MenuExitButtonContent()
                }
            }

            // Divider under the header
            Box(
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen._22sdp))
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color.White)
            )

            // The listener is remembered with density and onDismiss as keys, so it is rebuilt only
            // when one of them changes. heightState is not a key and stays as first captured.
            // Reading heightState.value in this call subscribes the composable to it, so each new
            // height the listener stores causes another composition with that value.
            MenuGrid(
                Modifier
                    .padding(top = PADDING_FOR_LIST_GRID.dp)
                    .onGloballyPositioned(
                        remember(density, onDismiss) { MenuSizeListener(density, heightState, onDismiss) }
                    ),
                items,
                heightState.value,
                columns,
                isLoading,
                isVisible,
                { onButtonClick() },
                { onItemSelected(it.id) }
            )
        }
    }
}
