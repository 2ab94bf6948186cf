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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.ui.theme.MontserratTextStyles
import bonus.BonusReward
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.cases.uiblock.BonusBlock
import com.norvavex.bronline.game.ui.cases.uiblock.CasesOpenButtonsBlock
import com.norvavex.bronline.game.ui.cases.uiblock.CasesSelector
import model.CaseItem
import model.CaseReward

/**
 * The cases screen (screen 1): the toolbar (back or closing the hints, the selected case, the BC
 * balance, the hints), the cases to choose from, the selected case's bonus track, the dust
 * progress and the open-one and open-ten buttons with the top reward's name between them.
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
) {
    val iconSize = dimensionResource(R.dimen._20wdp)
    val padding = dimensionResource(R.dimen._10wdp)
    Column(modifier = Modifier.fillMaxSize().background(Color(0xFF101820)).padding(padding)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            Image(
                painter = painterResource(navigationIconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize).clickable { onToolbarClick(0) }
            )
            Text(text = currentCase.name, style = MontserratTextStyles.boldCustomSize(R.dimen._15wsp))
            Text(
                text = bcAmount,
                modifier = Modifier.clickable { onUiNavigation(1) },
                style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp)
            )
            Image(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.size(iconSize).clickable { hintsNavigationTrigger() }
            )
        }
        Row(modifier = Modifier.alpha(contentAlpha).padding(top = padding)) {
            CasesSelector(
                modifier = Modifier,
                casesList = casesList,
                casesSize = selectedCaseId,
                selectedIndex = goToCasePos,
                enabled = contentAlpha > 0f,
                onSelectCase = onGoToCase
            )
            Box(modifier = Modifier.padding(start = padding)) {
                BonusBlock(
                    modifier = Modifier,
                    bonuses = selectedBonuses,
                    progressBarStatesInFloat = bonusDustCoefList,
                    maxCount = openingsCount,
                    width = width,
                    onInfoClick = descriptionToggleTrigger,
                    onItemClick = { bonusId, _ -> fullComboTrigger(bonusId) }
                )
            }
            Column(modifier = Modifier.padding(start = padding)) {
                caseBg?.let { Image(bitmap = it.asImageBitmap(), contentDescription = null) }
                Text(
                    text = "$currentDustCapped / $valueOfMaxDust",
                    modifier = Modifier.clickable { winningsDustLock() },
                    style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp)
                )
                Text(
                    text = "x$bcInBox",
                    style = MontserratTextStyles.boldCustomSize(R.dimen._12wsp)
                )
                Image(
                    painter = painterResource(R.drawable.ic_rewards),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize).clickable { onUiNavigation(0) }
                )
            }
        }
        CasesOpenButtonsBlock(
            modifier = Modifier.alpha(contentAlpha).padding(top = padding),
            rewardName = rewardText,
            oneTextColorRes = infoPartColor,
            oneIconRes = R.drawable.ic_stars,
            tenIconRes = R.drawable.ic_stars,
            oneOldPrice = showWhenAltButtonConditions?.let { showWhenLowValueBc },
            tenOldPrice = showWhenAltButtonPartPrice?.let { showWhenMediumValueBc },
            oneDiscount = showWhenConditions,
            tenDiscount = showWhenConditionsMax,
            onePrice = showWhenAltButtonConditions ?: showWhenLowValueBc,
            tenPrice = showWhenAltButtonPartPrice ?: showWhenMediumValueBc,
            oneButtonWidth = playOpeningCaseOf1BcPartPrice,
            tenButtonWidth = playOpeningCaseOf100BcPartPrice,
            oneFraction = playOpeningCaseOf1BcPartPrice,
            tenFraction = playOpeningCaseOf100BcPartPrice,
            oneBackgroundRes = R.drawable.bg_button_red_hgr,
            tenBackgroundRes = R.drawable.bg_button_red_hgr,
            alpha = priceAlpha,
            enabled = contentAlpha > 0f,
            onOpenOneClick = { onBcClick(1, playOpeningCaseOf1BcPartPrice) },
            onOpenTenClick = { onBcClick(2, playOpeningCaseOf100BcPartPrice) }
        )
    }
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
