/*
 * Builds the marketplace hint overlay: a near-black full-screen layer with a close banner, plus
 * cloud-shaped hint bubbles under the filter, sort and add-lot buttons. The bubbles are positioned
 * with constrainAs against the passed ConstraintLayout scope and references. They are therefore
 * placed only when the returned lambda runs as content of that same ConstraintLayout. The dark
 * layer and the banner both call onClickCloseInfo. The selected tab's flags decide which bubbles
 * are drawn, while the add-lot bubble always appears.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.buttons.showBanner
import app.ui.backdrop.drawRoundedBackdrop as cloudBackdrop
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.clickable
import model.MarketplaceTab
import app.ui.theme.MontserratTextStyles

fun marketplaceTopBarContent(
    isHintsOpened: Boolean,
    onClickCloseInfo: () -> Unit,
    selectedTab: MarketplaceTab,
    thisConstraintLayout: ConstraintLayoutScope,
    cloudBtnFilterRef: ConstrainedLayoutReference,
    filterButtonRef: ConstrainedLayoutReference,
    margin3wdp: Dp,
    brushForClouds: Brush,
    cloudBtnSortRef: ConstrainedLayoutReference,
    currentFilterTextRef: ConstrainedLayoutReference,
    cloudBtnAddRef: ConstrainedLayoutReference,
    addMarketplaceLotButtonRef: ConstrainedLayoutReference,
): @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.total_black_90))
            .clickable(isHintsOpened) {
                // Both this tap and the banner's onFinishClick call the same close handler, so
                // either way of dismissing behaves the same.
                onClickCloseInfo()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The close banner is moved up by _20wdp, so part of it extends above the
        // overlay's top edge.
        showBanner(
            modifier = Modifier
                .offset(y = -dimensionResource(R.dimen._20wdp))
                .height(dimensionResource(R.dimen._42wdp))
                .width(dimensionResource(R.dimen._130wdp)),
            text = stringResource(R.string.common_close),
            style = MontserratTextStyles.customTextStyle(R.dimen._13wsp),
            onFinishClick = { onClickCloseInfo() },
        )
    }

    val contentModifier = Modifier
        .width(dimensionResource(R.dimen._194wdp))
        .height(dimensionResource(R.dimen._42wdp))

    if (!selectedTab.isFilterHidden) {
        // All bubbles start from the shared contentModifier, so each is 194 by 42 wdp. Chaining
        // constrainAs makes a new modifier and leaves the shared base unchanged for the next
        // bubble.
        cloudBackdrop(
            modifier = with(thisConstraintLayout) {
                contentModifier.constrainAs(cloudBtnFilterRef) {
                    top.linkTo(filterButtonRef.bottom, margin3wdp)
                    centerHorizontallyTo(filterButtonRef)
                }
            },
            brush = brushForClouds,
            scaleFourth = floatArrayOf(0.05f, 0.2f),
            content = MarketplaceLambdas.sheetContent,
        )
        // The sort hint is only shown together with the filter hint
        if (!selectedTab.isSortHidden) {
            // For example, a tab with isFilterHidden false and isSortHidden true shows the filter
            // and add-lot bubbles. If isFilterHidden is true, only the add-lot bubble is shown,
            // whatever isSortHidden says. The sort bubble is anchored under the current-filter
            // text.
            cloudBackdrop(
                modifier = with(thisConstraintLayout) {
                    contentModifier.constrainAs(cloudBtnSortRef) {
                        top.linkTo(currentFilterTextRef.bottom, margin3wdp)
                        centerHorizontallyTo(currentFilterTextRef)
                    }
                },
                brush = brushForClouds,
                scaleFourth = floatArrayOf(0.05f, 0.2f),
                content = MarketplaceLambdas.footerContent
            )
        }
    }
    cloudBackdrop(
        modifier = with(thisConstraintLayout) {
            // Outside both flag checks, so the add-lot bubble is drawn on every tab.
            contentModifier.constrainAs(cloudBtnAddRef) {
                top.linkTo(addMarketplaceLotButtonRef.bottom, margin3wdp)
                centerHorizontallyTo(addMarketplaceLotButtonRef)
            }
        },
        brush = brushForClouds,
        scaleFourth = floatArrayOf(0.05f, 0.2f),
        content = MarketplaceLambdas.addLotButtonContent
    )
}
