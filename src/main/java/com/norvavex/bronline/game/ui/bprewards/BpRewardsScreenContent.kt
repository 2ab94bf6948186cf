/*
 * Lays out the reward shop body from top to bottom in one padded column: the title, a header row
 * with info, cases and close buttons, a horizontally scrolling filter row, the tutorial hint rows
 * and the reward grid. The locked and selected flags, both fed from the tutorial in BpRewardsGui,
 * disable the filters and swap the info button for a close-info one, while tier decides which
 * filters stay enabled. Card clicks are flattened into four integers before they reach the caller.
 */
package com.norvavex.bronline.game.ui.bprewards

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * The body of [BpRewardsScreen]: the title with the info, cases and close buttons, the filter row
 * (one [BpRewardsStartButton] per filter, then the tanpin refresh), the reward grid and, in the
 * tutorial, its hints. A reward card reports its button type, server id, spray price and index.
 */
@Composable
fun BpRewardsScreenContent(
    annotatedText: AnnotatedString,
    isLoading: Boolean,
    redGradient: Brush,
    iconPaddingStart: Dp,
    listWithItems: List<BpRewardsServerItemModel>,
    isEnabledState: MutableState<Boolean>,
    tier: Int,
    columns: Int,
    rowCount: Int,
    onItemClick: (Int, Int, Int, Int) -> Unit,
    onItemsRequested: () -> Unit,
    isExpanded: Boolean,
    isSelected: Boolean,
    imagesForFilterList: List<BpRewardsFilterButtonImageItem>,
    isLocked: Boolean,
    listOfAlarmsForButtons: List<Int>,
    onStartFilterButtonPressed: (Int) -> Unit,
    listPadding: Dp,
    grayBlueGradient: Brush,
    shape: RoundedCornerShape,
    border: BorderStroke,
    onInfoClick: () -> Unit,
    onCloseClick: () -> Unit,
    dustBitmap: Bitmap?,
    onButtonUpdateTanpinClicked: () -> Unit,
    listTopPadding: Dp,
    onCloseInfoClick: () -> Unit,
    iconSize: Dp,
    topHintsList: List<String>,
    listEndPadding: Dp,
    bottomHintsList: List<String>,
    onButtonCasesPressed: () -> Unit,
) {
    // Start, end and top paddings come from separate parameters; the bottom gets none.
    Column(modifier = Modifier.fillMaxSize().padding(start = listPadding, end = listEndPadding, top = listTopPadding)) {
        Text(annotatedText, style = MontserratTextStyles.customTextStyle(DimenIds._16wsp))
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            // The weighted spacer pushes the three header buttons to the row's end.
            Spacer(Modifier.weight(1f))
            // While isSelected is true, the first button shows "X" and closes the info; otherwise
            // it shows "?" and opens it. Only this button gets the fixed iconSize, so it is
            // square; the other two take the default height and the width of their text.
            HeaderButton(if (isSelected) "X" else "?", grayBlueGradient, shape, border, iconSize,
                if (isSelected) CloseInfoClickAction(onCloseInfoClick) else InfoClickForwarder(onInfoClick))
            HeaderButton(stringResource(R.string.bp_rewards_cases), grayBlueGradient, shape, border, null, onButtonCasesPressed)
            // The close button is the only one drawn with the red gradient.
            HeaderButton(stringResource(R.string.common_close), redGradient, shape, border, null, CloseClickAction(onCloseClick))
        }
        LazyRow(
            modifier = Modifier.padding(vertical = dimensionResource(DimenIds._5wdp)).padding(start = iconPaddingStart),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds._16wdp)),
        ) {
            // A filter is enabled when nothing is locked and tier is 0 or equals its id: with tier
            // 0 every filter works, and with tier 3 only the filter whose id is 3 does. Alarm
            // counts are read by position, and a missing entry counts as 0.
            itemsIndexed(imagesForFilterList) { index, filter ->
                BpRewardsStartButton(
                    modifier = Modifier,
                    dustBitmap = filter.image,
                    isEnabled = !isLocked && (tier == 0 || tier == filter.id),
                    isEnabledState = isEnabledState,
                    isVisible = !isLocked,
                    count = listOfAlarmsForButtons.getOrNull(index) ?: 0,
                    onStartBtnClick = { onStartFilterButtonPressed(filter.id) },
                )
            }
            // After the filters comes one extra item for the tanpin refresh, showing dustBitmap;
            // it is enabled unless locked and never shows a count.
            item {
                BpRewardsStartButton(
                    modifier = Modifier,
                    dustBitmap = dustBitmap,
                    isEnabled = !isLocked,
                    isEnabledState = isEnabledState,
                    isVisible = !isLocked,
                    count = 0,
                    onStartBtnClick = UpdateTanpinAction(onButtonUpdateTanpinClicked),
                )
            }
        }
        // The hint rows appear only while isSelected is true, the top row first and then the
        // bottom row.
        if (isSelected) {
            LazyRow { TopHintsLazyRow(topHintsList) }
            LazyRow { BottomHintsLazyRow(bottomHintsList) }
        }
        // The grid dims to half opacity while loading, receives tier as its original position and
        // shares isEnabledState with the filter buttons. A null card reports 0 for type, server id
        // and price and -1 as its index; indexOf gives the first element equal to the card.
        BpRewardsLazyGridBlock(
            modifier = Modifier.alpha(if (isLoading) 0.5f else 1f),
            list = listWithItems,
            isButtonsEnabledState = isEnabledState,
            originalPos = tier,
            // The card's picture size in pixels and the empty slot's icon.
            dimensionResource(DimenIds._82wdp).dpToPx().toInt(),
            R.drawable.ic_all,
            onItemClick = { item, _, _, _ -> onItemClick(item?.buttonType ?: 0, item?.itemIdOnServer ?: 0, item?.sprayPrice ?: 0, listWithItems.indexOf(item)) },
            onItemsRequested = onItemsRequested,
        )
    }
}

/**
 * One header button: a shaped, bordered gradient box with a click-animated text label inside it.
 */
@Composable
private fun HeaderButton(label: String, brush: Brush, shape: RoundedCornerShape, border: BorderStroke, size: Dp?, onClick: () -> Unit) {
    // Padding comes before size and background, so the start gap stays outside the drawn shape. A
    // given size fixes both sides; without one, only the _24wdp height is fixed.
    Box(
        modifier = Modifier
            .padding(start = dimensionResource(DimenIds._5wdp))
            .then(if (size != null) Modifier.size(size) else Modifier.height(dimensionResource(DimenIds._24wdp)))
            .background(brush, shape)
            .border(border, shape),
        contentAlignment = Alignment.Center,
    ) {
        // The horizontal padding keeps the label away from the box's left and right edges.
        ClickAnimateBlock(modifier = Modifier.padding(horizontal = dimensionResource(DimenIds._5wdp)), onClick = onClick) {
            Text(label, style = MontserratTextStyles.customTextStyle(DimenIds._13wsp))
        }
    }
}
