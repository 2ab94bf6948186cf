/*
 * Draws a confirmation dialog over a scrim: a fixed-width rounded body holding a gradient title
 * bar and the caller's content, plus a row of up to two gradient buttons that sits across the
 * body's bottom edge. Defaults come from resources and the private constants. Each default brush
 * is a radial gradient from a chosen color to total black, built from earlier parameters, so
 * overriding a color changes the default brush unless the brush itself is also passed. A button is
 * drawn only when its click lambda is non-null; the first defaults to null, while the second must
 * be passed explicitly, though null is allowed. ConstraintLayout overlaps the body and the row,
 * and a bottom margin keeps the overhanging half of the row inside the layout.
 */
@file:JvmName("ConfirmDialogKt")

package com.norvavex.bronline.game.ui.widget.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.GradientButton
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.ui.widget.other.drawScrim
import theme.AppTextStyles

/**
 * The blur and both offsets feed only the default titleTextStyle, so passing a custom title style
 * bypasses all three.
 */
private const val DEFAULT_SHADOW_BLUR = 10f
private const val DEFAULT_SHADOW_OFFSET_X = 14f
private const val DEFAULT_SHADOW_OFFSET_Y = 4f
/**
 * Default alpha for the second button's text, which makes it dimmer than the first; the first
 * button gets no textAlpha argument.
 */
private const val TEXT_ALPHA = 0.7f

/**
 * Default parameter values are evaluated in declaration order, which lets titleBrush and both
 * button brushes read the color and radius parameters declared above them.
 */
