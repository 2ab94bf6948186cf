/*
 * Builds the full-screen case opening view. drawCaseOpening reads its spacing sizes from dimension
 * resources, builds three gradient brushes from color resources and remembers three state holders.
 * It then fills the screen with a gray-background Surface and passes every caller argument,
 * resolved size, brush and state holder to CaseItemContent, which does the actual layout. Click
 * callbacks pass through unchanged, so events raised inside CaseItemContent go straight back to
 * the caller. The Surface writes its measured width into one of the state holders whenever its
 * size changes.
 */
package com.norvavex.bronline.game.ui.cases.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import com.norvavex.bronline.R
import bonus.BonusReward
import model.CaseItem
import model.CaseReward

private const val OFFSET_FOR_SHADOW_TEXT = 2f
private const val BLUR_FOR_SHADOW_TEXT = 2f
private const val CORNER_COEFF_FIRST = 0.05f
private const val CORNER_COEFF_SECOND = 0.2f
private const val HINT_RADIUS_VAL_FIRST = 0.05f
private const val HINT_RADIUS_VAL_SECOND = 0.3f

/**
 * Every parameter is forwarded to CaseItemContent, though several are renamed on the way. For
 * example, onCloseClick becomes hideScreenCaseOpening, onBpRewardsClick becomes
 * onNavigateToTalmeTix, selectItem becomes openReward, bonuses becomes caseFilesIds and
 * rewardVehicleImage becomes vehicleNameText. Check that mapping before renaming or reordering
 * anything here.
 */
