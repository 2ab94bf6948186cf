/*
 * Builds a clickable rounded button: a colored box with a white accent strip along its start edge
 * and a white bold label centred inside. A tap calls onButtonClick, but only while buttonEnabled
 * is true.
 */
package app.ui.buttons

import androidx.annotation.DimenRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

/**
 * textPaddingRes sets the corner radius of both the box and the strip rather than any padding, and
 * heightRes sets the strip's width. The defaults are _1wdp corners, a _5wdp strip and a _13wsp
 * label.
 */
@Composable
fun showTextButton(
    modifier: Modifier,
    @androidx.annotation.ColorRes backgroundColorRes: Int = ColorRes.dark_medium_green,
    @DimenRes heightRes: Int = DimenIds._5wdp,
    @DimenRes textSizeRes: Int = DimenIds._13wsp,
    textButton:String,
    buttonEnabled: Boolean = true,
    @DimenRes textPaddingRes: Int = DimenIds._1wdp,
    alphaValue: Float = 1f,
    onButtonClick: () -> Unit,
) {
    // Order matters in this chain. background comes before alpha, so alphaValue fades the strip
    // and the label but not the background color. clickable comes last and covers the box's full
    // rectangle. buttonEnabled only stops clicks and changes nothing in how the button looks.
    Box(
        modifier = modifier
            .background(
                color = colorResource(backgroundColorRes),
                shape = RoundedCornerShape(
                    dimensionResource(textPaddingRes)
                )
            )
            .alpha(alphaValue)
            .clickable(
                enabled = buttonEnabled,
                onClick = { onButtonClick() }
            )
    ) {
        // Accent strip along the start edge
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(dimensionResource(heightRes))
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(textPaddingRes),
                        bottomStart = dimensionResource(textPaddingRes)
                    )
                )
                .align(Alignment.CenterStart)
        )
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = textButton,
            style = MontserratTextStyles.boldCustomSize(
                fontSize = textSizeRes,
                color = colorResource(ColorRes.white),
            ),
        )
    }
}
