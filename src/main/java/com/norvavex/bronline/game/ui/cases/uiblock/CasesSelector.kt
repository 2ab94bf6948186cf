/*
 * Shows a vertical, scrollable list of case buttons between two OffsetBox markers, the second
 * rotated 180 through angel. Each marker's alpha shows whether the list can still scroll in its
 * direction. Changing selectedIndex scrolls the list to that item with an animation, and the item
 * content comes from CasesListContent, rebuilt only when its inputs change.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.game.ui.widget.other.OffsetBox
import resources.R

/**
 * The marker alpha used while scrolling in that direction is possible. An alpha of 0 hides the
 * marker.
 */
private const val HALF_ALPHA = 0.5f

@Composable
fun CasesSelector(
    modifier: Modifier,
    casesList: List<Any>,
    casesSize: Int,
    selectedIndex: Int,
    enabled: Boolean,
    onSelectCase: (Int) -> Unit
) {
    val listState = rememberLazyListState()
    val lastVisibleItemOnStart: State<Int> = remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }
    // remember plus derivedStateOf means readers recompose only when the boolean result flips, not
    // on every scroll frame.
    val previousVisibleButton: State<Float> = remember {
        derivedStateOf { if (listState.canScrollBackward) HALF_ALPHA else 0f }
    }
    val nextVisibleButton: State<Float> = remember {
        derivedStateOf { if (listState.canScrollForward) HALF_ALPHA else 0f }
    }

    // Keyed on selectedIndex, so a new index cancels any running animation and starts a new
    // scroll. It also runs on first composition, which brings the initial selection into view.
    LaunchedEffect(selectedIndex) {
        listState.animateScrollToItem(selectedIndex)
    }

    Column(
        modifier = modifier
    ) {
        OffsetBox(
            width = dimensionResource(id = R.dimen._8wdp),
            alpha = previousVisibleButton.value
        )
        // userScrollEnabled follows enabled, so a disabled selector still moves when the
        // LaunchedEffect above scrolls it.
        LazyColumn(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen._8wdp))
                .height(dimensionResource(id = R.dimen._175wdp)),
            state = listState,
            userScrollEnabled = enabled,
            content = remember(casesList, casesSize, enabled, onSelectCase) {
                // Remembered by its inputs, so the LazyColumn keeps the same content object across
                // recompositions. A new onSelectCase lambda instance also rebuilds it.
                CasesListContent(casesList, casesSize, enabled, onSelectCase)
            }
        )
        OffsetBox(
            width = dimensionResource(id = R.dimen._8wdp),
            angel = 180f,
            alpha = nextVisibleButton.value
        )
    }
}