@Composable
fun TwoButtonDialog(
    modifier: Modifier = Modifier,
    scrimColor: Int = R.color.black_80,
    dialogTitle: String,
    titleTextStyle: TextStyle = AppTextStyles.shadowedTextStyle(
        textSizeRes = R.dimen._19wsp,
        shadowOffset = Offset(
            x = DEFAULT_SHADOW_OFFSET_X,
            y = DEFAULT_SHADOW_OFFSET_Y
        ),
        shadowBlurRadius = DEFAULT_SHADOW_BLUR,
    ),
    titleGradientColor: Color = colorResource(R.color.red),
    titleGradientRadius: Float = dimensionResource(R.dimen._320wdp).dpToPx(),
    titleBrush: Brush = Brush.radialGradient(
        colors = listOf(titleGradientColor, colorResource(R.color.total_black)),
        radius = titleGradientRadius,
    ),
    isButtonApplyEnabled: Boolean = true,
    buttonApplyText: String = stringResource(R.string.common_yes),
    buttonCancelText: String = stringResource(R.string.common_no),
    buttonTextStyle: TextStyle = AppTextStyles.textStyle(textSizeRes = R.dimen._16wsp),
    firstButtonColor: Color = colorResource(R.color.red),
    secondButtonColor: Color = colorResource(R.color.gray_blue),
    textAlphaSecondButton: Float = TEXT_ALPHA,
    buttonsGradientRadius: Float = dimensionResource(R.dimen._130wdp).dpToPx(),
    brushFirstButton: Brush = Brush.radialGradient(
        colors = listOf(firstButtonColor, colorResource(R.color.total_black)),
        radius = buttonsGradientRadius,
    ),
    brushSecondButton: Brush = Brush.radialGradient(
        colors = listOf(secondButtonColor, colorResource(R.color.total_black)),
        radius = buttonsGradientRadius,
    ),
    onFirstButtonClick: (() -> Unit)? = null,
    onSecondButtonClick: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    val heightButtons = dimensionResource(R.dimen._46wdp)
    val widthButtons = dimensionResource(R.dimen._180wdp)
    // A separate resource from the 46wdp button height, so the two must change together or the
    // margin will no longer match the half of the row that hangs below the body.
    val halfHeightButtons = dimensionResource(R.dimen._23wdp)
    val minHeightOfDialog = dimensionResource(R.dimen._100wdp)
    // Used with heightIn on a Column that does not scroll, so content taller than this limit is
    // squeezed or cut rather than scrolled.
    val maxHeightOfDialog = dimensionResource(R.dimen._300wdp)
    // Shared by the body's clip and border and by the title bar's top corners, so they stay
    // aligned.
    val cornerDialog = dimensionResource(R.dimen._12wdp)

    // The caller's modifier goes to drawScrim, not to the dialog body, which has its own fixed
    // modifiers.
    drawScrim(
        modifier = modifier,
        color = colorResource(scrimColor)
    ) {

        ConstraintLayout {

            // One reference each for the body and the button row; no other children are
            // constrained.
            val (mainBodyRef, buttonsRowRef) = createRefs()

            //main body of Dialog

            Column(
                modifier = Modifier
                    .constrainAs(mainBodyRef) {
                        top.linkTo(parent.top)
                        // leaves room for the half of the buttons that hangs below the body
                        bottom.linkTo(parent.bottom, margin = halfHeightButtons)
                        // The bottom margin just above reserves layout space for the overhang, so
                        // the wrapping ConstraintLayout grows by half a button height.
                        centerHorizontallyTo(parent)
                    }
                    .clip(RoundedCornerShape(cornerDialog))
                    .background(color = colorResource(R.color.black_80))
                    .border(
                        width = dimensionResource(R.dimen._1wdp),
                        color = colorResource(R.color.light_gray_blue),
                        shape = RoundedCornerShape(cornerDialog)
                    )
                    .width(dimensionResource(R.dimen._421wdp))
                    .heightIn(min = minHeightOfDialog, max = maxHeightOfDialog),
            ) {

                // Background is applied before padding, so the gradient also fills the vertical
                // padding; the outer clip rounds the background's top corners, and the border
                // draws its own rounded top corners.
                Box(
                    modifier = Modifier
                        .background(brush = titleBrush)
                        .border(
                            width = dimensionResource(R.dimen._1wdp),
                            color = colorResource(R.color.light_gray_blue),
                            shape = RoundedCornerShape(
                                topStart = cornerDialog,
                                topEnd = cornerDialog
                            )
                        )
                        .padding(vertical = dimensionResource(R.dimen._10wdp))
                        .fillMaxWidth()
                ) {
                    // Centred inside a Box that fills the body width, so long titles wrap from the
                    // middle.
                    Text(
                        text = dialogTitle,
                        modifier = Modifier.align(Alignment.Center),
                        style = titleTextStyle
                    )
                }

                // The content sits directly under the title and shares the body's height cap with
                // it.
                content()

            }

            //main body of Dialog

            //button row, centered on the bottom edge of the main body
            Row(
                modifier = Modifier
                    .constrainAs(buttonsRowRef) {
                        // Linking both the top and the bottom to the body's bottom centres the row
                        // vertically on that edge. With 46wdp buttons, 23wdp sits above the edge
                        // and 23wdp below it.
                        top.linkTo(mainBodyRef.bottom)
                        // There is no horizontal link, so the row starts at the layout's start
                        // edge; it lines up with the centred body only because both are 421wdp
                        // wide. SpaceAround centres a single button and spaces two evenly.
                        bottom.linkTo(mainBodyRef.bottom)
                    }
                    .width(dimensionResource(R.dimen._421wdp)),
                horizontalArrangement = Arrangement.SpaceAround,
            ) {

                //apply button
                onFirstButtonClick?.let { okClick ->
                    GradientButton(
                        modifier = Modifier
                            .height(heightButtons)
                            .width(widthButtons),
                        text = buttonApplyText,
                        textStyle = buttonTextStyle,
                        buttonWidthPx = dimensionResource(R.dimen._180wdp).dpToPx(),
                        brush = brushFirstButton,
                        isEnabled = isButtonApplyEnabled,
                        onClick = { okClick() }
                    )
                }
                //apply button

                //cancel button
                onSecondButtonClick?.let { cancelClick ->
                    GradientButton(
                        modifier = Modifier
                            .height(heightButtons)
                            .width(widthButtons),
                        text = buttonCancelText,
                        textStyle = buttonTextStyle,
                        textAlpha = textAlphaSecondButton,
                        brush = brushSecondButton,
                        onClick = { cancelClick() }
                    )
                }
                //cancel button

            }
            //button row

        }

    }

}
