package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.res.DrawableRes
import com.norvavex.bronline.R

/**
 * The open-one and open-ten buttons with the chosen reward's name between them, in the form
 * CaseOpeningContent calls them: the built `CasesOpenButtonsBlock` (another generation, which takes
 * drawables where this one gets the old-price and sale colours and the buttons' types) draws them,
 * with the BC icon on both buttons. [oldPriceColor], [saleColor] and the types are not drawn by it.
 */
@Composable
fun CasesBottomRewardBlock(
    modifier: Modifier,
    rewardName: String,
    rewardNameColor: Int,
    oldPriceColor: Int,
    saleColor: Int,
    priceOneCase: String?,
    priceTenCases: String?,
    saleOneCase: Int?,
    saleTenCase: Int?,
    salePriceOneCase: String?,
    salePriceTenCases: String?,
    openOneWidth: Float,
    openTenWidth: Float,
    btnOneAlpha: Float,
    btnTenAlpha: Float,
    typeOpenOneCaseButton: Int,
    typeOpenTenCaseButton: Int,
    rewardNameVisibility: Float,
    enabled: Boolean,
    onOpenOneClick: (Int) -> Unit,
    onOpenTenClick: (Int) -> Unit
) {
    CasesOpenButtonsBlock(
        modifier = modifier,
        rewardName = rewardName,
        oneTextColorRes = rewardNameColor,
        oneIconRes = DrawableRes.ic_stars,
        tenIconRes = DrawableRes.ic_stars,
        oneOldPrice = priceOneCase,
        tenOldPrice = priceTenCases,
        oneDiscount = saleOneCase,
        tenDiscount = saleTenCase,
        onePrice = salePriceOneCase,
        tenPrice = salePriceTenCases,
        oneButtonWidth = openOneWidth,
        tenButtonWidth = openTenWidth,
        oneFraction = btnOneAlpha,
        tenFraction = btnTenAlpha,
        oneBackgroundRes = R.drawable.bg_button_red_hgr,
        tenBackgroundRes = R.drawable.bg_button_red_hgr,
        alpha = rewardNameVisibility,
        enabled = enabled,
        onOpenOneClick = onOpenOneClick,
        onOpenTenClick = onOpenTenClick
    )
}
