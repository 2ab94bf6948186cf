/*
 * Draws a marketplace bottom sheet for one product, with a header, the product image, name and
 * description, the stats and price column, and a footer with the total and the action buttons.
 * BottomSheetContent keeps only the two text fields' text, their focus flags and the decoded
 * bitmaps as its own state. Every user action goes out through a callback, and the shown values
 * come back in through product and bottomSheetInfo. bottomSheetInfo.isSellMode chooses between an
 * editable price field with a paid promotion check box and a read-only price with the stock count.
 * Field edits are cut down to digits and sent on each change, while losing focus sends a separate
 * done callback; most buttons clear focus before their own callback so that a field being edited
 * reports done first.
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.IfFalse
import com.norvavex.bronline.game.core.extension.IfTrue
import com.norvavex.bronline.game.core.extension.noRippleClickable
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.utils.showBitmap as BitmapWidget
import model.MarketplaceOffer
import model.MarketplaceProduct
import theme.TextStyles

/**
 * Fraction passed to fillMaxHeight by both the description column and the stats column, so the two
 * columns get the same height; for example, 0.72f of a 300dp tall area gives 216dp.
 */
private const val DESC_BLOCK_HEIGHT = 0.72f
/**
 * Width fraction for the description column only; the stats column after it fills whatever width
 * is left with fillMaxWidth().
 */
private const val DESC_BLOCK_WIDTH = 0.67f

/**
 * brushForPrice paints the count, publication fee and total texts. platinumVipProductImageName
 * names a drawable that is looked up by name. The two done callbacks fire when a field loses
 * focus, while onClickSetPrice and onClickSetForceCount fire on every edit.
 */
