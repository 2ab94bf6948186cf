package app.ui.rate

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res.DrawableRes
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * A row of stars (target of the restart holder `WeightedRowContent`), star i lit while items[i]:
 * padded by the four paddings, [spacing] apart, [height] high (all dp). While [enabled], a tap on
 * star i hands i to [onStarChecked], then to [onStarClick]; while [checked], a cross after the
 * stars runs [onReset].
 */
@Composable
fun RatingRow(
    startPadding: Float,
    endPadding: Float,
    topPadding: Float,
    bottomPadding: Float,
    spacing: Float,
    items: List<Boolean>,
    enabled: Boolean,
    checked: Boolean,
    height: Float,
    onStarChecked: (Int) -> Unit,
    onStarClick: (Int) -> Unit,
    onReset: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = startPadding.dp, end = endPadding.dp, top = topPadding.dp, bottom = bottomPadding.dp)
            .height(height.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        items.forEachIndexed { index, lit ->
            ClickAnimateBlock(
                modifier = Modifier.weight(1f),
                enabled = enabled,
                onClick = {
                    onStarChecked(index)
                    onStarClick(index)
                }
            ) {
                StarIcon(Modifier, lit)
            }
        }
        if (checked) {
            Image(
                painter = painterResource(DrawableRes.ic_close_rounded),
                contentDescription = null,
                modifier = Modifier.size(height.dp).clickable(onClick = onReset)
            )
        }
    }
}
