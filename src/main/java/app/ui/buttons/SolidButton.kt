/*
 * Draws a full-width rounded bar with a white accent strip on its start edge and bold Montserrat
 * text centred on top. It takes no click handler, so it only displays a label, and it is marked
 * deprecated.
 */
package app.ui.buttons

import androidx.annotation.DimenRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

/**
 * heightRes sets the width of the accent strip, not the height of the bar, and textSizeRes goes to
 * boldCustomSize to size the label.
 */
@Deprecated("")
@Composable
fun showSolidButton(
    modifier: Modifier = Modifier,
    btnText: String,
    @DimenRes heightRes: Int,
    @DimenRes textSizeRes: Int,
    @androidx.annotation.ColorRes backgroundColorRes: Int = ColorRes.dark_medium_green
) {
    // The outer box spans its parent's width and rounds its corners by _1wdp; its height is not
    // set here, so it comes from the caller's modifier or from the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(backgroundColorRes),
                shape = RoundedCornerShape(dimensionResource(DimenIds._1wdp))
            )
    ) {
        // Accent strip along the start edge
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(dimensionResource(heightRes))
                .background(
                    color = colorResource(ColorRes.white),
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(DimenIds._1wdp),
                        bottomStart = dimensionResource(DimenIds._1wdp)
                    )
                )
        )
        // The text is placed after the strip, so it draws over the strip where they overlap; no
        // color is set here, so it takes whatever color the style gives.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = btnText,
            style = MontserratTextStyles.boldCustomSize(textSizeRes)
        )
    }
}
