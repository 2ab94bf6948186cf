/*
 * Draws the tutorial overlay inside a ConstraintLayout owned by the caller. It dims the whole
 * layout, places a hint cloud for the cases button, adds a close button, and shows two rows of
 * hints around the "all" button. The class is a composable lambda that holds the caller's
 * ConstraintLayoutScope and references, and invoke runs inside that scope so each constrainAs
 * attaches a child to the caller's references. Constraint blocks, text content and the click
 * action are remembered and keyed on their inputs, so recomposition reuses the same objects until
 * a reference, margin, text or callback changes.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.norvavex.bronline.R
import androidx.compose.ui.unit.Dp
import app.ui.buttons.showBanner
import app.ui.theme.MontserratTextStyles
import model.AnnotatedTextModel as AnnotatedTextData
import tasks.getStringResource

class BpRewardsTutorialContent(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val cloudBtnCasesRef: ConstrainedLayoutReference,
    private val btnCasesRef: ConstrainedLayoutReference,
    private val btnCloseTutorialRef: ConstrainedLayoutReference,
    private val marginForBtnCloseTutorial: Dp,
    private val onCloseInfoClick: () -> Unit,
    private val topHintsRef: ConstrainedLayoutReference,
    private val btnAllRef: ConstrainedLayoutReference,
    private val margin36wdp: Dp,
    private val topHintsList: List<String>,
    private val bottomHintsRef: ConstrainedLayoutReference,
    private val margin18wdp: Dp,
    private val bottomHintsList: List<String>,
    private val annotatedText: AnnotatedTextData
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Emitted first so the later children are drawn above it. With fillMaxSize and
        // total_black_90, it darkens everything beneath the overlay.
        ColoredSurface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(id = R.color.total_black_90),
            content = {}
        )

        // show tutorial floating hints
        val buttonCasesModifier = Modifier
            .width(dimensionResource(id = R.dimen._194wdp))
            .height(dimensionResource(id = R.dimen._34wdp))

        // Rebuilt only when btnCasesRef changes. The cloud is attached to cloudBtnCasesRef but
        // positioned through the cases-button reference.
        val buttonCasesConstraints = remember(btnCasesRef) { ButtonCasesConstraints(btnCasesRef) }

        // constrainAs is a member of ConstraintLayoutScope, so every positioned child below has to
        // be built inside this block.
        with(constraintLayoutScope) {
            // cloud with text for button 'cases'
            CaseTutorial(
                modifier = buttonCasesModifier.constrainAs(cloudBtnCasesRef, buttonCasesConstraints),
                annotatedText = annotatedText
            )

            // show button 'close tutorial'
            ShowCloseButton(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen._178wdp))
                    .height(dimensionResource(id = R.dimen._46wdp)),
                constraints = remember(marginForBtnCloseTutorial) { TutorialCloseConstraints(marginForBtnCloseTutorial) },
                btnCloseTutorialRef = btnCloseTutorialRef,
                onCloseInfoClick = onCloseInfoClick
            )

            // show hints in the top row
            val topHintsModifier = Modifier
                .constrainAs(
                    ref = topHintsRef,
                    constrainBlock = remember(
                        btnAllRef,
                        margin36wdp
                    ) {
                        // The top row uses AllButtonTopConstraints with the 36wdp margin, and the
                        // bottom row uses AllButtonConstraints with 18wdp. Both are anchored to
                        // the same btnAllRef, and each block is keyed on both of its inputs.
                        AllButtonTopConstraints(btnAllRef, margin36wdp)
                    }
                )
                .height(dimensionResource(id = R.dimen._38wdp))

            // Despite its name, this value is the gap between hints passed to spacedBy, not a hint
            // width.
            val topHintsWidth = dimensionResource(id = R.dimen._34wdp)

            // Hints are composed lazily from topHintsList in a row fixed at 38wdp high.
            LazyRow(
                modifier = topHintsModifier,
                horizontalArrangement = Arrangement.spacedBy(topHintsWidth),
                content = { TopHintsLazyRow(topHintsList) }
            )

            // show hints in the bottom row
            val bottomHintsModifier = Modifier
                .constrainAs(
                    ref = bottomHintsRef,
                    constrainBlock = remember(
                        btnAllRef,
                        margin18wdp
                    ) {
                        AllButtonConstraints(btnAllRef, margin18wdp)
                    }
                )
                .height(dimensionResource(id = R.dimen._38wdp))

            // The same 34wdp spacing as the top row keeps the two hint rows aligned.
            val bottomHintsWidth = dimensionResource(id = R.dimen._34wdp)

            // The bottom row is built the same way as the top row, but from bottomHintsList.
            LazyRow(
                modifier = bottomHintsModifier,
                horizontalArrangement = Arrangement.spacedBy(bottomHintsWidth),
                content = { BottomHintsLazyRow(bottomHintsList) }
            )
        }
    }

    /**
     * The cloud is a box whose brush runs from black_gray_blue to transparent with stops 0.05 and
     * 0.2, and its text sits at the start edge, centred vertically.
     */
    @Composable
    private fun ConstraintLayoutScope.CaseTutorial(
        modifier: Modifier,
        annotatedText: AnnotatedTextData
    ) {
        // The text content is built once for each annotatedText and rebuilt only when that model
        // changes.
        BoxBackground(
            modifier = modifier,
            brush = Brush.linearGradient(
                listOf(
                    colorResource(id = R.color.black_gray_blue),
                    colorResource(id = R.color.transparent)
                )
            ),
            stops = floatArrayOf(0.05f, 0.2f),
            contentAlignment = Alignment.CenterStart,
            content = remember(annotatedText) { BpRewardsAnnotatedText(annotatedText) }
        )
    }

    /**
     * The constraints arrive already remembered from invoke, keyed on the close-button margin.
     */
    @Composable
    private fun ConstraintLayoutScope.ShowCloseButton(
        modifier: Modifier,
        constraints: ConstrainScope.() -> Unit,
        btnCloseTutorialRef: ConstrainedLayoutReference,
        onCloseInfoClick: () -> Unit
    ) {
        // The label is the common_close string in upper case. The click is wrapped in
        // CloseInfoClickAction and remembered per callback, so the banner keeps the same object
        // across recompositions.
        showBanner(
            modifier = modifier.constrainAs(
                ref = btnCloseTutorialRef,
                constrainBlock = constraints
            ),
            text = getStringResource(
                id = R.string.common_close
            ).uppercase(),
            style = MontserratTextStyles.boldCustomSize(R.dimen._16wdp),
            onFinishClick = remember(onCloseInfoClick) { CloseInfoClickAction(onCloseInfoClick) }
        )
    }
}
