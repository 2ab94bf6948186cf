/*
 * Draws the BC balance as a rounded, clickable bar with the amount at the start and a yellow plus
 * icon at the end. ClickAnimateBlock handles the tap and its animation and calls onClick. The Row
 * inside fills whatever size the caller's modifier gives.
 */
package bcbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * The BC balance with a plus: a tap asks for a top-up. The tree's call leaves its four other
 * (defaulted) parameters out, so they are not written.
 */
@Composable
fun BcAmountButton(
    modifier: Modifier,
    bcAmount: AnnotatedString,
    onClick: () -> Unit
) {
    // One shape is built once and used both for ClickAnimateBlock and for the Row's background, so
    // the click area and the drawn bar have the same 3wdp corners.
    val buttonShape = RoundedCornerShape(dimensionResource(DimenIds._3wdp))
    ClickAnimateBlock(modifier = modifier, shape = buttonShape, onClick = onClick) {
        // The Row fills the block and paints total_black_50 in the shared shape. It then adds 5wdp
        // of horizontal padding inside that background. SpaceBetween pushes the amount to the
        // start and the icon to the end.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(ColorRes.total_black_50), buttonShape)
                .padding(horizontal = dimensionResource(DimenIds._5wdp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // bcAmount is shown as passed, in bold at 12wsp.
            Text(
                text = bcAmount,
                style = MontserratTextStyles.boldCustomSize(DimenIds._12wsp)
            )
            // The arguments are the painter, a null content description, a 12wdp square size and
            // the tint. The yellow tint replaces the drawable's own colours.
            Icon(
                painterResource(DrawableRes.ic_plus),
                null,
                Modifier.size(dimensionResource(DimenIds._12wdp)),
                colorResource(ColorRes.yellow)
            )
        }
    }
}
