/*
 * Draws a labelled progress bar as three stacked layers in one Box. The bottom layer is a
 * total_black_70 background with a white border, the middle one a coloured fill sized by the
 * progress fraction, and the top one a centred row with an optional icon and the title.
 */
package app.progress

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

/**
 * A progress bar with its title over it: the bar is filled in [color] for [currentProgress] of
 * [count], and the title stands in the middle, after the [progressBarIcon] when one is given.
 */
@Composable
fun TitledCardItem(
    title: String,
    color: Color,
    currentProgress: Int,
    count: Int,
    modifier: Modifier = Modifier,
    progressBarIcon: Int? = null
) {
    // The same _2wdp shape clips the background and draws the border, so both share their corners.
    val shape = RoundedCornerShape(dimensionResource(DimenIds._2wdp))
    Box(
        modifier = modifier
            .clip(shape)
            .background(colorResource(ColorRes.total_black_70))
            .border(BorderStroke(dimensionResource(DimenIds._1wdp), colorResource(ColorRes.white)), shape),
        contentAlignment = Alignment.Center
    ) {
        // A count of 0 or less shows an empty bar.
        val fraction = if (count > 0) (currentProgress.toFloat() / count).coerceIn(0f, 1f) else 0f
        // The fill is pinned to the start edge. Progress 3 of 4 fills three quarters from the
        // left, and progress above count stops at the full width.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxHeight()
                .fillMaxWidth(fraction)
                .background(color)
        )
        // The row fills the whole box, so centring keeps the icon and title in the middle of the
        // bar however far the fill reaches.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null icon leaves only the title. Otherwise the icon is a drawable id drawn at
            // _12wdp, _2wdp before the text.
            if (progressBarIcon != null) {
                Image(
                    painter = painterResource(progressBarIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = dimensionResource(DimenIds._2wdp))
                        .size(dimensionResource(DimenIds._12wdp))
                )
            }
            // No colour is given here, so the text takes its colour from that style.
            Text(text = title, style = MontserratTextStyles.textStyle(DimenIds._10wsp))
        }
    }
}
