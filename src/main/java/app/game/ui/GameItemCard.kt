/*
 * Draws one selectable game tile: a fixed square card with rounded, clipped corners, a border
 * whose width comes from the item and whose color the caller supplies, a half-transparent dark
 * gradient behind the item image, the game name at the top, and a small corner badge in the border
 * color tied to the item's isSelected flag. A tap hands the same item back through onGameClick.
 * The caller decides what selection means and passes the new state and color back in on the next
 * composition.
 */
package app.game.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.core.extension.clickable
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import jalrivia.JalriViaGameItemModel as HolidayGameItem

object GameItemCard {
    @Composable
    fun render(
        gameItem: HolidayGameItem,
        selectedBorderColor: Color,
        onGameClick: (HolidayGameItem) -> Unit,
    ) {
        val cardShape = RoundedCornerShape(dimensionResource(DimenIds._8wdp))
        // Only the top-start corner is rounded. The badge sits in the card's bottom-end corner, so
        // the card clip shapes its outer corner instead.
        val badgeShape = RoundedCornerShape(topStart = dimensionResource(DimenIds._5wdp))
        val cardGradient = Brush.verticalGradient(
            listOf(
                colorResource(ColorRes.blue_black).copy(alpha = 0.5f),
                colorResource(ColorRes.total_black).copy(alpha = 0.5f),
            ),
        )
        // The clip comes before the border and background, so both, along with all child content,
        // are cut to the same rounded shape. The border width is read from the item as a dimension
        // resource id, so each item can draw a thicker or thinner frame while the color stays the
        // same.
        val cardContainerModifier =
            Modifier
                .size(dimensionResource(DimenIds._180wdp))
                .clip(cardShape)
                .border(
                    width = dimensionResource(gameItem.getIndicatorSize()),
                    color = selectedBorderColor,
                    shape = cardShape,
                )
                .background(cardGradient)
                .clickable(
                    // Items with id -1 are not clickable
                    enabled = gameItem.id != -1,
                    onClickAction = { onGameClick(gameItem) },
                )

        Box(
            modifier = cardContainerModifier,
        ) {
            showBitmap(
                bitmap = gameItem.gameImage,
                modifier = Modifier.fillMaxSize(),
            )

            Text(
                text = gameItem.gameName,
                modifier =
                    Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = dimensionResource(DimenIds._6wdp)),
                style = MontserratTextStyles.nomeraRegularLabel(fontSize = DimenIds._14wsp),
            )

            ShowIf(gameItem.isSelected) {
                Box(
                    modifier =
                        Modifier
                            .align(Alignment.BottomEnd)
                            .size(dimensionResource(DimenIds._16wdp))
                            .background(selectedBorderColor, badgeShape),
                )
            }
        }
    }

}
