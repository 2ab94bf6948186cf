package app.compose.screens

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.core.extension.toAnnotatedString
import com.norvavex.bronline.game.ui.cases.CaseRewardCard
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState
import com.norvavex.bronline.game.ui.widget.scroll.carouselScroll
import com.norvavex.bronline.game.ui.widget.utils.BitmapWidget
import app.ui.buttons.BannerBlock
import model.BannerAttachment
import res.R
import app.ui.theme.MontserratTextStyles

class ItemDetailsContent(
    // Colour resource id used as the card background
    val itemId: Int,
    val item: BannerAttachment,
    val onAddClick: () -> Unit,
    val onInfoClick: () -> Unit,
    val borderShape: Brush,
    val cardShape: Brush,
    val showActions: Boolean,
    val sectionIndex: Int,
    val showExtras: Boolean,
    val scrollState: CarouselSaveState,
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The outer Box centres a fixed 748 by 373 wdp card. The clip comes before the
            // background, so the colour and the cropped bitmap get the same 5wdp rounded corners.
            // The border is drawn afterwards with the same radius, so its edge lines up with the
            // clipped corners.
            Box(
                Modifier
                    .height(dimensionResource(R.dimen._373wdp))
                    .width(dimensionResource(R.dimen._748wdp))
                    .clip(RoundedCornerShape(dimensionResource(R.dimen._5wdp)))
                    .background(colorResource(itemId))
                    .border(
                        dimensionResource(R.dimen._2wdp),
                        colorResource(R.color.darker_gray_blue),
                        RoundedCornerShape(dimensionResource(R.dimen._5wdp))
                    )
            ) {
                // The background bitmap is the first child, so everything after it draws on top.
                // Crop fills the whole card without stretching the image and cuts off whatever
                // extends past the edges.
                BitmapWidget(
                    item.backgroundBitmap,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // Close button in the top-end corner
                ClickAnimateBlock(
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen._12wdp))
                        .align(Alignment.TopEnd)
                        .size(dimensionResource(R.dimen._16wdp)),
                    onClick = { onAddClick() },
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null
                    )
                }
                Column(
                    Modifier.padding(
                        start = dimensionResource(R.dimen._23wdp),
                        top = dimensionResource(R.dimen._10wdp),
                        bottom = dimensionResource(R.dimen._17wdp)
                    )
                ) {
                    Text(
                        item.title,
                        style = MontserratTextStyles.titleStyle(R.dimen._32wsp, Color.White),
                    )
                    Row(Modifier.fillMaxSize()) {
                        // The left column takes 53% of the row width, and the rest goes to the
                        // preview Box. SpaceBetween puts the leftover height between its children,
                        // so the first block sits at the top and the button sits at the bottom.
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth(0.53f),
                            verticalArrangement = Arrangement.SpaceBetween
                        ) {
                            // The children of this Box overlap. The 90wdp icon is drawn last, so
                            // it sits above the text panel at the start edge. The texts use a
                            // 100wdp start padding so they begin about 10wdp past the icon.
                            Box(contentAlignment = Alignment.CenterStart) {
                                // The panel is a fixed 54wdp high. The end padding comes after the
                                // background and border, so it adds space inside the panel without
                                // shrinking the frame.
                                Column(
                                    modifier = Modifier
                                        .height(dimensionResource(R.dimen._54wdp))
                                        .background(
                                            borderShape,
                                            RoundedCornerShape(dimensionResource(R.dimen._4wdp))
                                        )
                                        .border(
                                            dimensionResource(R.dimen._1wdp),
                                            cardShape,
                                            RoundedCornerShape(dimensionResource(R.dimen._4wdp))
                                        )
                                        .padding(end = dimensionResource(R.dimen._10wdp)),
                                    verticalArrangement = Arrangement.Center
                                ) {
                                    // An empty string is skipped rather than rendered, so it takes
                                    // no line in the 54wdp panel. The centred arrangement keeps
                                    // the remaining lines vertically centred.
                                    if (item.labelText.isNotEmpty()) {
                                        Text(
                                            item.labelText.toAnnotatedString(),
                                            modifier = Modifier.padding(start = dimensionResource(R.dimen._100wdp)),
                                            style = MontserratTextStyles.strongStyle(
                                                R.dimen._15wsp,
                                                Color.White,
                                                TextAlign.Start
                                            ),
                                        )
                                    }
                                    if (item.rewardInfo.primaryText.isNotEmpty()) {
                                        Text(
                                            item.rewardInfo.primaryText.toAnnotatedString(),
                                            modifier = Modifier.padding(start = dimensionResource(R.dimen._100wdp)),
                                            style = MontserratTextStyles.regularStyle(
                                                R.dimen._15wsp,
                                                textAlign = TextAlign.Start
                                            ),
                                        )
                                    }
                                    if (item.rewardInfo.secondaryText.isNotEmpty()) {
                                        Text(
                                            item.rewardInfo.secondaryText.toAnnotatedString(),
                                            modifier = Modifier.padding(start = dimensionResource(R.dimen._100wdp)),
                                            style = MontserratTextStyles.regularStyle(
                                                R.dimen._15wsp,
                                                textAlign = TextAlign.Start
                                            ),
                                        )
                                    }
                                }
                                ShowIf(showActions) {
                                    BannerComposable(sectionIndex)()
                                }
                                BitmapWidget(
                                    item.iconBitmap,
                                    Modifier.size(dimensionResource(R.dimen._90wdp))
                                )
                            }

                            Text(
                                item.name,
                                modifier = Modifier.padding(bottom = dimensionResource(R.dimen._7wdp)),
                                style = MontserratTextStyles.strongStyle(R.dimen._20wsp, Color.White, TextAlign.Center),
                            )
                            // The description area is fixed at 55wdp high. The same scrollState
                            // instance is passed to both the carouselScroll modifier and
                            // ScrollItemComposable.
                            Row(Modifier.height(dimensionResource(R.dimen._55wdp))) {
                                ShowIf(showExtras) {
                                    ScrollItemComposable(scrollState)()
                                }
                                // This Column is the only content in the 55wdp row that scrolls,
                                // so a long description stays inside the fixed height instead of
                                // pushing the items below it down.
                                Column(Modifier.carouselScroll(scrollState)) {
                                    Text(
                                        item.description,
                                        modifier = Modifier.padding(bottom = dimensionResource(R.dimen._5wdp)),
                                        style = MontserratTextStyles.lightStyle(
                                            R.dimen._11wsp,
                                            Color.White,
                                            TextAlign.Start
                                        ),
                                    )
                                }
                            }
                            Text(
                                item.noteText,
                                modifier = Modifier.padding(bottom = dimensionResource(R.dimen._5wdp)),
                                style = MontserratTextStyles.strongStyle(R.dimen._11wsp, Color.White, TextAlign.Start),
                            )
                            Row {
                                // This modifier is built once and shared by every reward card.
                                // Each card takes 51wdp plus a 10wdp gap, so it uses 61wdp of
                                // width. For example, three rewards take 183wdp. The Row does not
                                // wrap, and an empty item list leaves it empty.
                                val rewardModifier = Modifier
                                    .padding(end = dimensionResource(R.dimen._10wdp))
                                    .width(dimensionResource(R.dimen._51wdp))
                                    .height(dimensionResource(R.dimen._51wdp))
                                item.rewardInfo.items.forEach {
                                    CaseRewardCard(
                                        rewardModifier,
                                        it,
                                        size = 75,
                                        isTitleVisible = false,
                                        isCountVisible = true,
                                        isChanceVisible = false,
                                        textSize = R.dimen._12wdp,
                                        iconSize = R.dimen._19wdp,
                                    )
                                }
                            }
                            // The button has a 10wdp top padding, which keeps a gap above it even
                            // when SpaceBetween leaves no extra space.
                            BannerBlock(
                                modifier = Modifier
                                    .padding(top = dimensionResource(R.dimen._10wdp))
                                    .height(dimensionResource(R.dimen._40wdp))
                                    .width(dimensionResource(R.dimen._173wdp)),
                                text = item.buttonText,
                                textStyle = MontserratTextStyles.regularStyle(R.dimen._12wsp),
                                onClick = { onInfoClick() },
                            )
                        }
                        Box(
                            Modifier.padding(end = dimensionResource(R.dimen._15wdp)),
                            contentAlignment = Alignment.BottomStart
                        ) {
                            // scale comes after size, so layout still reserves 307wdp, but the
                            // image is drawn at about 368wdp (307 × 1.2). It grows around its
                            // centre, so roughly 30.7wdp spills past each side. The 35wdp bottom
                            // padding lifts it above the caption.
                            BitmapWidget(
                                item.previewBitmap,
                                modifier = Modifier
                                    .padding(bottom = dimensionResource(R.dimen._35wdp))
                                    .size(dimensionResource(R.dimen._307wdp))
                                    .scale(1.2f, 1.2f),
                            )
                            // The caption comes after the image, so it draws over any part of the
                            // scaled image that spills down to the bottom-start corner.
                            Text(
                                item.imageCaption,
                                modifier = Modifier.padding(bottom = dimensionResource(R.dimen._15wdp)),
                                style = MontserratTextStyles.lightStyle(R.dimen._12wsp, Color.White, TextAlign.Center)
                            )
                        }
                    }
                }
            }
        }
    }

}
