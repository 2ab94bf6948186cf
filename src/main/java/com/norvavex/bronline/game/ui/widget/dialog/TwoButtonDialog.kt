/*
 * Draws a modal dialog over a tinted scrim: a fixed-width body with a title bar, an optional close
 * icon and the caller's content, plus a row of up to two text buttons placed on the body's bottom
 * edge. A ConstraintLayout links the body and the button row, so the row sits half over the body
 * and half below it. Title text and caller content are laid out first, and the buttons are placed
 * against the body's measured bottom.
 */
package com.norvavex.bronline.game.ui.widget.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.buttons.showTextButton
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.ui.widget.other.drawScrim
import theme.TextStyles

/**
 * The color, text-size and button-color parameters take resource ids, which are resolved inside
 * the function. Passing an empty string for either button text hides that button. A null
 * onCloseButtonClick hides the close icon.
 */
@Composable
fun TwoButtonDialog(
    modifier: Modifier = Modifier,
    backgroundColorId: Int = R.color.black_80,
    dialogTitle: String,
    titleTextStyle: TextStyle = TextStyles.withSize(R.dimen._16wsp),
    titleBrush: Brush = SolidColor(colorResource(R.color.dark_gray_blue)),
    isFirstButtonEnabled: Boolean = true,
    firstButtonText: String,
    secondButtonText: String,
    colorIdFirstButton: Int = R.color.red,
    colorIdSecondButton: Int = R.color.dark_gray_blue,
    buttonsTextSize: Int = R.dimen._12wsp,
    onFirstButtonClick: () -> Unit,
    onSecondButtonClick: () -> Unit,
    onCloseButtonClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val heightButtons = dimensionResource(R.dimen._36wdp)
    val widthButtons = dimensionResource(R.dimen._170wdp)
    // the buttons row is centered on the bottom edge of the dialog body
    val halfHeightButtons = dimensionResource(R.dimen._18wdp)
    // The body's height is clamped between these two values whatever the content asks for. The
    // Column has no scroll modifier.
    val minHeightOfDialog = dimensionResource(R.dimen._100wdp)
    val maxHeightOfDialog = dimensionResource(R.dimen._300wdp)
    val cornerFlatDialog = dimensionResource(R.dimen._2wdp)

    drawScrim(
        modifier = modifier,
        color = colorResource(backgroundColorId)
    ) {
        ConstraintLayout {
            val (mainBodyRef, buttonsRef) = createRefs()

            Column(
                modifier = Modifier
                    .constrainAs(mainBodyRef) {
                        top.linkTo(parent.top)
                        // The margin equals half the button height, so the half of the button row
                        // that hangs below the body still lies inside the parent. With 36wdp
                        // buttons, the body ends 18wdp above the parent's bottom, and the row
                        // spans from 18wdp above to 18wdp below that edge.
                        bottom.linkTo(parent.bottom, margin = halfHeightButtons)
                        centerHorizontallyTo(parent)
                    }
                    .clip(RoundedCornerShape(cornerFlatDialog))
                    .background(colorResource(R.color.black_80))
                    .width(dimensionResource(R.dimen._421wdp))
                    .heightIn(min = minHeightOfDialog, max = maxHeightOfDialog)
            ) {
                // The title bar is a fixed 38wdp strip filled with titleBrush. The title text is
                // centered in it, and the close icon is pinned to its end edge.
                Box(
                    modifier = Modifier
                        .background(titleBrush)
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen._38wdp))
                ) {
                    Text(
                        text = dialogTitle,
                        modifier = Modifier.align(Alignment.Center),
                        style = titleTextStyle
                    )
                    // The icon appears only when a close callback is supplied. Tapping it calls
                    // only that callback, not either button handler.
                    if (onCloseButtonClick != null) {
                        Icon(
                            painter = painterResource(R.drawable.ic_close_rounded),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = dimensionResource(R.dimen._10wdp))
                                .size(dimensionResource(R.dimen._18wdp))
                                .clickable { onCloseButtonClick() },
                            tint = colorResource(R.color.white)
                        )
                    }
                }
                // Caller content goes under the title bar and shares the body's clamped height
                // with it.
                content()
            }

            Row(
                modifier = Modifier
                    .constrainAs(buttonsRef) {
                        // Linking both the top and the bottom of the row to the body's bottom
                        // centers the row vertically on that edge.
                        top.linkTo(mainBodyRef.bottom)
                        bottom.linkTo(mainBodyRef.bottom)
                    }
                    .width(dimensionResource(R.dimen._421wdp)),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                // ShowIf keeps the button out of the row when its text is empty. With SpaceAround,
                // a single remaining button sits in the middle of the 421wdp row.
                ShowIf(firstButtonText.isNotEmpty()) {
                    showTextButton(
                        modifier = Modifier
                            .height(heightButtons)
                            .width(widthButtons),
                        backgroundColorRes = colorIdFirstButton,
                        textSizeRes = buttonsTextSize,
                        textButton = firstButtonText,
                        buttonEnabled = isFirstButtonEnabled,
                        onButtonClick = { onFirstButtonClick() }
                    )
                }
                // This button gets no buttonEnabled argument. Only the first button can be
                // disabled through this dialog.
                ShowIf(secondButtonText.isNotEmpty()) {
                    showTextButton(
                        modifier = Modifier
                            .height(heightButtons)
                            .width(widthButtons),
                        backgroundColorRes = colorIdSecondButton,
                        textSizeRes = buttonsTextSize,
                        textButton = secondButtonText,
                        onButtonClick = { onSecondButtonClick() }
                    )
                }
            }
        }
    }
}
