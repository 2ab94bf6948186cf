/*
 * Draws a promotional SIM-card banner into a ConstraintLayoutScope supplied by the caller. Every
 * size, bitmap, text, pager state and callback comes in through the constructor, and invoke()
 * reads them during composition. invoke() resets the scope, creates thirteen references, and
 * places each element by linking it to the parent or to an element already named. Left-side text
 * hangs from the title, while the right-side buttons stack upward from the info button in the
 * bottom-end corner. The arrow buttons move the pager by launching animations in the given
 * coroutine scope, and the other callbacks are passed through unchanged.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.ui.buttons.showBanner
import app.ui.theme.MontserratTextStyles
import banner.BannerTabData
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.TextStyles

/**
 * carAlpha is applied to both the car image and the car name so they fade together, and the Dp
 * fields are used as constraint margins or fixed sizes exactly as given.
 */
internal class SimBannerContent2(
    private val scope: ConstraintLayoutScope,
    private val bgImage: Bitmap?,
    private val size15Dp: Dp,
    private val showBtnClose: Boolean,
    private val size18Dp: Dp,
    private val size36Dp: Dp,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val size14Dp: Dp,
    private val onHaveSimCardClick: () -> Unit,
    private val size100Dp: Dp,
    private val size85Dp: Dp,
    private val size196Dp: Dp,
    private val size186Dp: Dp,
    private val simImage: Bitmap?,
    private val size50Dp: Dp,
    private val size20Dp: Dp,
    private val size360Dp: Dp,
    private val size202Dp: Dp,
    private val carAlpha: Float,
    private val carImage: Bitmap?,
    private val size2Dp: Dp,
    private val carName: AnnotatedString,
    private val onGetClick: () -> Unit,
    private val size19Dp: Dp,
    private val onCloseClick: () -> Unit,
    private val listOfContentForPager: List<BannerTabData>
) {

    @Composable
    operator fun invoke() {
        // Clears the references from the previous pass so that createRefs below yields a fresh set
        // on every recomposition instead of adding to the old one.
        scope.reset()
        with(scope) {
            // There are thirteen references, and each is bound by name, so the order of the list
            // doesn't affect placement.
            val (
                titleRef,
                closeBtnRef,
                gradientRef,
                purchaseTextRef,
                pagerRef,
                arrowLeftRef,
                arrowRightRef,
                footnoteRef,
                simRef,
                carRef,
                haveSimCardBtnRef,
                carNameRef,
                getBtnRef
            ) = createRefs()
            // This has no constraints, so it sits at the top-start and fillMaxSize makes it cover
            // the whole layout. It is composed first so every later child paints over it, and Crop
            // keeps the aspect ratio while cutting off whatever overflows.
            showBitmap(
                bitmap = bgImage,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // This empty box only provides bounds. The pager indicators below span from its start
            // to its end.
            Box(Modifier.constrainAs(gradientRef, BannerConstraintsBlock))
            // The title sits size15Dp from the top and the start. The close button and the
            // purchase text are positioned relative to it.
            Box(
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top, size15Dp)
                    start.linkTo(parent.start, size15Dp)
                }
            ) {
                Text(
                    text = stringResource(R.string.br_sim_banner_title),
                    modifier = Modifier.fillMaxWidth(),
                    fontStyle = FontStyle.Italic,
                    style = MontserratTextStyles.shadowedTextStyle(
                        R.dimen._40wsp,
                        colorResource(R.color.red),
                        Offset(dimensionResource(R.dimen._5wdp).dpToPx(), 0f)
                    )
                )
                // Transparent copy of the title that only draws a blurred shadow below it
                val shadowOffset = dimensionResource(R.dimen._5wdp).dpToPx()
                // Box stacks its children at the same origin, so this copy lies exactly over the
                // red title above and adds only its vertical shadow.
                Text(
                    text = stringResource(R.string.br_sim_banner_title),
                    modifier = Modifier.fillMaxWidth(),
                    fontStyle = FontStyle.Italic,
                    style = MontserratTextStyles.shadowedTextStyle(
                        R.dimen._40wsp,
                        Color.Transparent,
                        Offset(0f, shadowOffset)
                    )
                )
            }
            // The close icon is composed only when showBtnClose is true. Its top is aligned with
            // the title's top and it sits size19Dp in from the right edge.
            ShowIf(showBtnClose) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(closeBtnRef) {
                            top.linkTo(titleRef.top)
                            end.linkTo(parent.end, size19Dp)
                        }
                        .clickable(onClick = onCloseClick)
                )
            }
            // The text is joined from four strings: the first three form one line, and the fourth
            // starts on a new line because of the '\n'.
            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.br_sim_banner_purchase_br_sim_card1))
                    append(" ")
                    // Only color, size and font family are overridden for the second string, and
                    // every other attribute comes from the base style below.
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.yellow),
                            fontSize = dimensionResource(R.dimen._8ssp).value.sp,
                            fontFamily = FontFamily(Font(R.font.montserrat_bold))
                        )
                    ) {
                        append(stringResource(R.string.br_sim_banner_purchase_br_sim_card2))
                    }
                    append(" ")
                    append(stringResource(R.string.br_sim_banner_purchase_br_sim_card3))
                    append('\n')
                    append(stringResource(R.string.br_sim_banner_purchase_br_sim_card4))
                },
                modifier = Modifier.constrainAs(purchaseTextRef) {
                    // Sits size18Dp below the title and shares its start edge, so the left column
                    // stays aligned.
                    top.linkTo(titleRef.bottom, size18Dp)
                    start.linkTo(titleRef.start)
                },
                style = MontserratTextStyles.textStyle(R.dimen._10wsp, textAlign = TextAlign.Start)
            )
            // Because both ends are linked to gradientRef and the width is fillToConstraints, the
            // box takes the bounds block's width (58% of the parent; 400dp gives 232dp), and the
            // indicators are centred within it.
            Box(
                modifier = Modifier.constrainAs(pagerRef) {
                    top.linkTo(purchaseTextRef.bottom, size36Dp)
                    start.linkTo(gradientRef.start)
                    end.linkTo(gradientRef.end)
                    width = Dimension.fillToConstraints
                },
                contentAlignment = Alignment.Center
            ) {
                BrSimBannerIndicators(
                    listOfContentForPager,
                    pagerState
                )
            }
            // The arrow sits just outside the indicator box, with its end at the box's start, and
            // is centred vertically on it. When canScrollBackward is false it is disabled and
            // drawn at half opacity.
            ClickAnimateBlock(
                modifier = Modifier.constrainAs(arrowLeftRef) {
                    top.linkTo(pagerRef.top)
                    bottom.linkTo(pagerRef.bottom)
                    end.linkTo(pagerRef.start)
                },
                enabled = pagerState.canScrollBackward,
                isAnimated = true,
                onClick = {
                    coroutineScope.launch {
                        // On page 0 canScrollBackward is false, so the button is disabled and this
                        // can't target page -1.
                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                    }
                }
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = null,
                    modifier = Modifier.alpha(if (pagerState.canScrollBackward) 1f else 0.5f)
                )
            }
            // This mirrors the left arrow on the indicator box's end side and is gated by
            // canScrollForward.
            ClickAnimateBlock(
                modifier = Modifier.constrainAs(arrowRightRef) {
                    top.linkTo(pagerRef.top)
                    bottom.linkTo(pagerRef.bottom)
                    start.linkTo(pagerRef.end)
                },
                enabled = pagerState.canScrollForward,
                isAnimated = true,
                onClick = {
                    coroutineScope.launch {
                        // On the last page canScrollForward is false, so the target never passes
                        // the last index.
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.alpha(if (pagerState.canScrollForward) 1f else 0.5f)
                )
            }
            // The footnote shares the purchase text's start edge and is pinned to the parent
            // bottom with no margin. Because padding comes after constrainAs, the text is drawn
            // _6wdp above the bottom edge.
            Text(
                text = stringResource(R.string.br_sim_banner_footnote),
                modifier = Modifier
                    .constrainAs(footnoteRef) {
                        start.linkTo(purchaseTextRef.start)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(bottom = dimensionResource(R.dimen._6wdp)),
                style = TextStyles.body(R.dimen._7wsp)
            )
            // The info button is anchored size14Dp from the bottom and right edges, and the get
            // button and car name are stacked above it.
            ClickAnimateBlock(
                modifier = Modifier.constrainAs(haveSimCardBtnRef) {
                    bottom.linkTo(parent.bottom, size14Dp)
                    end.linkTo(parent.end, size14Dp)
                },
                onClick = { onHaveSimCardClick() }
            ) {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null
                )
            }
            // The SIM image has a fixed size196Dp × size186Dp box, size100Dp from the top and
            // size85Dp from the right. FillBounds stretches the bitmap to that box without keeping
            // its aspect ratio.
            showBitmap(
                bitmap = simImage,
                modifier = Modifier.constrainAs(simRef) {
                    top.linkTo(parent.top, size100Dp)
                    end.linkTo(parent.end, size85Dp)
                    width = Dimension.value(size196Dp)
                    height = Dimension.value(size186Dp)
                },
                contentScale = ContentScale.FillBounds
            )
            // The car is composed after the SIM image, so it paints over the SIM image where they
            // overlap. Its box is size360Dp × size202Dp, size50Dp from the top and size20Dp from
            // the right.
            showBitmap(
                bitmap = carImage,
                modifier = Modifier
                    .constrainAs(carRef) {
                        top.linkTo(parent.top, size50Dp)
                        end.linkTo(parent.end, size20Dp)
                        width = Dimension.value(size360Dp)
                        height = Dimension.value(size202Dp)
                    }
                    .alpha(carAlpha),
                contentScale = ContentScale.FillBounds
            )
            // Linking both ends to the car's edges centres the name horizontally over the car
            // image. Vertically it sits size2Dp above the get button, not under the car.
            Text(
                text = carName,
                modifier = Modifier
                    .constrainAs(carNameRef) {
                        bottom.linkTo(getBtnRef.top, size2Dp)
                        start.linkTo(carRef.start)
                        end.linkTo(carRef.end)
                    }
                    .alpha(carAlpha),
                style = TextStyles.title(R.dimen._14wsp, textAlign = TextAlign.Center)
            )
            // The button sits size14Dp above the info button with its right edge aligned to it,
            // and is sized _214wdp × _46wdp from resources. Its label wraps to at most two lines,
            // and onFinishClick forwards to onGetClick.
            showBanner(
                modifier = Modifier
                    .constrainAs(getBtnRef) {
                        bottom.linkTo(haveSimCardBtnRef.top, size14Dp)
                        end.linkTo(haveSimCardBtnRef.end)
                    }
                    .size(
                        width = dimensionResource(R.dimen._214wdp),
                        height = dimensionResource(R.dimen._46wdp)
                    ),
                text = stringResource(R.string.br_sim_banner_watch_tariff),
                style = TextStyles.title(R.dimen._14wsp, textAlign = TextAlign.Center),
                maxLines = 2,
                onFinishClick = { onGetClick() }
            )
        }
    }
}
