/*
 * Renders one marketplace product card: a colored header with a label and an optional countdown or
 * description, then a body with the product picture and a column holding the title, status and
 * buttons. Two local bitmap states are filled by launched effects and read when the picture box
 * draws. Platinum VIP products show a separately loaded VIP image and a preview text, and never
 * show the overlay, status or like button. Button clicks go straight to the caller's callbacks.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.core.extension.ShowIf as ShowWhen
import com.norvavex.bronline.game.core.extension.coloredShadow
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock as BlockButton
import com.norvavex.bronline.game.ui.widget.timer.CountdownTimer
import com.norvavex.bronline.game.ui.widget.utils.showBitmap as BitmapImage
import model.MarketplaceProduct

/**
 * Opacity passed to coloredShadow together with the product's glow color.
 */
const val ALPHA = 0.7f

@Composable
fun ProductCard(
    modifier: Modifier,
    product: MarketplaceProduct,
    platinumVipProductImageName: String,
    enabled: Boolean,
    onClickMainButton: () -> Unit,
    onClickLike: () -> Unit
) {
    val context = LocalContext.current
    val vipProductImage = remember { mutableStateOf<Bitmap?>(null) }
    val productImage = remember { mutableStateOf<Bitmap?>(null) }
    // Keyed on updateTime, so a new derived state, with the product captured at that moment, is
    // built only when updateTime changes.
    val statusText = remember(product.updateTime) {
        derivedStateOf { productStatusText(product) }
    }

    // Загружаем изображение PLATINUM VIP
    LaunchedEffect(
        Unit,
        VipPlatinumImageLoader(
            context = context,
            platinumVipProductImageName = platinumVipProductImageName,
            vipPlatinumImage = vipProductImage
        )
    )

    // Загружаем изображение товара
    LaunchedEffect(product.imageId) {
        // Keyed on imageId: a change cancels the running load and starts a new one writing into
        // productImage.
        ProductImageLoadCoroutine(
            context = context,
            product = product,
            productImage = productImage
        ).load()
    }

    // Fixed 320 by 144 wdp card; the shadow modifier comes before the black rounded background, so
    // the glow is drawn around the background, not over it.
    Column(
        modifier = modifier
            .height(dimensionResource(DimenIds._144wdp))
            .width(dimensionResource(DimenIds._320wdp))
            .coloredShadow(
                colorResource(product.glowColor),
                ALPHA,
                dimensionResource(DimenIds._6wdp),
                dimensionResource(DimenIds._10wdp)
            )
            .background(
                colorResource(ColorRes.total_black),
                RoundedCornerShape(dimensionResource(DimenIds._6wdp))
            )
    ) {
        // Header strip, 25 wdp tall, with only the top corners rounded to match the card's 6 wdp
        // radius; SpaceBetween pushes the label group to the start and the timer or description to
        // the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(DimenIds._25wdp))
                .background(
                    colorResource(product.labelBackgroundColor),
                    RoundedCornerShape(
                        topStart = dimensionResource(DimenIds._6wdp),
                        topEnd = dimensionResource(DimenIds._6wdp)
                    )
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.padding(start = dimensionResource(DimenIds._10wdp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is optional; without it the label text starts right at the padding.
                product.labelIcon?.let { icon ->
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(DimenIds._18wdp))
                            .padding(end = dimensionResource(DimenIds._5wdp))
                    )
                }
                Text(
                    text = stringResource(product.labelText),
                    style = MontserratTextStyles.textStyle(
                        DimenIds._11wsp,
                        colorResource(product.labelTextColor)
                    )
                )
            }
            // Timer and description are independent, so both can appear together, and SpaceBetween
            // then spreads all three children across the row.
            if (product.timerEndTime != null) {
                // Shown only when timerEndTime is set, but the timer itself is driven by
                // timerSeconds.
                CountdownTimer(
                    Modifier.padding(end = dimensionResource(DimenIds._10wdp)),
                    MontserratTextStyles.textStyle(
                        DimenIds._12wsp,
                        colorResource(product.labelTextColor)
                    ),
                    product.timerSeconds
                )
            }
            // descriptionArgument fills the description's string placeholder.
            product.descriptionText?.let { description ->
                Text(
                    text = stringResource(description, product.descriptionArgument),
                    modifier = Modifier.padding(end = dimensionResource(DimenIds._10wdp)),
                    style = MontserratTextStyles.textStyle(DimenIds._12wsp)
                )
            }
        }
        Box(
            modifier = Modifier.padding(dimensionResource(DimenIds._12wdp))
        ) {
            Row {
                // Square 95 wdp picture box with a border in the product's borderColor over a dark
                // background.
                Box(
                    modifier = Modifier
                        .size(dimensionResource(DimenIds._95wdp))
                        .border(
                            dimensionResource(DimenIds._2wdp),
                            colorResource(product.borderColor),
                            RoundedCornerShape(dimensionResource(DimenIds._4wdp))
                        )
                        .background(
                            colorResource(ColorRes.dark_gray_30),
                            RoundedCornerShape(dimensionResource(DimenIds._4wdp))
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // VIP products draw the VIP bitmap stretched over the whole box; the box stays
                    // empty until the loader has set it.
                    if (product.isPlatinumVip) {
                        BitmapImage(vipProductImage.value, Modifier.fillMaxSize())
                    } else {
                        // ContentScale.Inside shrinks larger images to fit and leaves smaller ones
                        // at their own size; the overlay is shown only while the card is enabled.
                        BitmapImage(productImage.value, contentScale = ContentScale.Inside)
                        ShowIf(enabled) {
                            ProductImageOverlay(product)
                        }
                    }
                }
                // Same 95 wdp height as the picture box, so SpaceBetween keeps the title at the
                // top and the button row at the bottom.
                Column(
                    modifier = Modifier
                        .height(dimensionResource(DimenIds._95wdp))
                        .fillMaxWidth()
                        .padding(start = dimensionResource(DimenIds._10wdp)),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = product.title,
                        style = MontserratTextStyles.titleTextStyle(DimenIds._12wsp)
                    )
                    if (product.isPlatinumVip) {
                        Text(
                            text = stringResource(StringRes.marketplace_vip_preview_text),
                            style = MontserratTextStyles.textStyle(DimenIds._16wsp)
                        )
                    } else {
                        // Status text appears only on the user's own products that are not yet
                        // sold; reading statusText.value here ties recomposition to the derived
                        // state.
                        ShowWhen(!product.isSold && product.isOwn) {
                            ProductStatus(statusText.value)
                        }
                    }
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The main button is shown for every product; its content depends on the
                        // product.
                        BlockButton(onClick = { onClickMainButton() }) {
                            MainButtonContent(product)
                        }
                        // Like is offered only on other users' products that are not Platinum VIP.
                        ShowIf(!product.isOwn && !product.isPlatinumVip) {
                            LikeButton(product, onClickLike)
                        }
                    }
                }
            }
        }
    }
}
