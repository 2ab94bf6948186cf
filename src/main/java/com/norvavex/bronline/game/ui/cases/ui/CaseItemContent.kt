/*
 * Lays the selected case's picture, cropped to fill, under a ConstraintLayout, then fills that
 * layout by calling CaseOpeningContent with its arguments and invoking the lambda it returns at
 * once. Apart from one remembered tracker state, the function only reorders its parameters into
 * CaseOpeningContent's positional list. Each Dp becomes its plain number through .value, so 12.dp
 * is passed as 12f, and a null spinDurationKey becomes an empty string through orEmpty. Every
 * parameter is forwarded, and selectedCase is used twice: once for the picture and once as an
 * argument.
 */
package com.norvavex.bronline.game.ui.cases.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import bonus.BonusReward
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import model.CaseItem
import model.CaseReward

/**
 * The body of the cases screen (screen 1) inside `drawCaseOpening`'s Surface, as the tree's
 * compiled `CaseItemContent` draws it: the selected case's picture, then a ConstraintLayout whose
 * content is `CaseOpeningContent`. The parameters are the names `drawCaseOpening` passes; each
 * feeds the `CaseOpeningContent` slot of the same type and meaning (the callbacks, lists, texts,
 * brushes, bitmap and states by their names; the numbers, strings and floats, whose names here
 * belong to another generation, in the order of the same values in `CasesGui`'s call; the ten
 * dimensions in the order `drawCaseOpening` resolves them).
 */
@Composable
fun CaseItemContent(
    selectedCase: CaseItem,
    bcBalance: AnnotatedString,
    onBonusInfoClick: () -> Unit,
    onBonusClick: (Int, Int) -> Unit,
    tonCurrencyIcon: String?,
    isAllDayDisplayed: Boolean,
    caseAllRewardsBottomList: List<CaseReward>,
    rouletteCardCornerRadius: Int,
    casesQX: Int,
    hideScreenCaseOpening: () -> Unit,
    gradientCircleList: Brush,
    gradientReversedCircleList: Brush,
    vertGradListForCircleShadow: Brush,
    cardSmallCornerInDp: Float,
    cardLargeCornerInDp: Float,
    radialLoopWidthInDp: Float,
    shadowRadiusInDp: Float,
    cornerRoundItemInDp: Dp,
    spinDurationKey: String?,
    contentPaddingStandard: Dp,
    textCardContentTopOffset: Dp,
    cornerRoundCountItmInDp: Dp,
    caseOneOpenedCount: Int,
    sizeCountBackInDp: Dp,
    shadowRadiusBigDp: Dp,
    caseFilesIds: List<BonusReward>,
    caseProgressIndicatorStates: List<Float>,
    caseInfoImage: Int,
    selectCase: (Int) -> Unit,
    bottomCasesCardHeight: Dp,
    offsetForMirroredHelperCircle: Dp,
    offSetForShadowMirroredHelperCircle: Dp,
    finalCaseOpeningImage: Bitmap?,
    imageItemInDp: Dp,
    animationDoesntPlay: Int,
    openScreenInfoSpray: () -> Unit,
    rewardDroppedWeightStateFlow: MutableState<Bitmap?>,
    rewardDroppedMassStateFlow: MutableState<Int?>,
    rateSelectorAdapter: MutableIntState,
    currencyDisplayIcon: Int?,
    vehicleNameText: Int?,
    currencyAmountText: String?,
    vehicleSpeedText: String?,
    vehicleReloadingText: Int,
    vehiclePowerText: Int,
    vehicleQualityFirstValue: Float,
    bcCount: Int,
    priceOpenForOne: Int,
    priceOpenForTen: Int,
    donateCurrency: Int,
    requiredLevel: Int,
    onBcButtonClick: () -> Unit,
    onOpenOneClick: (Int) -> Unit,
    onOpenTenClick: (Int) -> Unit,
    casesList: List<CaseItem>,
    rewardTitle: String?,
    rewardDescription: String?,
    saleOneHintText: AnnotatedString,
    saleTenHintText: AnnotatedString,
    uniqueCaseHintText: AnnotatedString,
    scaleHintText: AnnotatedString,
    onClickBottomItem: (Int) -> Unit,
    onNavigateToTalmeTix: () -> Unit,
    openReward: (Int) -> Unit
) {
    // Drawn as its own child before the layout, not inside the layout's content.
    showBitmap(selectedCase.image, Modifier.fillMaxSize(1.0f), ContentScale.Crop)
    // Remembered, so the same MutableState instance survives recompositions. Under
    // neverEqualPolicy, writing Unit again still counts as a change and notifies every reader, so
    // a holder of this state can make its readers recompose although the value itself never
    // differs. The state goes to CaseOpeningContent as its first argument.
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // The layout's ConstraintLayoutScope is passed on as `this`, the second argument, and that
    // scope is only valid inside this content block.
    ConstraintLayout(modifier = Modifier) {
        // The arguments are positional, and many of them share a type (Int, Float, Brush,
        // AnnotatedString, callbacks taking an Int). Swapping two of the same type still compiles
        // but routes a value to the wrong slot, so keep this order in step with
        // CaseOpeningContent's signature whenever either one changes. The third argument is an
        // empty lambda, so that slot does nothing here. The trailing () runs the returned lambda
        // inside the layout's content.
        CaseOpeningContent(
            contentTracker,
            this,
            {},
            bcBalance,
            onBcButtonClick,
            cornerRoundItemInDp.value,
            caseFilesIds,
            caseProgressIndicatorStates,
            rouletteCardCornerRadius,
            requiredLevel,
            onBonusInfoClick,
            onBonusClick,
            selectedCase,
            tonCurrencyIcon,
            isAllDayDisplayed,
            cornerRoundCountItmInDp.value,
            caseAllRewardsBottomList,
            caseOneOpenedCount,
            priceOpenForOne,
            onClickBottomItem,
            openReward,
            imageItemInDp.value,
            hideScreenCaseOpening,
            sizeCountBackInDp.value,
            radialLoopWidthInDp,
            spinDurationKey.orEmpty(),
            casesQX,
            rewardTitle,
            rewardDescription,
            currencyDisplayIcon,
            vehicleNameText,
            currencyAmountText,
            vehicleSpeedText,
            shadowRadiusInDp,
            cardLargeCornerInDp,
            cardSmallCornerInDp,
            vehicleQualityFirstValue,
            vehicleReloadingText,
            vehiclePowerText,
            onOpenOneClick,
            onOpenTenClick,
            contentPaddingStandard.value,
            casesList,
            bcCount,
            donateCurrency,
            selectCase,
            shadowRadiusBigDp.value,
            textCardContentTopOffset.value,
            onNavigateToTalmeTix,
            finalCaseOpeningImage,
            animationDoesntPlay,
            caseInfoImage,
            openScreenInfoSpray,
            rewardDroppedWeightStateFlow,
            rewardDroppedMassStateFlow,
            rateSelectorAdapter,
            priceOpenForTen,
            gradientCircleList,
            bottomCasesCardHeight.value,
            vertGradListForCircleShadow,
            offsetForMirroredHelperCircle.value,
            gradientReversedCircleList,
            offSetForShadowMirroredHelperCircle.value,
            saleOneHintText,
            saleTenHintText,
            uniqueCaseHintText,
            scaleHintText
        )()
    }
}
