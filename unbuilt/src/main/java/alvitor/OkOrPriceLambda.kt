/*
 * Draws one of two small composables, chosen by caseIndex, and exposes it in Compose's
 * composer-and-flags calling form. Index 0 treats the target as a Brush and draws an uppercase OK
 * button filled with it. Any other index treats the target as a MarketplaceProduct and draws a
 * badge whose fill, title and text color all come from that product's resource ids.
 */
package alvitor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.R
import marketplace.MarketplaceProduct
import typography.AppTextStyles
import java.util.Locale

/**
 * Composable content selected by [caseIndex]: an OK button filled with a [Brush] target,
 * or a product badge for a [MarketplaceProduct] target.
 */
class OkOrPriceLambda(
    val target: Any,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        when (caseIndex) {
            0 -> {
                val brush = target as Brush
                val bottomPadding = dimensionResource(R.dimen._20wdp)
                // The padding comes before the size modifiers, so the 20wdp bottom gap lies
                // outside the 40 by 90 box and the brush does not paint it. The whole slot is 40
                // plus 20, or 60wdp, tall.
                Box(
                    modifier = Modifier
                        .padding(bottom = bottomPadding)
                        .height(dimensionResource(R.dimen._40wdp))
                        .width(dimensionResource(R.dimen._90wdp))
                        .background(brush, RoundedCornerShape(dimensionResource(R.dimen._20wdp))),
                    contentAlignment = Alignment.Center
                ) {
                    // Locale.ROOT keeps the uppercase mapping independent of the device language,
                    // so language-specific rules, such as the Turkish handling of i, do not change
                    // the letters.
                    Text(
                        text = stringResource(R.string.common_ok).uppercase(Locale.ROOT),
                        style = AppTextStyles.textStyle(R.dimen._15wsp)
                    )
                }
            }
            else -> {
                val product = target as MarketplaceProduct
                val badgeWidth = dimensionResource(R.dimen._156wdp)
                // The children of this Box stack in order, so the title, drawn later, sits above
                // the stripe. contentAlignment centres the title, while the stripe overrides it
                // with its own alignment.
                Box(
                    modifier = Modifier
                        .width(badgeWidth)
                        .height(dimensionResource(R.dimen._30wdp))
                        .background(
                            colorResource(product.backgroundColorRes),
                            RoundedCornerShape(dimensionResource(R.dimen._1wdp))
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Thin stripe along the left edge of the badge.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight(1f)
                            .width(dimensionResource(R.dimen._4wdp))
                            .background(
                                colorResource(R.color.white),
                                RoundedCornerShape(
                                    topStart = dimensionResource(R.dimen._1wdp),
                                    bottomEnd = dimensionResource(R.dimen._1wdp)
                                )
                            )
                            .align(Alignment.CenterStart)
                    )
                    // The product supplies both the title and its color. A product with a
                    // different titleRes or textColorRes changes only these resources, not the
                    // badge size.
                    Text(
                        text = stringResource(product.titleRes),
                        style = AppTextStyles.textStyle(R.dimen._11wsp, colorResource(product.textColorRes))
                    )
                }
            }
        }
    }

    // A composable lambda is compiled to a Function2 of the composer and its change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flag: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, flag)
    }
}
