/*
 * Shows one marketplace product as a card: a gradient image panel with a rendered preview and an
 * optional new badge, the product name, an optional trailing icon, and a highlight border that
 * fades with isHighlighted. renderPreview builds the preview inside a LaunchedEffect and stores it
 * in remembered state. The card therefore first composes without an image and recomposes once the
 * bitmap arrives. Colors come from resource ids on the product, and the caller passes dimen
 * resource ids for sizes.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import android.graphics.Bitmap
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.game.core.extension.IfTrue
import com.norvavex.bronline.game.ui.widget.utils.showBitmap as BitmapWidget
import model.MarketplaceProduct
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

/**
 * Length of the highlight fade in milliseconds, used in both directions.
 */
private const val DURATION = 400

@Composable
fun MarketplaceLastPurchaseCard(
    modifier: Modifier,
    imageWidth: Int,
    nameTextSize: Int = DimenIds._15wsp,
    nameWidth: Int = DimenIds._195wdp,
    namePaddingStart: Int = DimenIds._75wdp,
    iconSize: Int = DimenIds._18wdp,
    iconPaddingEnd: Int = DimenIds._20wdp,
    product: MarketplaceProduct,
){
    val context = LocalContext.current
    // Stays null until renderPreview returns. It is reset to null on every product change so a
    // stale image is not left on screen.
    var productImage by remember { mutableStateOf<Bitmap?>(null) }

    // Reload the product image whenever the shown product changes
    LaunchedEffect(product.name) {
        // The effect is keyed only on product.name. It restarts, cancelling any unfinished render,
        // when the name changes, but not when other product fields change under the same name.
        if (productImage != null) {
            productImage = null
        }
        productImage = renderPreview(context, product)
    }

    // Vertical gradient for the image panel, running from black at the top to the product's
    // gradient color at the bottom.
    val backgroundBrush = Brush.verticalGradient(
        listOf(
            colorResource(ColorRes.total_black),
            colorResource(product.gradientColorRes),
        )
    )
    // Horizontal gradient for the highlight border, fading from transparent at the start to the
    // product's highlight color at the end.
    val highlightBrush = Brush.horizontalGradient(
        listOf(
            colorResource(ColorRes.transparent),
            colorResource(product.highlightColorRes),
        )
    )
    // This shape rounds only the top-end corner. It is shared by the card background, the image
    // panel border and the highlight overlay so their corners line up.
    val shape = RoundedCornerShape(topEnd = dimensionResource(DimenIds._6wdp))
    // Animates between 0 and 1 over 400 ms: toward 1 when isHighlighted turns true and back to 0
    // when it turns false. The value drives the overlay's alpha.
    val highlightAlpha by animateFloatAsState(
        targetValue = if (product.isHighlighted) 1f else 0f,
        animationSpec = tween(
            durationMillis = DURATION,
            easing = FastOutLinearInEasing,
        )
    )

    // The outer Box stacks the overlay on top of the card, because children drawn later are drawn
    // above earlier ones.
    Box {
        // The caller's modifier is applied both here and on the overlay, so the two share the same
        // size rules.
        Box(
            modifier = modifier.background(colorResource(ColorRes.total_black_50), shape),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The image panel and the name share CenterStart alignment. The name's start padding
            // is therefore what places the text beside the panel rather than over it.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(dimensionResource(imageWidth))
                    .background(
                        brush = backgroundBrush,
                        shape = RoundedCornerShape(topEnd = dimensionResource(DimenIds._6wdp)),
                    )
                    .border(
                        dimensionResource(DimenIds._1wdp),
                        colorResource(product.frameColorRes),
                        shape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Receives null while the preview is still rendering.
                BitmapWidget(
                    bitmap = productImage,
                    contentScale = ContentScale.Inside,
                )
                // The badge is centered over the preview inside the panel.
                product.isNew.IfTrue {
                    NewProductBadge()
                }
            }
            Text(
                text = product.name,
                modifier = Modifier
                    .padding(start = dimensionResource(namePaddingStart))
                    .width(dimensionResource(nameWidth)),
                style = MontserratTextStyles.textStyle(nameTextSize),
            )
            // The icon is added only when the product has one. It has no content description, so
            // accessibility services treat it as decorative.
            product.iconRes?.let { iconRes ->
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = dimensionResource(iconPaddingEnd))
                        .align(Alignment.CenterEnd)
                        .size(dimensionResource(iconSize)),
                )
            }
        }
        // Highlight frame fading in and out with the product state
        Box(
            modifier = modifier
                .graphicsLayer { alpha = highlightAlpha }
                .fillMaxSize()
                .border(dimensionResource(DimenIds._1wdp), highlightBrush, shape),
        )
    }
}
