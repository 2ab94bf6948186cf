/*
 * Renders a fixed-size purchase offer card whose look and button state switch on isBlocked. The
 * top of the function resolves every isBlocked-dependent value (border gradient, lock icon, button
 * brush and button label) before layout, and the layout only reads them. A faded logo sits under a
 * stackBlocks frame. That frame's figure is split into a left column of optional amount rows and a
 * right column with the reward caption and the buy button. The card keeps no state of its own and
 * hands the button's finish callback straight to onBuyClick.
 */
package ui.purchaseoffer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.ui.buttons.showBanner
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.ui.brsimbanner.SimBannerContentLambda
import com.norvavex.bronline.game.ui.widget.block.stackBlocks
import app.ui.theme.MontserratTextStyles

/**
 * price, bonus and xpAmount are shown as given, already formatted by the caller; an empty string
 * drops that row instead of drawing an empty amount. The card's own size is chained after the
 * caller's modifier.
 */
@Composable
fun PurchaseOfferCard(
    modifier: Modifier,
    price : String,
    bonus : String,
    xpAmount : String,
    isBlocked : Boolean,
    onBuyClick: () -> Unit
) {

    // Shared radius for both button gradients; radialGradient takes a pixel Float, so the sdp
    // dimension is converted first, and the colour reaches total_black_70 about that far from the
    // centre.
    val gradientRadius = dimensionResource(R.dimen._50sdp).dpToPx()
    // The border fades from transparent at the top to green when isBlocked is true and to red
    // otherwise; it becomes the lineColor of stackBlocks below.
    val mainBrushBorder = if (isBlocked) {
        Brush.verticalGradient(
            listOf(colorResource(R.color.transparent), colorResource(R.color.green))
        )
    } else {
        Brush.verticalGradient(
            listOf(colorResource(R.color.transparent), colorResource(R.color.red))
        )
    }
    // The open lock goes with isBlocked = true and the closed lock with false; the chosen painter
    // is passed to SimBannerContentLambda in the top block.
    val lockIcon = if (isBlocked) {
        painterResource(R.drawable.ic_lock_open)
    } else {
        painterResource(R.drawable.ic_lock_close)
    }
    // The button fill uses the same green/red choice as the border, so border and button always
    // match for a given isBlocked.
    val priceColorBrush = if (isBlocked) {
        Brush.radialGradient(
            listOf(colorResource(R.color.green), colorResource(R.color.total_black_70)),
            radius = gradientRadius
        )
    } else {
        Brush.radialGradient(
            listOf(colorResource(R.color.red), colorResource(R.color.total_black_70)),
            radius = gradientRadius
        )
    }
    // The label is the received text when isBlocked is true and the buy text otherwise, in step
    // with the non-clickable state set on the button.
    val descriptionText = if (isBlocked) {
        stringResource(R.string.common_received)
    } else {
        stringResource(R.string.common_buy)
    }

    // A fixed 221×117 sdp box; the logo and the stackBlocks frame both fill it, so changing this
    // size resizes the whole card.
    Box(
        modifier = modifier.size(dimensionResource(R.dimen._221sdp), dimensionResource(R.dimen._117sdp))
    ) {
        // Drawn first so it stays behind the frame; FillHeight scales the logo to the card height,
        // and 0.1 alpha keeps it faint.
        Image(
            painter = painterResource(R.drawable.ic_br_logo),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillHeight,
            alpha = 0.1f
        )

        stackBlocks(
            modifier = Modifier.Companion.fillMaxSize(),
            lineColor = mainBrushBorder,
            background = Brush.verticalGradient(
                listOf(colorResource(R.color.transparent), colorResource(R.color.total_black_70))
            ),
            topBlock = {
                SimBannerContentLambda(lockIcon)
            },
            // Price labels on the left, reward text and buy button on the right
            figure = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // SpaceEvenly splits the free height into equal gaps around the visible rows,
                    // e.g. two rows leave three equal gaps; with all three strings empty the
                    // column has no children.
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Same text, separator and ruble sequence as PriceLabel, written inline;
                        // this separator pads both sides, while the bonus and XP separators pad
                        // only the start.
                        if (price.isNotEmpty()) {
                            Row(
                                horizontalArrangement = Arrangement.SpaceAround,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(text = price, style = MontserratTextStyles.bold14())
                                Image(
                                    painter = painterResource(R.drawable.ic_x_gray),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(dimensionResource(R.dimen._12sdp))
                                        .padding(
                                            start = dimensionResource(R.dimen._3sdp),
                                            end = dimensionResource(R.dimen._1sdp)
                                        )
                                )
                                Image(
                                    painter = painterResource(R.drawable.ic_ruble),
                                    contentDescription = null,
                                    modifier = Modifier.size(
                                        dimensionResource(R.dimen._8sdp),
                                        dimensionResource(R.dimen._11sdp)
                                    )
                                )
                            }
                        }
                        // The bonus row ends in the ic_bp_plus icon at 29×11 sdp; all three rows
                        // share the 11 sdp icon height, which keeps them level.
                        if (bonus.isNotEmpty()) {
                            Row(
                                horizontalArrangement = Arrangement.SpaceAround,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(text = bonus, style = MontserratTextStyles.bold14())
                                Image(
                                    painter = painterResource(R.drawable.ic_x_gray),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(dimensionResource(R.dimen._12sdp))
                                        .padding(start = dimensionResource(R.dimen._3sdp))
                                )
                                Image(
                                    painter = painterResource(R.drawable.ic_bp_plus),
                                    contentDescription = null,
                                    modifier = Modifier.size(
                                        dimensionResource(R.dimen._29sdp),
                                        dimensionResource(R.dimen._11sdp)
                                    )
                                )
                            }
                        }
                        // The XP row follows the same pattern with a 16×11 sdp icon.
                        if (xpAmount.isNotEmpty()) {
                            Row(
                                horizontalArrangement = Arrangement.SpaceAround,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(text = xpAmount, style = MontserratTextStyles.bold14())
                                Image(
                                    painter = painterResource(R.drawable.ic_x_gray),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(dimensionResource(R.dimen._12sdp))
                                        .padding(start = dimensionResource(R.dimen._3sdp))
                                )
                                Image(
                                    painter = painterResource(R.drawable.ic_xp),
                                    contentDescription = null,
                                    modifier = Modifier.size(
                                        dimensionResource(R.dimen._16sdp),
                                        dimensionResource(R.dimen._11sdp)
                                    )
                                )
                            }
                        }
                    }
                    // The right column centres its caption and button horizontally, with equal
                    // gaps above, between and below them.
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The caption joins three string resources with single spaces, coloured
                        // red, white, then yellow; unlike the other labels it does not change with
                        // isBlocked.
                        val text = buildAnnotatedString {
                            withStyle(style = SpanStyle(color = colorResource(R.color.red))) {
                                append(stringResource(R.string.purchase_offer_reward_double))
                            }
                            append(" ")
                            withStyle(style = SpanStyle(color = Color.White)) {
                                append(stringResource(R.string.purchase_offer_reward_your_reward))
                            }
                            append(" ")
                            withStyle(style = SpanStyle(color = colorResource(R.color.yellow))) {
                                append(stringResource(R.string.purchase_offer_reward_x2))
                            }
                        }
                        // toUpperCase keeps the span colours, so the TextStyle colour only reaches
                        // text outside a span (the two spaces). The font size reuses the number of
                        // an ssp dimension as sp, e.g. a dimension resolving to 10dp gives 10sp.
                        Text(
                            text = text.toUpperCase(),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = dimensionResource(R.dimen._9ssp).value.sp,
                                fontFamily = FontFamily(Font(R.font.montserrat_black)),
                                shadow = Shadow(
                                    color = Color.DarkGray,
                                    offset = Offset(1f, 1f),
                                    blurRadius = 1f
                                ),
                                textAlign = TextAlign.Start
                            )
                        )
                        // defaultMinSize supplies an 86×19 sdp minimum only when the parent sets
                        // no minimum of its own. isClickable is false whenever isBlocked is true,
                        // and onFinishClick wraps onBuyClick in a lambda that calls it with no
                        // arguments.
                        showBanner(
                            modifier = Modifier.defaultMinSize(
                                minWidth = dimensionResource(R.dimen._86sdp),
                                minHeight = dimensionResource(R.dimen._19sdp)
                            ),
                            text = descriptionText,
                            style = MontserratTextStyles.semiBold9(),
                            background = priceColorBrush,
                            isClickable = !isBlocked,
                            onFinishClick = { onBuyClick() }
                        )
                    }
                }
            }
        )
    }
}
