package com.norvavex.bronline.game.ui.cases.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.ui.theme.MontserratTextStyles
import bonus.BonusReward
import com.norvavex.bronline.R
import model.CaseItem
import model.CaseReward

/**
 * The cases screen (screen 1) in the form `CasesGui` calls it: hands its values to the tree's
 * `drawCaseOpening` (the same screen in the tree's compiled generation, whose 48 arguments are
 * these in another order and under other names), which hosts the tree's layout of it,
 * `CaseOpeningContent`, over the selected case's picture through `CaseItemContent`: the close (or
 * closing the hints) button, the BC balance, the rewards button, the dust block with the case's
 * name and date, the bonus track, the cases to choose from, the chosen reward's picture, the row
 * of the case's rewards and the open-one and open-ten buttons; while the hints are open, their
 * overlay (`CaseHintsContent`). The dust block's info (`onInfoSprayClick`, the tree's
 * `openScreenInfoSpray`) asks for the dust summary (`winningsDustLock`).
 */
@Composable
fun CaseScreen(
    caseBg: Bitmap?,
    currentCase: CaseItem,
    bcInBox: Int,
    bcAmount: AnnotatedString,
    casesList: List<CaseItem>,
    selectedCaseId: Int,
    goToCasePos: Int,
    width: Int,
    height: Int,
    selectedBonuses: List<BonusReward>,
    bonusDustCoefList: List<Float>,
    selectedRewardPos: Int,
    valueOfCurrentDust: Int,
    valueOfMaxDust: Int,
    rewardText: String,
    infoPartColor: Int,
    priceAlpha: Float,
    openingAlpha: Float,
    showWhenExpensiveValueBc: Int?,
    showWhenConditionsMax: Int?,
    showWhenLowValueBc: String,
    showWhenMediumValueBc: String,
    showWhenConditions: Int?,
    showWhenAltButtonConditions: String?,
    showWhenAltButtonPartPrice: String?,
    showWhenMegaBc: Int?,
    playOpeningCaseOf1BcPartPrice: Float,
    playOpeningCaseOf100BcPartPrice: Float,
    contentAlpha: Float,
    navigationIconRes: Int,
    currentDustCapped: Int,
    dialogBgBitmap: Bitmap?,
    dialogBitmap: Bitmap?,
    dialogRes1: Int,
    dialogRes2: Int,
    rewardsList: List<CaseReward>,
    openingsCount: Int,
    onGoToCase: (Int) -> Unit,
    onToolbarClick: (Int) -> Unit,
    onUiNavigation: (Int) -> Unit,
    onBcClick: (Int, Float) -> Unit,
    winningsDustLock: () -> Unit,
    hintsDismissAction: () -> Unit,
    hintsMainTrigger: () -> Unit,
    hintsNavigationTrigger: () -> Unit,
    fullComboTrigger: (Int) -> Unit,
    descriptionToggleTrigger: () -> Unit,
    revealedItemDismiss: (Int) -> Unit,
    saleOneHintText: AnnotatedString,
    saleTenHintText: AnnotatedString,
    uniqueCaseHintText: AnnotatedString,
    scaleHintText: AnnotatedString,
) {
    drawCaseOpening(
        caseBg,
        currentCase,
        currentCase.dateEvent,
        bcAmount,
        casesList,
        selectedCaseId,
        goToCasePos,
        width,
        height,
        selectedBonuses,
        bonusDustCoefList,
        selectedRewardPos,
        currentDustCapped,
        valueOfMaxDust,
        rewardText,
        infoPartColor,
        priceAlpha,
        playOpeningCaseOf1BcPartPrice,
        playOpeningCaseOf100BcPartPrice,
        playOpeningCaseOf1BcPartPrice,
        showWhenAltButtonConditions?.let { showWhenLowValueBc },
        showWhenAltButtonPartPrice?.let { showWhenMediumValueBc },
        showWhenConditions,
        showWhenConditionsMax,
        showWhenAltButtonConditions ?: showWhenLowValueBc,
        showWhenAltButtonPartPrice ?: showWhenMediumValueBc,
        2,
        2,
        playOpeningCaseOf100BcPartPrice,
        navigationIconRes,
        contentAlpha == 0f,
        saleOneHintText,
        saleTenHintText,
        uniqueCaseHintText,
        scaleHintText,
        rewardsList,
        openingsCount,
        { onBcClick(1, playOpeningCaseOf1BcPartPrice) },
        { onBcClick(2, playOpeningCaseOf100BcPartPrice) },
        onGoToCase,
        { bonusId, _ -> fullComboTrigger(bonusId) },
        winningsDustLock,
        descriptionToggleTrigger,
        { onToolbarClick(0) },
        { onUiNavigation(1) },
        revealedItemDismiss,
        { onUiNavigation(0) },
        revealedItemDismiss
    )
}

/** The super case (screen 4): its picture on its background and its title; a tap opens it. */
@Composable
fun SpecialCaseCard(
    caseImage: Bitmap?,
    bgImage: Bitmap?,
    title: String,
    onClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF101820)).clickable { onClick() }, contentAlignment = Alignment.Center) {
        bgImage?.let { Image(bitmap = it.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize()) }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            caseImage?.let { Image(bitmap = it.asImageBitmap(), contentDescription = null) }
            Text(text = title, style = MontserratTextStyles.boldCustomSize(R.dimen._15wsp))
        }
    }
}

/**
 * One won reward (screen 3): the case, the reward's picture, its name and rarity colour, which of
 * the ten it is and the dust; tapping the card goes on, the spray button sprays it.
 */
@Composable
fun CaseRewardCard(
    currentCase: Bitmap?,
    gettingTenRewardsList: CaseReward,
    valueOfCurrentDustState: Int,
    valueOfMaxDust: Int,
    isAnimationNeed: Boolean,
    showCaseLabel: Boolean,
    currentRewardNumberForUi: Int,
    height: Int,
    prizesBgPattern: Bitmap?,
    onUiNavigation: () -> Unit,
    showZevToast: () -> Unit,
) {
    val padding = dimensionResource(R.dimen._10wdp)
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFF101820)).clickable { onUiNavigation() }.padding(padding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showCaseLabel) currentCase?.let { Image(bitmap = it.asImageBitmap(), contentDescription = null) }
        prizesBgPattern?.let { Image(bitmap = it.asImageBitmap(), contentDescription = null) }
        RewardImage(gettingTenRewardsList, height, Modifier.size(dimensionResource(R.dimen._100wdp)))
        Text(
            text = gettingTenRewardsList.name,
            style = MontserratTextStyles.boldCustomSize(R.dimen._15wsp, color = androidx.compose.ui.res.colorResource(gettingTenRewardsList.colorRes))
        )
        Text(text = stringResource(R.string.cases_digit_from_ten, currentRewardNumberForUi), style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp))
        Text(text = "$valueOfCurrentDustState / $valueOfMaxDust", style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp))
        Text(
            text = stringResource(R.string.common_spray),
            modifier = Modifier.background(Color(0xFF455A64)).clickable { showZevToast() }.padding(padding),
            style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp)
        )
    }
}