@Composable
fun BottomSheetContent(
    modifier: Modifier,
    product: MarketplaceProduct,
    bottomSheetInfo: MarketplaceOffer,
    isVip: Boolean,
    brushForPrice: Brush,
    focusManager: FocusManager,
    platinumVipProductImageName: String,
    onClickDoneInPriceTextField: (value: String) -> Unit,
    onClickDoneInCountTextField: (value: String) -> Unit,
    onClickSetPrice: (value: String) -> Unit,
    onClickSetForceCount: (value: String) -> Unit,
    onClickMinusButton: () -> Unit,
    onClickPlusButton: () -> Unit,
    onClickRedButton: () -> Unit,
    onClickGreenButton: () -> Unit,
    onClickCheckBox: () -> Unit,
    onClickClose: () -> Unit,
) {
    // Used by both the background and the border of the image frame, so the two share the same
    // rounded corners.
    val imageShape = RoundedCornerShape(dimensionResource(R.dimen._4wdp))
    // Yellow to orange gradient drawn over the hot and VIP labels; it is rebuilt from colour
    // resources on each recomposition.
    val hotTitleBrush = Brush.horizontalGradient(
        listOf(
            colorResource(R.color.yellow),
            colorResource(R.color.yellow_orange),
        )
    )

    // Each text field has its own flag. onFocusChanged reports once when a field is first
    // attached, while the field is still unfocused. The flag lets that first report pass without
    // sending a done callback, and any focus event of that field clears it. Both are set back to
    // true whenever the product changes.
    var isFirstFocus by remember { mutableStateOf(true) }
    var isFirstCountFocus by remember { mutableStateOf(true) }
    // Live focus of each field. While either one is true, isGreenButtonEnabled is false and the
    // green button is off.
    var isPriceFieldFocused by remember { mutableStateOf(false) }
    var isCountFieldFocused by remember { mutableStateOf(false) }

    // Needed to look drawables up by name and decode them in the effects below.
    val context = LocalContext.current

    // Keyed on totalPrice, so the text is rebuilt only when that number changes. toString adds no
    // grouping, so 12500 becomes "12500" before it is put into priceFormatRes.
    val formattedTotalPrice by remember(bottomSheetInfo.totalPrice) {
        derivedStateOf { bottomSheetInfo.totalPrice.toString() }
    }
    // The product's price as plain text. It is used as the read-only price in buy mode and as the
    // default put into an empty price field in sell mode.
    val productPrice by remember(product.price) {
        derivedStateOf { product.price.toString() }
    }

    // Starts empty. The price and product effects below fill it, and each edit replaces it with a
    // copy that holds only digits.
    var priceText by rememberSaveable { mutableStateOf("") }
    // Seeded from bottomSheetInfo.count straight away, and a null count gives an empty field, so
    // count 3 gives "3". The count effect below keeps it in step after that.
    var countText by rememberSaveable { mutableStateOf(bottomSheetInfo.count?.toString().orEmpty()) }

    // Both bitmaps stay null until their effects decode them, so the first frames pass null to
    // BitmapWidget.
    var productBitmap: Bitmap? by remember { mutableStateOf(null) }
    var platinumVipBitmap: Bitmap? by remember { mutableStateOf(null) }

    // Worked out from state on every recomposition, so it can act as a remember key for the two
    // derived values below.
    val isPriceEmpty = priceText.isEmpty()

    // Halves the green button label's alpha while a sell offer has no price yet. In buy mode the
    // price text is ignored and the alpha stays 1.
    val greenButtonTextAlpha by remember(isPriceEmpty, bottomSheetInfo.isSellMode) {
        derivedStateOf { if (bottomSheetInfo.isSellMode && isPriceEmpty) 0.5f else 1f }
    }
    // The keys list every value the derivedStateOf block reads, so a new block is built whenever
    // any of them changes.
    val isGreenButtonEnabled by remember(
        bottomSheetInfo.isSellMode,
        isPriceFieldFocused,
        isCountFieldFocused,
        isPriceEmpty,
    ) {
        // Examples: in sell mode with price "150" and neither field focused the result is true,
        // and with the count field focused it is false. In buy mode with an empty price and no
        // focus the result is true.
        derivedStateOf {
            !isPriceFieldFocused && !isCountFieldFocused && !(bottomSheetInfo.isSellMode && isPriceEmpty)
        }
    }

    // Keyed on Unit, so it runs once when the sheet enters composition, and later values of
    // platinumVipProductImageName are not looked up again.
    LaunchedEffect(Unit) {
        // getIdentifier turns the name into a drawable id in this app's package and returns 0 when
        // no drawable has that name.
        val resId = context.resources.getIdentifier(platinumVipProductImageName, "drawable", context.packageName)
        // Setting the state triggers a recomposition that hands the bitmap to BitmapWidget in the
        // platinum VIP branch of the image frame.
        platinumVipBitmap = BitmapFactory.decodeResource(context.resources, resId)
    }

    // Whenever the offer's price changes, the field is overwritten with it and anything typed is
    // dropped; a null price empties the field.
    LaunchedEffect(bottomSheetInfo.price) {
        priceText = bottomSheetInfo.price?.toString().orEmpty()
    }

    // The count field follows the same rule: a new count replaces the typed text, and a null count
    // gives an empty field.
    LaunchedEffect(bottomSheetInfo.count) {
        countText = bottomSheetInfo.count?.toString().orEmpty()
    }

    // Runs on entry and again each time a different product is shown.
    LaunchedEffect(product) {
        isFirstFocus = true
        isFirstCountFocus = true
        // Fills the field only in sell mode and only while it is empty, so a price already in the
        // field is kept. For example, an empty field and a product.price of 500 give "500".
        if (bottomSheetInfo.isSellMode && priceText.isEmpty()) {
            priceText = productPrice
        }
        // The product image is looked up by name in the same way as the platinum VIP image and is
        // decoded again for each new product.
        val resId = context.resources.getIdentifier(product.imageName, "drawable", context.packageName)
        productBitmap = BitmapFactory.decodeResource(context.resources, resId)
    }

    // Only the top corners of the sheet's background are rounded; the bottom corners stay square.
    Column(
        modifier = modifier.background(
            colorResource(R.color.black_gray_blue_2),
            RoundedCornerShape(
                topStart = dimensionResource(R.dimen._6wdp),
                topEnd = dimensionResource(R.dimen._6wdp),
            ),
        ),
    ) {
        // Header: drag handle, title, close button and hot / VIP label
        Box(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen._15wdp))
                .height(dimensionResource(R.dimen._45wdp))
                .fillMaxWidth(),
        ) {
            // Thin bar centred at the top of the header. It is drawn from a background alone and
            // has no click handling.
            Box(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen._10wdp))
                    .height(dimensionResource(R.dimen._4wdp))
                    .width(dimensionResource(R.dimen._165wdp))
                    .background(colorResource(R.color.white), RoundedCornerShape(dimensionResource(R.dimen._5wdp)))
                    .align(Alignment.TopCenter),
            )
            // The title text comes from the resource id in bottomSheetInfo.titleRes rather than a
            // fixed string.
            Text(
                text = stringResource(bottomSheetInfo.titleRes),
                modifier = Modifier.align(Alignment.BottomCenter),
                style = TextStyles.title(R.dimen._16wsp),
            )
            // Clearing focus first makes a focused field lose its focus, so its done callback can
            // send the current text before onClickClose runs.
            ClickAnimateBlock(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = {
                    focusManager.clearFocus()
                    onClickClose()
                },
                content = {
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen._18wdp)),
                    )
                },
            )
            // Label at the bottom left of the header. The branches below are checked in order, and
            // at most one of them is shown.
            Row(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen._5wdp))
                    .align(Alignment.BottomStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Example: a VIP seller who ticked promotion sees the flame and the gradient hot
                // title, and the same seller without promotion falls through to the VIP text. A
                // buyer or a non-VIP seller sees the hot label only when product.isHot is true,
                // and nothing otherwise.
                if (bottomSheetInfo.isHotSelected && isVip && bottomSheetInfo.isSellMode) {
                    Image(
                        painter = painterResource(R.drawable.ic_flame),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = dimensionResource(R.dimen._5wdp))
                            .size(dimensionResource(R.dimen._18wdp)),
                        colorFilter = ColorFilter.tint(colorResource(R.color.red)),
                    )
                    // graphicsLayer with an alpha just below 1 makes the text draw into its own
                    // offscreen layer. Drawing the gradient there with SrcAtop keeps it only where
                    // glyph pixels already are, which gives gradient-coloured text. The same
                    // pattern is used for every gradient text further down.
                    Text(
                        text = stringResource(R.string.marketplace_card_hot_title),
                        modifier = Modifier
                            .graphicsLayer { alpha = 0.99f }
                            .drawWithCache {
                                onDrawWithContent {
                                    drawContent()
                                    drawRect(hotTitleBrush, blendMode = BlendMode.SrcAtop)
                                }
                            },
                        style = TextStyles.body(R.dimen._12wsp),
                    )
                } else if (isVip && bottomSheetInfo.isSellMode) {
                    // Uses the same gradient fill as the hot title, at a larger size, for the
                    // marketplace_bottom_sheet_active_vip text.
                    Text(
                        text = stringResource(R.string.marketplace_bottom_sheet_active_vip),
                        modifier = Modifier
                            .graphicsLayer { alpha = 0.99f }
                            .drawWithCache {
                                onDrawWithContent {
                                    drawContent()
                                    drawRect(hotTitleBrush, blendMode = BlendMode.SrcAtop)
                                }
                            },
                        style = TextStyles.body(R.dimen._16wsp),
                    )
                } else if (product.isHot) {
                    // Hot label without the gradient fill, driven by product.isHot rather than by
                    // the offer's promotion flag.
                    Image(
                        painter = painterResource(R.drawable.ic_flame),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = dimensionResource(R.dimen._5wdp))
                            .size(dimensionResource(R.dimen._18wdp)),
                        colorFilter = ColorFilter.tint(colorResource(R.color.red)),
                    )
                    Text(
                        text = stringResource(R.string.marketplace_card_hot_title),
                        style = TextStyles.body(R.dimen._12wsp),
                    )
                }
            }
        }

        // Middle band, laid out left to right: the image column, the description column, and the
        // rarity, weight and price column.
        Row(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen._20wdp),
                top = dimensionResource(R.dimen._20wdp),
                end = dimensionResource(R.dimen._20wdp),
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Product image
            Column {
                // Fixed square frame for the image. The border colour comes from
                // product.borderColor, so it can differ from item to item.
                Box(
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen._5wdp))
                        .size(dimensionResource(R.dimen._116wdp))
                        .background(colorResource(R.color.dark_gray_30), imageShape)
                        .border(dimensionResource(R.dimen._2wdp), colorResource(product.borderColor), imageShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // Platinum VIP items show the shared platinum bitmap over a gradient that runs
                    // from black to the product's colour and fills the frame. Other items show
                    // their own decoded bitmap with ContentScale.Inside, which shrinks a large
                    // bitmap to fit and never enlarges a small one.
                    if (product.isPlatinumVip) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(
                                            colorResource(R.color.total_black),
                                            colorResource(product.gradientColor),
                                        )
                                    )
                                ),
                        ) {
                            BitmapWidget(
                                bitmap = platinumVipBitmap,
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                    } else {
                        BitmapWidget(
                            bitmap = productBitmap,
                            contentScale = ContentScale.Inside,
                        )
                    }
                }
                // The stock count under the image is handed to IfFalse with isPlatinumVip and is
                // painted with brushForPrice using the layer technique described above.
                IfFalse(product.isPlatinumVip) {
                    Text(
                        text = stringResource(R.string.common_count, product.count),
                        modifier = Modifier
                            .graphicsLayer { alpha = 0.99f }
                            .drawWithCache {
                                onDrawWithContent {
                                    drawContent()
                                    drawRect(brushForPrice, blendMode = BlendMode.SrcAtop)
                                }
                            },
                        style = TextStyles.title(R.dimen._12wsp),
                    )
                }
            }

            // Name and description
            Column(
                modifier = Modifier
                    .fillMaxWidth(DESC_BLOCK_WIDTH)
                    .fillMaxHeight(DESC_BLOCK_HEIGHT)
                    .padding(start = dimensionResource(R.dimen._45wdp))
                    .verticalScroll(rememberScrollState()),
            ) {
                Text(
                    text = stringResource(R.string.common_naming),
                    style = TextStyles.body(R.dimen._10wsp, colorResource(R.color.white_40)),
                )
                Text(
                    text = product.name,
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen._15wdp)),
                    style = TextStyles.body(R.dimen._12wsp, colorResource(R.color.white)),
                )
                Text(
                    text = stringResource(R.string.common_description),
                    style = TextStyles.body(R.dimen._10wsp, colorResource(R.color.white_40)),
                )
                Text(
                    text = product.description,
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen._15wdp)),
                    style = TextStyles.body(R.dimen._12wsp, colorResource(R.color.white)),
                )
                // Fixed at 30wdp high whatever it holds, so the space under the description does
                // not depend on the info row's content.
                Row(
                    modifier = Modifier.height(dimensionResource(R.dimen._30wdp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The flame and hot title here need both the offer's isInfoRowVisible flag and
                    // product.isHot.
                    IfTrue(bottomSheetInfo.isInfoRowVisible) {
                        if (product.isHot) {
                            Image(
                                painter = painterResource(R.drawable.ic_flame),
                                contentDescription = null,
                                modifier = Modifier.size(dimensionResource(R.dimen._18wdp)),
                                colorFilter = ColorFilter.tint(colorResource(R.color.red)),
                            )
                            Text(
                                text = stringResource(R.string.marketplace_card_hot_title),
                                style = TextStyles.body(R.dimen._12wsp),
                            )
                        }
                    }
                }
            }

            // Rarity, weight and price
            Column(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen._20wdp))
                    .fillMaxWidth()
                    .fillMaxHeight(DESC_BLOCK_HEIGHT),
            ) {
                // Rarity and weight side by side; the rarity name is coloured with
                // product.rarityColor.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(R.dimen._10wdp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column {
                        Text(
                            text = stringResource(R.string.marketplace_rarity),
                            modifier = Modifier.padding(bottom = dimensionResource(R.dimen._3wdp)),
                            style = TextStyles.body(R.dimen._10wsp, colorResource(R.color.white_40)),
                        )
                        Text(
                            text = stringResource(product.rarity.titleRes),
                            style = TextStyles.body(R.dimen._12wsp, colorResource(product.rarityColor)),
                        )
                    }
                    Column(
                        modifier = Modifier.padding(start = dimensionResource(R.dimen._15wdp)),
                    ) {
                        Text(
                            text = stringResource(R.string.marketplace_weight),
                            modifier = Modifier.padding(bottom = dimensionResource(R.dimen._3wdp)),
                            style = TextStyles.body(R.dimen._10wsp, colorResource(R.color.white_40)),
                        )
                        // Platinum VIP items show the common_dash string instead of a formatted
                        // weight.
                        if (product.isPlatinumVip) {
                            Text(
                                text = stringResource(R.string.common_dash),
                                style = TextStyles.body(R.dimen._12wsp),
                            )
                        } else {
                            Text(
                                text = stringResource(R.string.inv_items_weight, product.weight),
                                style = TextStyles.body(R.dimen._12wsp),
                            )
                        }
                    }
                }

                // Label for the unit price, used in both modes; what appears under it depends on
                // isSellMode.
                Text(
                    text = stringResource(R.string.marketplace_bottom_sheet_price_for_one),
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen._3wdp)),
                    style = TextStyles.body(R.dimen._10wsp, colorResource(R.color.white_40)),
                )

                // Sell mode shows the editable unit price, the publication fee and the promotion
                // check box. Buy mode shows a fixed price and the stock count.
                if (bottomSheetInfo.isSellMode) {
                    // Each edit keeps only the digits and reports the result at once through
                    // onClickSetPrice. For example, pasting "1 2a0" stores and sends "120", while
                    // pasting only letters gives an empty string, which dims and disables the
                    // green button.
                    BasicTextField(
                        value = priceText,
                        onValueChange = { newValue ->
                            priceText = newValue.filter { it.isDigit() }
                            onClickSetPrice(priceText)
                        },
                        modifier = Modifier
                            .padding(vertical = dimensionResource(R.dimen._3wdp))
                            .border(
                                dimensionResource(R.dimen._05wdp),
                                colorResource(R.color.white),
                                RoundedCornerShape(dimensionResource(R.dimen._3wdp)),
                            )
                            .size(dimensionResource(R.dimen._157wdp), dimensionResource(R.dimen._32wdp))
                            .onFocusChanged { focusState ->
                                isPriceFieldFocused = focusState.isFocused
                                // Trace: the first report comes when the field attaches, unfocused
                                // and with the flag still true, so nothing is sent. Tapping in
                                // reports focused and clears the flag. Pressing Done then clears
                                // focus, and that unfocused report sends
                                // onClickDoneInPriceTextField with the current text.
                                if (!focusState.isFocused && !isFirstFocus) {
                                    onClickDoneInPriceTextField(priceText)
                                }
                                // Cleared on every focus event of this field. After its first
                                // report, later losses of focus send the done callback.
                                isFirstFocus = false
                            },
                        textStyle = TextStyles.body(R.dimen._10wsp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                        cursorBrush = SolidColor(colorResource(R.color.white)),
                        decorationBox = { innerTextField ->
                            Box(contentAlignment = Alignment.Center) {
                                innerTextField()
                            }
                        },
                    )

                    // VIP sellers see the publication fee painted with brushForPrice. Other
                    // sellers see it plain, followed by the
                    // marketplace_bottom_sheet_price_vip_sale text in the yellow gradient.
                    if (isVip) {
                        Text(
                            text = stringResource(
                                R.string.marketplace_bottom_sheet_price_for_publication,
                                bottomSheetInfo.publicationPrice,
                            ),
                            modifier = Modifier
                                .graphicsLayer { alpha = 0.99f }
                                .drawWithCache {
                                    onDrawWithContent {
                                        drawContent()
                                        drawRect(brushForPrice, blendMode = BlendMode.SrcAtop)
                                    }
                                },
                            style = TextStyles.title(R.dimen._8wsp),
                        )
                    } else {
                        Text(
                            text = stringResource(
                                R.string.marketplace_bottom_sheet_price_for_publication,
                                bottomSheetInfo.publicationPrice,
                            ),
                            style = TextStyles.body(R.dimen._8wsp),
                        )
                        Text(
                            text = stringResource(R.string.marketplace_bottom_sheet_price_vip_sale),
                            modifier = Modifier
                                .graphicsLayer { alpha = 0.99f }
                                .drawWithCache {
                                    onDrawWithContent {
                                        drawContent()
                                        drawRect(hotTitleBrush, blendMode = BlendMode.SrcAtop)
                                    }
                                },
                            style = TextStyles.title(R.dimen._8wsp),
                        )
                    }

                    // Paid promotion with its check box
                    Row(
                        modifier = Modifier
                            .padding(top = dimensionResource(R.dimen._15wdp))
                            .height(dimensionResource(R.dimen._30wdp))
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_flame),
                                contentDescription = null,
                                modifier = Modifier.size(dimensionResource(R.dimen._30wdp)),
                                colorFilter = ColorFilter.tint(colorResource(R.color.red)),
                            )
                            Column(
                                modifier = Modifier
                                    .padding(horizontal = dimensionResource(R.dimen._10wdp))
                                    .fillMaxHeight(),
                                verticalArrangement = Arrangement.SpaceBetween,
                            ) {
                                Text(
                                    text = stringResource(R.string.marketplace_bottom_sheet_ad),
                                    style = TextStyles.title(R.dimen._11wsp),
                                )
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    Text(
                                        text = stringResource(R.string.marketplace_bottom_sheet_ad_left),
                                        style = TextStyles.title(R.dimen._11wsp, colorResource(R.color.white_40)),
                                    )
                                    Text(
                                        text = stringResource(R.string.common_just_string, bottomSheetInfo.adTimeLeft),
                                        style = TextStyles.title(R.dimen._12wsp, colorResource(R.color.white)),
                                    )
                                }
                            }
                        }
                        // A single shape for both the background and the border, so the two stay
                        // aligned.
                        val checkBoxShape = RoundedCornerShape(dimensionResource(R.dimen._3wdp))
                        // Both colours come from bottomSheetInfo, so the box's look is decided
                        // outside this composable. The tick inside follows isHotSelected.
                        Box(
                            modifier = Modifier
                                .size(dimensionResource(R.dimen._20wdp))
                                .background(colorResource(bottomSheetInfo.checkBoxBackgroundColor), checkBoxShape)
                                .border(
                                    dimensionResource(R.dimen._1wdp),
                                    colorResource(bottomSheetInfo.checkBoxBorderColor),
                                    checkBoxShape,
                                )
                                .noRippleClickable {
                                    // Focus is dropped first, so a price still being edited can
                                    // report done before the promotion toggle is sent.
                                    focusManager.clearFocus()
                                    onClickCheckBox()
                                },
                        ) {
                            IfTrue(bottomSheetInfo.isHotSelected) {
                                Image(
                                    painter = painterResource(R.drawable.ic_check),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                )
                            }
                        }
                    }
                } else {
                    // Buy mode price. Platinum VIP items use the common_price_per_mounth string at
                    // 12wsp, and other items use the common_string_with_ruble string at 16wsp;
                    // both take productPrice.
                    if (product.isPlatinumVip) {
                        Text(
                            text = stringResource(R.string.common_price_per_mounth, productPrice),
                            style = TextStyles.body(R.dimen._12wsp),
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.common_string_with_ruble, productPrice),
                            style = TextStyles.body(R.dimen._16wsp),
                        )
                    }
                    // Stock row "in stock" with product.count, shown for every product in buy
                    // mode.
                    Row(
                        modifier = Modifier.padding(top = dimensionResource(R.dimen._25wdp)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = stringResource(R.string.marketplace_card_in_stock_title_with_dots),
                            style = TextStyles.body(R.dimen._12wsp),
                        )
                        Text(
                            text = stringResource(R.string.common_count, product.count),
                            style = TextStyles.title(R.dimen._12wsp),
                        )
                    }
                }
            }
        }

        // Total price and action buttons
        Row(
            modifier = Modifier
                .offset(y = -dimensionResource(R.dimen._15wdp))
                .fillMaxSize()
                .padding(
                    start = dimensionResource(R.dimen._20wdp),
                    top = dimensionResource(R.dimen._5wdp),
                    end = dimensionResource(R.dimen._20wdp),
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The total is put into product.priceFormatRes and painted with brushForPrice, under a
            // label from bottomSheetInfo.priceTitleRes. The row that holds it is shifted up 15wdp
            // with offset, which moves what is drawn without changing the space the row takes in
            // the column.
            Column {
                Text(
                    text = stringResource(bottomSheetInfo.priceTitleRes),
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen._5wdp)),
                    style = TextStyles.title(R.dimen._10wsp, colorResource(R.color.white_40)),
                )
                Text(
                    text = stringResource(product.priceFormatRes, formattedTotalPrice),
                    modifier = Modifier
                        .graphicsLayer { alpha = 0.99f }
                        .drawWithCache {
                            onDrawWithContent {
                                drawContent()
                                drawRect(brushForPrice, blendMode = BlendMode.SrcAtop)
                            }
                        },
                    style = TextStyles.title(R.dimen._23wsp),
                )
            }
            // Action area: either the trash button or the count stepper, followed by the green
            // button.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // When the offer shows the red button, the stepper is replaced by a trash icon
                // that calls onClickRedButton. Unlike the other buttons, this one does not clear
                // focus first.
                if (bottomSheetInfo.isRedButtonVisible) {
                    ClickAnimateBlock(
                        modifier = Modifier.padding(top = dimensionResource(R.dimen._19wdp)),
                        onClick = { onClickRedButton() },
                        content = {
                            Image(
                                painter = painterResource(R.drawable.ic_trash),
                                contentDescription = null,
                            )
                        },
                    )
                } else {
                    // Stepper for items that are not platinum VIP. Minus and plus both drop focus
                    // before their callback, so a count being typed reports done first.
                    IfFalse(product.isPlatinumVip) {
                        Row(
                            modifier = Modifier
                                .padding(top = dimensionResource(R.dimen._19wdp))
                                .height(dimensionResource(R.dimen._30wdp)),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            ClickAnimateBlock(
                                modifier = Modifier.size(dimensionResource(R.dimen._30wdp)),
                                onClick = {
                                    focusManager.clearFocus()
                                    onClickMinusButton()
                                },
                                content = {
                                    Text(text = "-", style = TextStyles.title(R.dimen._16wsp))
                                },
                            )
                            // Same digits-only rule as the price field, sent on each change
                            // through onClickSetForceCount. For example, "0-5" becomes "05", and
                            // the leading zero is kept.
                            BasicTextField(
                                value = countText,
                                onValueChange = { newValue ->
                                    countText = newValue.filter { it.isDigit() }
                                    onClickSetForceCount(countText)
                                },
                                modifier = Modifier
                                    .width(dimensionResource(R.dimen._45wdp))
                                    .onFocusChanged { focusState ->
                                        isCountFieldFocused = focusState.isFocused
                                        // This check uses the count field's own flag, so only
                                        // this field's first focus report consumes it.
                                        if (!focusState.isFocused && !isFirstCountFocus) {
                                            // Fires only after this field has had an earlier focus
                                            // event. For example, tapping in and then pressing
                                            // Done sends the typed count once.
                                            onClickDoneInCountTextField(countText)
                                        }
                                        isFirstCountFocus = false
                                    },
                                textStyle = TextStyles.body(R.dimen._12wsp),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                                cursorBrush = SolidColor(colorResource(R.color.white)),
                            )
                            ClickAnimateBlock(
                                modifier = Modifier.size(dimensionResource(R.dimen._30wdp)),
                                onClick = {
                                    focusManager.clearFocus()
                                    onClickPlusButton()
                                },
                                content = {
                                    Text(text = "+", style = TextStyles.title(R.dimen._16wsp))
                                },
                            )
                        }
                    }
                }
                // Fixed-size box, so the overlay below covers the same area as the button.
                Box(
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen._19wdp))
                        .height(dimensionResource(R.dimen._30wdp))
                        .width(dimensionResource(R.dimen._156wdp)),
                ) {
                    // The enabled state comes from isGreenButtonEnabled, while the label alpha is
                    // worked out separately. In buy mode, a focused field disables the button but
                    // leaves the text fully opaque.
                    ClickAnimateBlock(
                        enabled = isGreenButtonEnabled,
                        contentModifier = Modifier.fillMaxSize(),
                        onClick = { onClickGreenButton() },
                        content = {
                            Text(
                                text = stringResource(bottomSheetInfo.buttonTitleRes),
                                modifier = Modifier.alpha(greenButtonTextAlpha),
                                style = TextStyles.title(R.dimen._12wsp),
                            )
                        },
                    )
                    // While the button is disabled a click still drops the focus and reports the press
                    IfFalse(isGreenButtonEnabled) {
                        // Placed after the button in the same box, so it is drawn on top and
                        // receives the taps while it is present.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .noRippleClickable {
                                    focusManager.clearFocus()
                                    onClickGreenButton()
                                },
                        )
                    }
                }
            }
        }
    }
}
