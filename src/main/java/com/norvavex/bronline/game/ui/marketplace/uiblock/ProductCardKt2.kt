/*
 * Renders one marketplace product as a Compose card with three stacked rows. The first is a header
 * with an optional category icon, the title and a white divider. The second is a label and its
 * value. The third is a gradient image box beside a column of rarity, time, weight, count and
 * price. The product image is decoded from its resource id inside a LaunchedEffect and stored in
 * remembered state, so the card first composes without a bitmap and recomposes once decoding
 * finishes. The price string is cached per price value and then placed into a ruble format string.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.game.ui.widget.utils.showBitmap as ImageBox
import model.MarketplaceProduct
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import app.ui.theme.MontserratTextStyles

@Composable
fun ProductCard(modifier: Modifier, product: MarketplaceProduct) {
    // The context is captured here for resource decoding inside the effect below.
    val context = LocalContext.current
    // Starts as null, so the first composition passes null to the image box until the effect has
    // decoded the image.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    // The price is the remember key, so the derived string is rebuilt only when the price changes.
    // For example, a price of 1500 gives "1500", which is then formatted by the ruble string at
    // the bottom of the card.
    val price = remember(product.price) {
        derivedStateOf { product.price.toString() }
    }

    // Loads the product image whenever its id changes.
    LaunchedEffect(key1 = product.imageId) {
        // A null imageId resets the bitmap to null, so the image of a previous product is cleared
        // rather than kept. BitmapFactory also yields null when the resource cannot be decoded.
        // Because the effect is keyed on imageId, a new product with the same id does not reload
        // the image.
        bitmap.value = product.imageId?.let { BitmapFactory.decodeResource(context.resources, it) }
    }

    // The gradient runs top to bottom, from black to the product's own background colour. It is
    // rebuilt on every composition because colorResource must be called in composable scope.
    val tierBackgroundBrush = Brush.verticalGradient(
        listOf(
            colorResource(ColorRes.total_black),
            colorResource(product.backgroundColor)
        )
    )

    Column(modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Children are measured left to right, so the divider at the end stretches across whatever
        // width the icon and title leave free.
        Row(modifier = Modifier.padding(bottom = dimensionResource(DimenIds._17wdp)),
            verticalAlignment = Alignment.CenterVertically) {
            // The icon is drawn only when iconRes is non-null; without it the title starts at the
            // row's edge.
            product.iconRes?.let { productCategoryIconId ->
                Image(
                    painter = painterResource(id = productCategoryIconId),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(DimenIds._18wdp))
                )
            }
            Text(text = stringResource(id = product.titleRes),
                modifier = Modifier.padding(horizontal = dimensionResource(DimenIds._7wdp)),
                style = MontserratTextStyles.textStyle(DimenIds._16wsp, colorResource(product.titleColor)),
            )
            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(dimensionResource(DimenIds._1wdp))
                    .background(color = colorResource(ColorRes.white))
            )
        }
        Row(modifier = Modifier.padding(bottom = dimensionResource(DimenIds._15wdp))) {
            Text(text = stringResource(id = product.labelRes),
                modifier = Modifier.padding(end = dimensionResource(DimenIds._5wdp)),
                style = MontserratTextStyles.textStyle(DimenIds._14wsp, colorResource(ColorRes.white_40)),
            )
            Text(text = product.labelValue,
                style = MontserratTextStyles.textStyle(DimenIds._14wsp),
            )
        }
        // IntrinsicSize.Max sets the row's height to its tallest child's intrinsic height. This
        // gives the fillMaxHeight column below a bounded height to spread its rows across.
        Row(modifier = Modifier.height(IntrinsicSize.Max)) {
            // The background and the border use the same shape, with only the top-end corner
            // rounded, so the border follows the rounded corner exactly.
            Box(
                modifier = Modifier
                    .size(dimensionResource(DimenIds._181wdp))
                    .background(tierBackgroundBrush, RoundedCornerShape(topEnd = dimensionResource(DimenIds._6wdp)))
                    .border(
                        dimensionResource(DimenIds._1wdp),
                        colorResource(product.borderColor),
                        RoundedCornerShape(topEnd = dimensionResource(DimenIds._6wdp))
                    ),
                contentAlignment = Alignment.Center
            ) {
                // ContentScale.Inside only shrinks an image larger than the box and never enlarges
                // a smaller one.
                ImageBox(bitmap = bitmap.value, contentScale = ContentScale.Inside)
            }

            // One end gap is shared by every caption in the details column.
            val valueEndPadding = dimensionResource(DimenIds._5wsp)
            Column(modifier = Modifier.padding(start = dimensionResource(DimenIds._10wdp))) {
                Text(text = product.name,
                    modifier = Modifier.padding(bottom = dimensionResource(DimenIds._20wdp)),
                    style = MontserratTextStyles.textStyle(DimenIds._20wsp))

                // fillMaxHeight together with SpaceBetween pins the rarity row to the top and the
                // price row to the bottom, with equal gaps between all five rows.
                Column(modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween) {
                    Row {
                        Text(text = stringResource(id = StringRes.marketplace_rarity_with_dots),
                            modifier = Modifier.padding(end = valueEndPadding),
                            style = MontserratTextStyles.textStyle(DimenIds._13wsp, colorResource(ColorRes.white_40)),
                        )
                        Text(text = stringResource(id = product.rarity.titleRes),
                            style = MontserratTextStyles.textStyle(DimenIds._13wsp))
                    }
                    Row {
                        Text(text = stringResource(id = StringRes.marketplace_time),
                            modifier = Modifier.padding(end = valueEndPadding),
                            style = MontserratTextStyles.textStyle(DimenIds._13wsp, colorResource(ColorRes.white_40)),
                        )
                        Text(text = product.time,
                            style = MontserratTextStyles.textStyle(DimenIds._13wsp))
                    }
                    Row {
                        Text(text = stringResource(id = StringRes.marketplace_weight_with_dots),
                            modifier = Modifier.padding(end = valueEndPadding),
                            style = MontserratTextStyles.textStyle(DimenIds._13wsp, colorResource(ColorRes.white_40)),
                        )
                        // The raw weight is passed as a format argument, so units and wording come
                        // from the string resource.
                        Text(text = stringResource(StringRes.inv_items_weight, product.weight),
                            style = MontserratTextStyles.textStyle(DimenIds._13wsp))
                    }
                    // The count and price rows use a larger text size than the rarity, time and
                    // weight rows above them.
                    Row {
                        Text(text = stringResource(id = StringRes.marketplace_count_with_dots),
                            modifier = Modifier.padding(end = valueEndPadding),
                            style = MontserratTextStyles.textStyle(DimenIds._15wsp, colorResource(ColorRes.white_40)),
                        )
                        // The count is inserted through the shared count format string, not shown
                        // as a bare number.
                        Text(text = stringResource(StringRes.common_count, product.count),
                            style = MontserratTextStyles.textStyle(DimenIds._15wsp))
                    }
                    Row {
                        Text(text = stringResource(id = StringRes.marketplace_price),
                            modifier = Modifier.padding(end = valueEndPadding),
                            style = MontserratTextStyles.textStyle(DimenIds._15wsp, colorResource(ColorRes.white_40)),
                        )
                        Text(
                            stringResource(StringRes.common_string_with_ruble, price.value),
                            style = MontserratTextStyles.textStyle(DimenIds._15wsp),
                        )
                    }
                }
            }
        }
    }
}
