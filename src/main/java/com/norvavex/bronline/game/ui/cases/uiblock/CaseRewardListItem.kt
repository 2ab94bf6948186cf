package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import kotlinx.coroutines.Dispatchers
import model.CaseReward

/**
 * One reward of a lazy reward list ([getItemContent]): the reward tile [CasesChoiceItem] at
 * [index], enlarged when [selectedItem] is its index; a tap hands the index to [onClickItem].
 */
@Composable
internal fun CaseListItemContent(
    index: Int,
    item: CaseReward,
    selectedItem: Int,
    isEnabled: Boolean,
    onClickItem: (Int) -> Unit
) {
    val selectedItemIndex = remember(selectedItem) { mutableStateOf(selectedItem) }
    val size = with(LocalDensity.current) { dimensionResource(R.dimen._37wdp).roundToPx() }
    val imageDispatcher = remember { Dispatchers.IO.limitedParallelism(2) }
    CasesChoiceItem(
        currentAward = item,
        index = index,
        selectedItemIndex = selectedItemIndex,
        isEnabled = isEnabled,
        width = size,
        height = size,
        imageDispatcher = imageDispatcher,
        onClickItem = onClickItem,
        getSelectedImage = { _, _ -> }
    )
}
