/*
 * Draws a rounded, coloured bar that shows a currency picture beside an annotated balance text.
 * ClickAnimateBlock supplies the click and its animation. The Row inside lays the picture and text
 * out centred. Callers decide the size through modifier and supply the colours and picture.
 */
package balance

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.utils.showBitmap

/**
 * The balance button of a screen's top bar (`app/game/ui/ButtonsPanel`): the currency's picture and
 * the balance text on the given colours; a click runs [onClick] while [enabled].
 */
@Composable
fun BalanceButton(
    modifier: Modifier,
    text: AnnotatedString?,
    enabled: Boolean,
    backgroundColor: Color,
    textColor: Color,
    icon: Bitmap?,
    onClick: () -> Unit,
) {
    // The caller's modifier sizes the whole button, and the inner Row fills that size.
    ClickAnimateBlock(modifier = modifier, enabled = enabled, onClick = onClick) {
        // spacedBy with CenterHorizontally keeps the picture and text 5wdp apart and centres the
        // pair as one group. The rounded 2wdp background is drawn over the full filled size.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor, RoundedCornerShape(dimensionResource(DimenIds._2wdp))),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds._5wdp), Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The picture always takes a 20wdp square slot.
            showBitmap(icon, Modifier.size(dimensionResource(DimenIds._20wdp)))
            // A null text becomes an empty AnnotatedString, so the row still lays out. The style
            // uses 12wsp in textColor.
            Text(text ?: AnnotatedString(""), style = MontserratTextStyles.textStyle(DimenIds._12wsp, textColor))
        }
    }
}