@Composable
fun drawCaseOpening(
    caseOpeningImage: Bitmap?,
    selectedCase: CaseItem,
    tonCurrencyIcon: String?,
    bcAmount: AnnotatedString,
    casesList: List<CaseItem>,
    bcCount: Int,
    donateCurrency: Int,
    requiredLevel: Int,
    priceOpenForOne: Int,
    bonuses: List<BonusReward>,
    progressBarStatesInFloat: List<Float>,
    caseOneOpenedCount: Int,
    animationDoesntPlay: Int,
    caseInfoImage: Int,
    spinDurationKey: String?,
    casesQX: Int,
    radialLoopWidthInDp: Float,
    shadowRadiusInDp: Float,
    cardLargeCornerInDp: Float,
    cardSmallCornerInDp: Float,
    rewardDroppedTitleText: String?,
    rewardDroppedDescriptionText: String?,
    rewardCurrencyTypeIcon: Int?,
    rewardVehicleImage: Int?,
    rewardDroppedCurrencyCount: String?,
    rewardDroppedSpeed: String?,
    rewardDroppedReloading: Int,
    rewardDroppedPower: Int,
    rewardDroppedQuality: Float,
    priceOpenForTen: Int,
    isAllDayDisplayed: Boolean,
    saleOneHintText: AnnotatedString,
    saleTenHintText: AnnotatedString,
    uniqueCaseHintText: AnnotatedString,
    scaleHintText: AnnotatedString,
    allRewardsBottom: List<CaseReward>,
    rouletteCardCornerRadius: Int,
    onOpenOneClick: (Int) -> Unit,
    onOpenTenClick: (Int) -> Unit,
    onSelectCase: (Int) -> Unit,
    onBonusClick: (Int, Int) -> Unit,
    onInfoSprayClick: () -> Unit,
    onBonusInfoClick: () -> Unit,
    onCloseClick: () -> Unit,
    onBcButtonClick: () -> Unit,
    onClickBottomItem: (Int) -> Unit,
    onBpRewardsClick: () -> Unit,
    selectItem: (Int) -> Unit
) {
    // Designs for opening item
    val cornerRoundItemInDp = dimensionResource(id = R.dimen._48wdp)
    // Each size is read through dimensionResource, so it follows the active configuration's
    // resource qualifiers and is read again on every recomposition.
    val cornerRoundCountItmInDp = dimensionResource(id = R.dimen._10wdp)
    val imageItemInDp = dimensionResource(id = R.dimen._27wdp)
    val sizeCountBackInDp = dimensionResource(id = R.dimen._40wdp)
    val contentPaddingStandard = dimensionResource(id = R.dimen._20wdp)
    val shadowRadiusStandard = dimensionResource(id = R.dimen._3wdp)
    val offsetCaseNameRewardName = dimensionResource(id = R.dimen._6wdp)
    val bottomCasesCardHeight = dimensionResource(id = R.dimen._105wdp)
    // Both offsets are the resource value with its sign flipped, so a resource of 8dp is passed on
    // as -8dp.
    val offsetMirroredHelperCircleShadow = -dimensionResource(id = R.dimen._65wdp)
    val offSetShadiwForShadovCricle = -dimensionResource(id = R.dimen._8wdp)

    // linearGradient with no start or end runs from the top-left corner to the bottom-right of the
    // area it fills, fading from the dark colors to transparent.
    val gradientCircleListShadow = Brush.linearGradient(
        colors = listOf(
            colorResource(id = R.color.black_gray_blue),
            colorResource(id = R.color.blue_black),
            colorResource(id = R.color.transparent)
        )
    )

    // Same three colors as vertGradShadowCircleList in reverse order, so this one is transparent
    // at the top and darkest at the bottom.
    val gradientReversedCircleListShadow = Brush.verticalGradient(
        colors = listOf(
            colorResource(id = R.color.transparent),
            colorResource(id = R.color.blue_black),
            colorResource(id = R.color.black_gray_blue)
        )
    )

    // Same colors as gradientCircleListShadow, but vertical: darkest at the top and transparent at
    // the bottom.
    val vertGradShadowCircleList = Brush.verticalGradient(
        colors = listOf(
            colorResource(id = R.color.black_gray_blue),
            colorResource(id = R.color.blue_black),
            colorResource(id = R.color.transparent)
        )
    )

    // The holder is created here with remember, so its value survives recomposition and the same
    // instance is shared with CaseItemContent. It starts as null, and nothing in this file writes
    // to it.
    val rewardDroppedWeightStateFlow = remember {
        mutableStateOf<Bitmap?>(null)
    }
    // Same pattern as the holder above, but holding a nullable Int that starts as null.
    val rewardDroppedMassStateFlow = remember {
        mutableStateOf<Int?>(null)
    }

    // Holds 0 until the first layout pass. mutableIntStateOf stores a primitive Int, so the writes
    // on every size change are not boxed.
    val rateSelectorAdapter = remember {
        mutableIntStateOf(0)
    }

    // onSizeChanged reports IntSize in pixels, not dp, and runs after layout whenever the size
    // changes; a Surface 1080 px wide stores 1080.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { rateSelectorAdapter.intValue = it.width },
        color = colorResource(id = R.color.gray_bg)
    ) {
        // The three remembered holders go in as the holder objects themselves, not their values,
        // so CaseItemContent can read and write the same state.
        CaseItemContent(
            selectedCase = selectedCase,
            bcBalance = bcAmount,
            onBonusInfoClick = onBonusInfoClick,
            onBonusClick = onBonusClick,
            tonCurrencyIcon = tonCurrencyIcon,
            isAllDayDisplayed = isAllDayDisplayed,
            caseAllRewardsBottomList = allRewardsBottom,
            rouletteCardCornerRadius = rouletteCardCornerRadius,
            casesQX = casesQX,
            hideScreenCaseOpening = onCloseClick,
            gradientCircleList = gradientCircleListShadow,
            gradientReversedCircleList = gradientReversedCircleListShadow,
            vertGradListForCircleShadow = vertGradShadowCircleList,
            cardSmallCornerInDp = cardSmallCornerInDp,
            cardLargeCornerInDp = cardLargeCornerInDp,
            radialLoopWidthInDp = radialLoopWidthInDp,
            shadowRadiusInDp = shadowRadiusInDp,
            cornerRoundItemInDp = cornerRoundItemInDp,
            spinDurationKey = spinDurationKey,
            contentPaddingStandard = contentPaddingStandard,
            textCardContentTopOffset = offsetCaseNameRewardName,
            cornerRoundCountItmInDp = cornerRoundCountItmInDp,
            caseOneOpenedCount = caseOneOpenedCount,
            sizeCountBackInDp = sizeCountBackInDp,
            shadowRadiusBigDp = shadowRadiusStandard,
            caseFilesIds = bonuses,
            caseProgressIndicatorStates = progressBarStatesInFloat,
            caseInfoImage = caseInfoImage,
            selectCase = onSelectCase,
            bottomCasesCardHeight = bottomCasesCardHeight,
            offsetForMirroredHelperCircle = offsetMirroredHelperCircleShadow,
            offSetForShadowMirroredHelperCircle = offSetShadiwForShadovCricle,
            finalCaseOpeningImage = caseOpeningImage,
            imageItemInDp = imageItemInDp,
            animationDoesntPlay = animationDoesntPlay,
            openScreenInfoSpray = onInfoSprayClick,
            rewardDroppedWeightStateFlow = rewardDroppedWeightStateFlow,
            rewardDroppedMassStateFlow = rewardDroppedMassStateFlow,
            rateSelectorAdapter = rateSelectorAdapter,
            currencyDisplayIcon = rewardCurrencyTypeIcon,
            vehicleNameText = rewardVehicleImage,
            currencyAmountText = rewardDroppedCurrencyCount,
            vehicleSpeedText = rewardDroppedSpeed,
            vehicleReloadingText = rewardDroppedReloading,
            vehiclePowerText = rewardDroppedPower,
            vehicleQualityFirstValue = rewardDroppedQuality,
            bcCount = bcCount,
            priceOpenForOne = priceOpenForOne,
            priceOpenForTen = priceOpenForTen,
            donateCurrency = donateCurrency,
            requiredLevel = requiredLevel,
            onBcButtonClick = onBcButtonClick,
            onOpenOneClick = onOpenOneClick,
            onOpenTenClick = onOpenTenClick,
            casesList = casesList,
            rewardTitle = rewardDroppedTitleText,
            rewardDescription = rewardDroppedDescriptionText,
            saleOneHintText = saleOneHintText,
            saleTenHintText = saleTenHintText,
            uniqueCaseHintText = uniqueCaseHintText,
            scaleHintText = scaleHintText,
            onClickBottomItem = onClickBottomItem,
            onNavigateToTalmeTix = onBpRewardsClick,
            openReward = selectItem
        )
    }
}
