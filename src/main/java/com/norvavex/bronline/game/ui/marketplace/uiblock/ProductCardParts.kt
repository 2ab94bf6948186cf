package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.core.extension.formatPrice
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import model.MarketplaceProduct
import res.R

/** The status line of the player's own lot: the time it has left. */
fun productStatusText(product: MarketplaceProduct): String = product.timeText

@Composable
fun ProductStatus(text: String) = Text(text, style = MontserratTextStyles.textStyle(DimenIds._12wsp))

/** The count of the lot over its picture. */
@Composable
fun ProductImageOverlay(product: MarketplaceProduct) = Text(
    "x${product.quantity}",
    Modifier.padding(dimensionResource(DimenIds._5wdp)),
    style = MontserratTextStyles.textStyle(DimenIds._11wsp, colorResource(product.labelTextColor)),
)

/** The card's main button: the lot's price in rubles (TextBlockLambda's variant 0). */
@Composable
fun MainButtonContent(product: MarketplaceProduct) = Text(
    stringResource(R.string.common_string_with_ruble, formatPrice(product.price)),
    Modifier.padding(dimensionResource(DimenIds._8wdp)),
    style = MontserratTextStyles.BoldCustomSize(DimenIds._16wsp),
)

/** The like button: the product's heart in a ClickAnimateBlock (CardActionLambda). */
@Composable
fun LikeButton(product: MarketplaceProduct, onClickLike: () -> Unit) =
    ClickAnimateBlock(onClick = onClickLike) { FavoriteIconRow(product)() }

/** The mark of a product new to the player. */
@Composable
fun NewProductBadge() = androidx.compose.foundation.Image(
    androidx.compose.ui.res.painterResource(R.drawable.ic_new_badge),
    null,
    Modifier.padding(dimensionResource(DimenIds._3wdp)),
)
