package giftstyle

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import resources.R

/** The header of a gift card: the legendary gift's title when [isEnabled], else the standard one. */
object GiftsTopText {
    @Composable
    fun text(isEnabled: Boolean): AnnotatedString = AnnotatedString(
        stringResource(if (isEnabled) R.string.gift_purchase_title_legendary else R.string.gift_purchase_title_standard).uppercase()
    )
}

/** The header's background, orange to red when [isEnabled], else grey-blue. */
object GiftsTopBackground {
    @Composable
    fun brush(isEnabled: Boolean): Brush = Brush.horizontalGradient(
        if (isEnabled) listOf(colorResource(R.color.orange), colorResource(R.color.red))
        else listOf(colorResource(R.color.gray_blue), colorResource(R.color.blue_black))
    )
}
