/*
 * Builds the BpRewards screen body inside a ConstraintLayoutScope. The header box, title, close
 * button, item list and filter row are always emitted, while the info button, tanpin buttons,
 * tutorial block and ConstraintLayoutContent are each passed to IfTrue with a flag. Every element
 * gets a constraint object holding its neighbours' refs, so an element may point at a ref that is
 * constrained further down. Each run writes contentTracker, resets the scope, creates twelve refs,
 * and at the end compares helpersHashCode with its value from before the reset to decide whether
 * onHelpersChanged is scheduled.
 */
package com.norvavex.bronline.game.ui.bprewards

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.norvavex.bronline.game.core.extension.IfTrue
import com.norvavex.bronline.game.ui.widget.block.ClickableBlock
import model.AnnotatedTextHolder
import model.BpRewardsCategory
import resources.R
import theme.TextStyles

class BpRewardsContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val annotatedText: AnnotatedTextHolder,
    private val isBpRewardsScreen: Boolean,
    private val brushForBtnClose: Brush,
    private val marginForBtnClose: Dp,
    private val listWithItems: List<BpRewardsGroup>,
    private val isButtonsEnabledState: MutableState<Boolean>,
    private val filterState: Int,
    private val renderSize: Int,
    private val emptyIconRes: Int,
    private val onItemClick: (BpRewardsCategory, Int, Int, List<BpRewardsGroup>) -> Unit,
    private val onItemsRequested: () -> Unit,
    private val isHasTanpin: Boolean,
    private val isTutorialEnabled: Boolean,
    private val imagesForFilterList: List<BpRewardsFilterButtonImageItem>,
    private val isButtonFilterBlocked: Boolean,
    private val listOfAlarmsForButtons: List<Boolean>,
    private val onStartFilterButtonPressed: (BpRewardsCategory) -> Unit,
    private val marginForButtonInfo: Dp,
    private val brushForBtnInfo: Brush,
    private val shapeForButtonInfo: o0.e_2,
    private val borderForButtonInfo: a0.e0_2,
    private val onInfoClick: () -> Unit,
    private val onCloseClick: () -> Unit,
    private val refreshButtonBitmap: Bitmap?,
    private val onButtonUpdateTanpinClicked: () -> Unit,
    private val marginForBtnCloseTutorial: Dp,
    private val onCloseInfoClick: () -> Unit,
    private val margin36wdp: Dp,
    private val topHintsList: List<ComposableData>,
    private val margin18wdp: Dp,
    private val bottomHintsList: List<ComposableData>,
    private val onButtonCasesPressed: () -> Unit

) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        contentTracker.value = Unit
        // Read before reset(), so the hash left by the previous run can be compared with the one
        // this run builds.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope so that createRefs and the constraint blocks below start fresh instead
        // of adding to the previous run's state.
        scope.reset()
        with(scope) {
            // Twelve refs come from one call; btnCloseInfoRef, imgCursorRef, hintsTop and
            // hintsBottom go only to the tutorial block, and btnUpdateTanpinRef goes only to the
            // tanpin block.
            val (txtTitleRef,
                btnCloseRef,
                btnInfoRef,
                btnCasesRef,
                listboxRef,
                bpRewardsListBoxRef,
                btnCloseInfoRef,
                imgCursorRef,
                headerRef,
                btnUpdateTanpinRef,
                hintsTop,
                hintsBottom,
            ) = createRefs()
            // Empty 748×332 wdp box that acts as an anchor: the title, item list, tanpin block and
            // filter row are constrained against headerRef, while the header itself is constrained
            // against txtTitleRef.
            Box(
                modifier = Modifier
                    .constrainAs(headerRef, HeaderConstraints(txtTitleRef))
                    .width(dimensionResource(R.dimen._748wdp))
                    .height(dimensionResource(R.dimen._332wdp))
            )

            // Uses the same annotatedText that the tutorial block also receives, at a 16wsp font
            // size.
            Text(
                annotatedText.toAnnotatedString(),
                modifier = Modifier
                    .constrainAs(txtTitleRef, TitleConstraints(btnCloseRef, headerRef)),
                style = TextStyles.fontSizeStyle(R.dimen._16wsp),
            )
            // The info button refers to btnCloseRef before the close box is constrained; every ref
            // already exists after createRefs, so the order of the calls here sets drawing order,
            // not placement.
            isBpRewardsScreen.IfTrue(
                composableLambda(
                    composer,
                    373122513,
                    true,
                    InfoButtonContent(
                        this@with,
                        btnInfoRef,
                        btnCloseRef,
                        txtTitleRef,
                        marginForButtonInfo,
                        brushForBtnInfo,
                        shapeForButtonInfo,
                        borderForButtonInfo,
                        onInfoClick
                    )
                )
            )
            // Fixed 112×21 wdp box with brushForBtnClose as its background, pinned top-right by
            // CloseButtonEndConstraints, with the clickable close content centred inside.
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen._112wdp))
                    .height(dimensionResource(R.dimen._21wdp))
                    .background(brushForBtnClose)
                    .constrainAs(btnCloseRef, CloseButtonEndConstraints(marginForBtnClose)),
                contentAlignment = Alignment.Center,
            ) {
                ClickableBlock(
                    onClick = CloseClickForwarder(onCloseClick),
                    image = BpRewardsComposableSingletons.closeButtonContent,
                )

            }
            // bpRewardsListBoxRef is used only here, so no other element is aligned against the
            // item list.
            BpRewardsItemsList(
                modifier = Modifier
                    .constrainAs(bpRewardsListBoxRef, ListBoxStartConstraint(headerRef)),
                list = listWithItems,
                isButtonsEnabledState = isButtonsEnabledState,
                filterState = filterState,
                renderSize = renderSize,
                emptyIconRes = emptyIconRes,
                onItemClick = onItemClick,
                onItemsRequested = ItemsRequestForwarder(onItemsRequested),
            )
            // Shown through IfTrue with isHasTanpin; the block also receives isTutorialEnabled,
            // isButtonFilterBlocked and the shared enabled state.
            isHasTanpin.IfTrue(
                composableLambda(
                    composer,
                    947747642,
                    true,
                    BpRewardsButtonsContent(
                        this@with,
                        btnUpdateTanpinRef,
                        headerRef,
                        isTutorialEnabled,
                        isButtonFilterBlocked,
                        refreshButtonBitmap,
                        isButtonsEnabledState,
                        onButtonUpdateTanpinClicked
                    )
                )
            )
            // The tutorial block receives listboxRef and btnCasesRef, which the filter row and
            // ConstraintLayoutContent constrain, together with its own cursor, hint and close
            // refs.
            isTutorialEnabled.IfTrue(
                composableLambda(
                    composer,
                    -237327527,
                    true,
                    BpRewardsTutorialContent(
                        this@with,
                        btnCloseInfoRef,
                        btnCasesRef,
                        imgCursorRef,
                        marginForBtnCloseTutorial,
                        onCloseInfoClick,
                        hintsTop,
                        listboxRef,
                        margin36wdp,
                        topHintsList,
                        hintsBottom,
                        margin18wdp,
                        bottomHintsList,
                        annotatedText
                    )
                )
            )
            // Uses the same isBpRewardsScreen flag as the info button, and receives btnInfoRef,
            // btnCloseRef and the info-button styling together with btnCasesRef.
            isBpRewardsScreen.IfTrue(
                composableLambda(
                    composer,
                    -1422402696,
                    true,
                    ConstraintLayoutContent(
                        this@with,
                        btnCasesRef,
                        btnCloseRef,
                        btnInfoRef,
                        marginForButtonInfo,
                        isTutorialEnabled,
                        brushForBtnInfo,
                        shapeForButtonInfo,
                        borderForButtonInfo,
                        onButtonCasesPressed
                    )
                )
            )
            // The filter row is 38 wdp tall with 16 wdp gaps and is constrained against both the
            // header and the title; its items are built from imagesForFilterList, filterState and
            // listOfAlarmsForButtons.
            LazyRow(
                modifier = Modifier
                    .constrainAs(listboxRef, FilterRowConstraints(headerRef, txtTitleRef))
                    .height(dimensionResource(R.dimen._38wdp)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._16wdp)),
                content = BpRewardsFilterRowContent(
                    imagesForFilterList,
                    isTutorialEnabled,
                    isButtonFilterBlocked,
                    filterState,
                    listOfAlarmsForButtons,
                    isButtonsEnabledState,
                    onStartFilterButtonPressed
                )
            )
        }
        // A different hash means this run built a different set of helpers from the last one, so
        // onHelpersChanged is scheduled to run after the composition is applied; an equal hash
        // schedules nothing.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
