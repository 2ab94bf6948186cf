package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.cases.TwoToneBar
import com.norvavex.bronline.game.ui.cases.uiblock.renderCaseItem
import model.CaseItem
import pricebutton.showPriceButton

/**
 * The cases inside a case card ([CaseCardContent2]), side by side; the one whose id is
 * [targetCase] is marked, a tap hands the case and its place to [onSelectedCaseChanged].
 */
@Composable
fun InnerCasesRow(
    cases: List<CaseItem>,
    targetCase: Int,
    onSelectedCaseChanged: (CaseItem, Int) -> Unit
) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._10wdp))) {
        itemsIndexed(cases) { index, case ->
            renderCaseItem(
                item = case,
                isSelected = case.id == targetCase,
                isAllowedTouch = true,
                onSelect = { onSelectedCaseChanged(case, index) }
            )
        }
    }
}

/**
 * The bonus beside a case card's open button: the level and the cases still to open, the bonus
 * bar filled to [bonusProgress] percent, and the claim button in the open button's text, dimmed
 * until [useActiveButton] reaches 1.
 */
@Composable
fun BonusProgressBlock(
    bonusProgress: Int,
    buttonTextResId: Int,
    onClaimButtonClick: () -> Unit,
    level: Int,
    casesRemaining: Int,
    useActiveButton: State<Float>
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._10wdp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = level.toString(), style = MontserratTextStyles.textStyle(R.dimen._12wsp))
            TwoToneBar(
                modifier = Modifier,
                outerWidth = dimensionResource(R.dimen._100wdp),
                fillFraction = bonusProgress.coerceIn(0, 100) / 100f
            )
            Text(text = casesRemaining.toString(), style = MontserratTextStyles.textStyle(R.dimen._12wsp))
        }
        showPriceButton(
            buttonTextResId,
            0,
            null,
            null,
            null,
            stringResource(R.string.cases_bonus_title).uppercase(),
            useActiveButton.value,
            true,
            activeBtn = useActiveButton.value >= 1f,
            onBtnClick = { onClaimButtonClick() }
        )
    }
}
