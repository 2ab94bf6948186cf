/*
 * Builds the boost hint overlay in a ConstraintLayout. It draws a background through drawScrim,
 * then an empty bordered box centred at 75% by 70% of the parent that acts as the frame. Title,
 * image, description and boost button are positioned against that box and a vertical guideline.
 * The image takes the part up to the guideline and the description the part after it, both between
 * the title and the button. The background tap and the close icon both call onExitClick, and only
 * the bottom button calls onBoostClick. The modifier argument goes to the background's
 * SegmentedBar, not to the layout root.
 */
package com.norvavex.bronline.game.ui.talmetix

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.other.drawScrim
import app.ui.theme.MontserratTextStyles

@Composable
internal fun TalmeTixBoostHintContent(
    modifier: Modifier,
    daysLeft: Int,
    verticalGuideLinePercent: Float,
    shapeContentBox: RoundedCornerShape,
    borderWidthContentBox: Dp,
    shapeForCenterImage: RoundedCornerShape,
    hintMargin: Dp,
    xForRadiusShadow: Float,
    scaleY: Float,
    onBoostClick: () -> Unit,
    onExitClick: () -> Unit
) {
    ConstraintLayout {
        // createRefs destructures six references, one per child constrained below.
        val (refBackground, refContentBox,
            refHintTitle, refBoostButton,
            refHintImage, refHintText) = createRefs()
        // The guideline sits at the given fraction of the layout width from the start, so 0.4 puts
        // it at 40%. It is the boundary between the image and the text.
        val guideVerticalLine = createGuidelineFromStart(verticalGuideLinePercent)

        // drawScrim with black_90 wraps BoostHintBackground and is declared first, so it lies
        // under every later child.
        drawScrim(
            Modifier.constrainAs(refBackground, CenterBoxConstraints),
            colorResource(id = R.color.black_90)
        ) {
            BoostHintBackground(
                modifier = modifier,
                xForRadiusShadow = xForRadiusShadow,
                scaleY = scaleY,
                onExitClick = onExitClick
            )
        }

        // This box only paints the translucent fill and white border. The title, image, text and
        // button are siblings linked to refContentBox rather than its children.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .fillMaxHeight(0.7f)
                .background(color = colorResource(id = R.color.black_40), shape = shapeContentBox)
                .border(border = BorderStroke(borderWidthContentBox, Color.White), shape = shapeContentBox)
                .constrainAs(refContentBox, BoostHintConstraints)
        ) {}

        // The title row spans the content box's width via ContentBoxConstraints. remember keyed on
        // refContentBox reuses the same constraint object across recompositions.
        Box(
            modifier = Modifier
                .constrainAs(refHintTitle, remember(refContentBox) { ContentBoxConstraints(refContentBox) })
                .padding(top = dimensionResource(id = R.dimen._15sdp))
        ) {
            Text(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen._15sdp))
                    .align(Alignment.Center),
                text = buildAnnotatedString {
                    append(stringResource(id = R.string.black_pass_boost_hint_title))
                    append(" ")
                    // Only the days part is red. daysLeft fills the format argument of the days
                    // string.
                    withStyle(SpanStyle(color = colorResource(id = R.color.red))) {
                        append(stringResource(id = R.string.black_pass_boost_hint_title_days, daysLeft))
                    }
                },
                style = MontserratTextStyles.styleOfSize(15)
            )
            // The close icon sits at the row's top end, inset by 10sdp, and calls the same
            // onExitClick as the background tap.
            ClickAnimateBlock(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = dimensionResource(id = R.dimen._10sdp)),
                onClick = onExitClick
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null
                )
            }
        }

        // The image height fills the gap from the title's bottom to the button's top, and its
        // width runs from the box start to the guideline. Crop fills that area and the clip shapes
        // its corners.
        Image(
            modifier = Modifier
                .constrainAs(refHintImage) {
                    top.linkTo(refHintTitle.bottom)
                    bottom.linkTo(refBoostButton.top)
                    start.linkTo(refContentBox.start)
                    end.linkTo(guideVerticalLine)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clip(shapeForCenterImage),
            painter = painterResource(id = R.drawable.ic_boost_hint),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        Text(
            modifier = Modifier.constrainAs(refHintText) {
                // The text spans from the guideline to the box end, each side inset by hintMargin,
                // and is centred vertically on the image's top and bottom.
                start.linkTo(guideVerticalLine, margin = hintMargin)
                end.linkTo(refContentBox.end, margin = hintMargin)
                top.linkTo(refHintImage.top)
                bottom.linkTo(refHintImage.bottom)
                width = Dimension.fillToConstraints
            },
            text = buildAnnotatedString {
                // Each span repeats the same size. The _10ssp dimension's numeric value is reused
                // as sp, so a 10 dp resource gives 10 sp.
                withStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.white),
                        fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_regular))
                    )
                ) {
                    append(stringResource(id = R.string.black_pass_boost_hint_text1))
                }
                append(" ")
                withStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.yellow),
                        fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_bold))
                    )
                ) {
                    append(stringResource(id = R.string.black_pass_boost_hint_text2))
                }
                // Two newlines leave a blank line between the first pair of strings and the rest.
                append('\n')
                append('\n')
                withStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.white),
                        fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_regular))
                    )
                ) {
                    append(stringResource(id = R.string.black_pass_boost_hint_text3))
                }
                append(" ")
                withStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.red),
                        fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_semi_bold))
                    )
                ) {
                    append(stringResource(id = R.string.black_pass_boost_hint_text4))
                    // This space is inside the red span, so it takes the red style before the
                    // white fifth string.
                    append(" ")
                }
                withStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.white),
                        fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_regular))
                    )
                ) {
                    append(stringResource(id = R.string.black_pass_boost_hint_text5))
                }
            }
        )

        // The boost button is pinned to the content box's bottom edge and centred horizontally
        // between its start and end.
        ClickAnimateBlock(
            modifier = Modifier.constrainAs(refBoostButton) {
                bottom.linkTo(refContentBox.bottom)
                start.linkTo(refContentBox.start)
                end.linkTo(refContentBox.end)
            },
            onClick = onBoostClick
        ) {
            Text(text = stringResource(id = R.string.black_pass_boost))
        }
    }
}
