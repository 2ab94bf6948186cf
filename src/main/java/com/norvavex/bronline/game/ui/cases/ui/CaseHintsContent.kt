/*
 * Lays out seven hint overlays inside a ConstraintLayout that the caller owns. Each hint gets a
 * fixed height and width from dimension resources, a backdrop-drawing helper, a brush and content.
 * Each one is placed by a constraint object that anchors it to a reference passed in. The caller
 * must create every reference in the same ConstraintLayoutScope, and must also constrain the
 * anchored blocks there, or the hints have nothing to attach to. The function keeps no state, so
 * each recomposition rebuilds all seven modifiers from the arguments.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.backdrop.drawBackdrop as drawPathBackdrop
import app.ui.backdrop.drawCardContainer
import app.ui.backdrop.drawCardContainerWithParams
import app.ui.backdrop.drawRoundedBackdrop
import resources.R

/**
 * The three brushes are shared between hints. The horizontal brush is used for the two rounded
 * backdrops, the vertical brush for the three path backdrops, and the reversed vertical brush for
 * the two card containers.
 */
@Composable
fun CaseHintsContent(
    constraintLayoutScope: ConstraintLayoutScope,
    caseHintRef: ConstrainedLayoutReference,
    blockChooseCaseRef: ConstrainedLayoutReference,
    hintHorizontalBrush: Brush,
    saleOneHintRef: ConstrainedLayoutReference,
    blockWithButtonsRef: ConstrainedLayoutReference,
    hintSaleOneMargin: Dp,
    hintVerticalBrush: Brush,
    feedCasesHintRef: ConstrainedLayoutReference,
    blockRewardListRef: ConstrainedLayoutReference,
    saleTenHintRef: ConstrainedLayoutReference,
    hintSaleTenMargin: Dp,
    rewardsStorageHintRef: ConstrainedLayoutReference,
    btnRewardsRef: ConstrainedLayoutReference,
    hintVerticalBrushRevers: Brush,
    uniqueCaseHintRef: ConstrainedLayoutReference,
    blockSprayProgressRef: ConstrainedLayoutReference,
    scaleHintRef: ConstrainedLayoutReference,
    hintScaleMargin: Dp,
    saleOneHintText: AnnotatedString,
    saleTenHintText: AnnotatedString,
    uniqueCaseHintText: AnnotatedString,
    scaleHintText: AnnotatedString,
) {
    // --------------------- case hint start ---------------------------
    drawRoundedBackdrop(
        modifier = with(constraintLayoutScope) {
            // constrainAs is an extension on ConstraintLayoutScope, so every modifier is built
            // inside with(constraintLayoutScope). Without that scope the reference could not be
            // attached.
            Modifier
                .height(height = dimensionResource(id = R.dimen._35wdp))
                .width(width = dimensionResource(id = R.dimen._200wdp))
                .constrainAs(caseHintRef, ChooseCaseConstraints(blockChooseCaseRef = blockChooseCaseRef))
        },
        brush = hintHorizontalBrush,
        scaleThird = floatArrayOf(0f, 0f),
        scaleFourth = floatArrayOf(0.05f, 0.3f),
        content = CaseUiLambdas.caseCounterLambda,
    )
    // --------------------- case hint end ---------------------------

    // --------------------- sale one hint start ---------------------------
    drawPathBackdrop(
        modifier = with(constraintLayoutScope) {
            // The margin goes to the constraint object as a plain Float through Dp.value, so 12.dp
            // arrives as 12f and the receiver sees a number rather than a Dp.
            Modifier
                .height(height = dimensionResource(id = R.dimen._50wdp))
                .width(width = dimensionResource(id = R.dimen._125wdp))
                .constrainAs(
                    saleOneHintRef,
                    SaleOneHintConstraints(
                        blockWithButtonsRef = blockWithButtonsRef,
                        hintSaleOneMargin = hintSaleOneMargin.value
                    )
                )
        },
        brush = hintVerticalBrush,
        content = SaleOneHintTextContent(saleOneHintText = saleOneHintText),
    )
    // --------------------- sale one hint end ---------------------------

    // --------------------- reward hint start ---------------------------
    drawPathBackdrop(
        modifier = with(constraintLayoutScope) {
            // The hint for feedCasesHintRef is anchored to the reward list block and takes fixed
            // content from CaseUiLambdas instead of a text argument.
            Modifier
                .height(height = dimensionResource(id = R.dimen._43wdp))
                .width(width = dimensionResource(id = R.dimen._158wdp))
                .constrainAs(feedCasesHintRef, RewardListConstraints(blockRewardListRef = blockRewardListRef))
        },
        brush = hintVerticalBrush,
        content = CaseUiLambdas.saleHintLambda,
    )
    // --------------------- reward hint end ---------------------------

    // --------------------- sale ten hint start ---------------------------
    drawPathBackdrop(
        modifier = with(constraintLayoutScope) {
            // This hint mirrors the sale-one hint: it has the same height, the same button block
            // anchor and the same brush. Only its width, margin and text differ.
            Modifier
                .height(height = dimensionResource(id = R.dimen._50wdp))
                .width(width = dimensionResource(id = R.dimen._152wdp))
                .constrainAs(
                    saleTenHintRef,
                    SaleTenHintConstraints(
                        blockWithButtonsRef = blockWithButtonsRef,
                        hintSaleTenMargin = hintSaleTenMargin.value
                    )
                )
        },
        brush = hintVerticalBrush,
        content = SaleTenHintTextContent(saleTenHintText = saleTenHintText),
    )
    // --------------------- sale ten hint end ---------------------------

    // --------------------- stor hint start ---------------------------
    drawCardContainerWithParams(
        modifier = with(constraintLayoutScope) {
            // The card container receives four explicit scale values, with the third and fourth
            // set to zero. It is anchored to the rewards button through RewardsButtonConstraints3.
            Modifier
                .height(height = dimensionResource(id = R.dimen._35wdp))
                .width(width = dimensionResource(id = R.dimen._135wdp))
                .constrainAs(rewardsStorageHintRef, RewardsButtonConstraints3(btnRewardsRef = btnRewardsRef))
        },
        brush = hintVerticalBrushRevers,
        thirdScale = 0f,
        fourthScale = 0f,
        firstScale = 0.05f,
        secondScale = 0.2f,
        content = CaseUiLambdas.calendarLambda,
    )
    // --------------------- stor hint end ---------------------------

    // --------------------- get case hint start ---------------------------
    drawRoundedBackdrop(
        modifier = with(constraintLayoutScope) {
            // UniqueCaseHintTextContent is a plain composable function, so it is wrapped in a
            // lambda to serve as the content slot. The other hints pass a ready-made content value
            // instead.
            Modifier
                .height(height = dimensionResource(id = R.dimen._34wdp))
                .width(width = dimensionResource(id = R.dimen._200wdp))
                .constrainAs(
                    uniqueCaseHintRef,
                    SprayProgressConstraints2(blockSprayProgressRef = blockSprayProgressRef)
                )
        },
        brush = hintHorizontalBrush,
        scaleThird = floatArrayOf(0f, 0f),
        scaleFourth = floatArrayOf(0.05f, 0.3f),
        content = { UniqueCaseHintTextContent(uniqueCaseHintText = uniqueCaseHintText) }
    )
    // --------------------- get case hint end ---------------------------

    // --------------------- scale hint start ---------------------------
    drawCardContainer(
        modifier = with(constraintLayoutScope) {
            // Both this hint and the unique-case hint are anchored to blockSprayProgressRef, but
            // they use different constraint objects. Only this one takes a margin, again passed as
            // a Float through Dp.value.
            Modifier
                .height(height = dimensionResource(id = R.dimen._51wdp))
                .width(width = dimensionResource(id = R.dimen._214wdp))
                .constrainAs(
                    scaleHintRef,
                    SprayProgressHintConstraints(
                        blockSprayProgressRef = blockSprayProgressRef,
                        hintScaleMargin = hintScaleMargin.value
                    )
                )
        },
        brush = hintVerticalBrushRevers,
        content = ScaleHintTextContent(scaleHintText = scaleHintText),
    )
    // --------------------- scale hint end ---------------------------
}
