/*
 * Draws one fixed-size tip option: the tip-2 text centred on a dark gray rounded box. It is
 * exposed in Compose's composer-and-flags calling form, so it can be passed wherever a Function2
 * of Composer and Int is expected. The border color comes from the color resource id the caller
 * supplies, so a selected tip and an unselected tip can differ by that id alone.
 */
package alvitor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.R
import theme.AppTextStyles

/**
 * Tip option box showing [R.string.taxi_rating_tips_2], bordered with the color resource [colorIndex].
 */
class TipsTextLambda2(
    val colorIndex: Int,
    val shape: RoundedCornerShape
) : Function2<Composer, Int, Unit> {

    /**
     * The fill always uses a 20wdp rounded shape, while the border uses the caller's shape. If the
     * two shapes differ, the outline does not follow the filled corners.
     */
    private val content: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen._5wdp))
                .height(dimensionResource(R.dimen._50wdp))
                .width(dimensionResource(R.dimen._80wdp))
                .background(
                    colorResource(R.color.darker_gray),
                    RoundedCornerShape(dimensionResource(R.dimen._20wdp))
                )
                .border(
                    width = dimensionResource(R.dimen._1wdp),
                    color = colorResource(colorIndex),
                    shape = shape
                ),
            contentAlignment = Alignment.Center
        ) {
            // The string resource is read during composition, so the text follows the current
            // configuration. The text size is the 12wsp dimension.
            Text(
                text = stringResource(R.string.taxi_rating_tips_2),
                style = AppTextStyles.textStyle(R.dimen._12wsp)
            )
        }
    }

    // A composable lambda is compiled to a Function2 of the composer and its change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flag: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, flag)
    }
}
