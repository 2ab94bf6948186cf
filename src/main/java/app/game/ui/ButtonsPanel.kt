/*
 * Draws one horizontal toolbar: a row of category tiles, the selected category's title with an
 * info button, a balance button and a close button. All state comes in through parameters, and the
 * panel only reports taps through its callbacks. Selection is read from each category's isSelected
 * flag. Tapping a tile only calls onButtonClick, so the frame and title move only when the caller
 * passes a list with updated flags.
 */
package app.game.ui

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import balance.BalanceButton
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.other.GradientAngle
import com.norvavex.bronline.game.ui.widget.other.gradientOffsetFor
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import app.ui.buttons.ScaffoldBlock
import craftmodel.CraftCategory
import res.R
import app.ui.theme.MontserratTextStyles

@Composable
fun ButtonsPanel(
    buttons: List<CraftCategory>,
    selectedBackgroundColor: Color,
    selectedTextColor: Color,
    tvSelectBt: AnnotatedString?,
    imageViewpaintBr: Bitmap?,
    onInfoClick: () -> Unit,
    onButtonClick: (CraftCategory) -> Unit,
    onCloseClick: () -> Unit,
    onButtonBcClick: () -> Unit
) {
    // Index of the first category whose isSelected is set, or -1 when none is. Keying remember on
    // the list recomputes it when a different list arrives. With flags [false, true, true] this
    // gives 1, so only the second category's name is shown, while both the second and third tiles
    // still get a frame.
    val selectedIndex by remember(buttons) {
        derivedStateOf { buttons.indexOfFirst { it.isSelected } }
    }

    // SpaceBetween spreads the four groups across the padded width, with the tiles at the start
    // and the close button at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen._34wdp))
            .padding(horizontal = dimensionResource(R.dimen._34wdp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tiles fill the 34wdp row height, and each gap between them is 18wdp.
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._18wdp))
        ) {
            // The index is ignored. Each tile's background and icon tint come from that category's
            // own colour resource ids, so every category must carry valid ids.
            buttons.forEachIndexed { _, button ->
                Box(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen._33wdp))
                        .background(
                            colorResource(button.backgroundColorRes),
                            RoundedCornerShape(dimensionResource(R.dimen._2wdp))
                        )
                        .clickable { onButtonClick(button) }
                ) {
                    // The tint recolours the icon to the category's icon colour, and the icon is
                    // stretched over the whole 33wdp tile.
                    showBitmap(
                        button.categoryIcon,
                        Modifier.fillMaxSize(),
                        colorFilter = ColorFilter.tint(colorResource(button.iconColorRes))
                    )
                    // Frame drawn over the selected category
                    ShowIf(button.isSelected) {
                        // This box is declared after the icon, so its border is drawn on top. It
                        // uses the same 2wdp corner shape as the tile background, so the white
                        // frame follows the tile's rounded edges.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .border(
                                    width = dimensionResource(R.dimen._05wdp),
                                    color = Color.White,
                                    shape = RoundedCornerShape(dimensionResource(R.dimen._2wdp))
                                )
                        )
                    }
                }
            }
        }

        // The title and info button are grouped with a 20wdp gap, so SpaceBetween treats them as
        // one item.
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._20wdp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Title of the currently selected category
            Text(
                text = buttons.getOrNull(selectedIndex)?.categoryName ?: "",
                style = MontserratTextStyles.textStyle(R.dimen._24wsp)
            )
            // Info button: a 20wdp square with a gradient whose start and end both come from
            // gradientOffsetFor for the same angle. A finished tap forwards to onInfoClick.
            ScaffoldBlock(
                modifier = Modifier.size(
                    dimensionResource(R.dimen._20wdp),
                    dimensionResource(R.dimen._20wdp)
                ),
                background = Brush.linearGradient(
                    colors = listOf(
                        colorResource(R.color.gray_blue),
                        colorResource(R.color.blue_black)
                    ),
                    start = gradientOffsetFor(GradientAngle.CW90).start,
                    end = gradientOffsetFor(GradientAngle.CW90).end
                ),
                shape = RoundedCornerShape(dimensionResource(R.dimen._2wdp)),
                border = BorderStroke(dimensionResource(R.dimen._05wdp), Color.White),
                onFinishClick = { onInfoClick() }
            ) {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null
                )
            }
        }

        // Arguments are positional. The label, colours and bitmap are passed through unchanged,
        // nulls included, and the true flag is fixed for every call.
        BalanceButton(
            Modifier
                .width(dimensionResource(R.dimen._118wdp))
                .height(dimensionResource(R.dimen._30wdp)),
            tvSelectBt,
            true,
            selectedBackgroundColor,
            selectedTextColor,
            imageViewpaintBr
        ) { onButtonBcClick() }

        // The click block spans the full row height while its content is sized to 20wdp. Taps
        // forward to onCloseClick.
        ClickAnimateBlock(
            modifier = Modifier.fillMaxHeight(),
            contentModifier = Modifier.size(dimensionResource(R.dimen._20wdp)),
            onClick = { onCloseClick() }
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }
    }
}
