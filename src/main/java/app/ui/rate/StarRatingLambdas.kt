package app.ui.rate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.res.DrawableRes
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import java.util.Locale

/**
 * The fixed contents of `RateSectionContent`'s buttons (what the tree names `StarRatingLambdas`;
 * what each shows is not in the tree: the cross, the stars picture and the rate text, chosen).
 */
object StarRatingLambdas {
    private val closeLambda: @Composable () -> Unit = {
        Image(painterResource(DrawableRes.ic_close_gradient), contentDescription = null, modifier = Modifier.fillMaxHeight())
    }

    private val starsLambda: @Composable () -> Unit = {
        Image(painterResource(DrawableRes.ic_stars), contentDescription = null, modifier = Modifier.fillMaxHeight())
    }

    private val footerLambda: @Composable () -> Unit = {
        Text(stringResource(StringRes.common_rate).uppercase(Locale.ROOT), style = MontserratTextStyles.buttonTextStyle())
    }

    fun getCloseLambda(): @Composable () -> Unit = closeLambda

    fun getStarsLambda(): @Composable () -> Unit = starsLambda

    fun getFooterLambda(): @Composable () -> Unit = footerLambda
}
