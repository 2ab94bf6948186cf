package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norvavex.bronline.game.core.extension.IfTrue
import com.norvavex.bronline.game.ui.widget.scroll.rememberCarouselSaveState
import ed.FilterItem
import ed.FilterCheckBox

/**
 * The main filter list block composable with animated visibility
 *
 * @param filterList List of filter items to be displayed
 * @param visible Whether the filter list is visible
 * @param onResetClick Callback when reset button is clicked
 * @param onApplyOrHideClick Callback when apply or hide button is clicked
 * @param onHideClick Click callback of the overlay shown while the list is visible, defaults to [onApplyOrHideClick]
 * @param onCheckBoxClick Callback when a checkbox is clicked
 */
@Composable
fun FilterListBlock(
    filterList: List<FilterItem>,
    visible: Boolean,
    onResetClick: () -> Unit,
    onApplyOrHideClick: () -> Unit,
    onHideClick: () -> Unit = onApplyOrHideClick,
    onCheckBoxClick: (FilterCheckBox) -> Unit
) {
    val filtersState = rememberCarouselSaveState()
    // True once the list has moved from its top. The content uses it to react to scrolling.
    val isScrolled = filtersState.value != 0
    // Remembered so the overlay keeps one source; with indication null, taps on it show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // CenterEnd pins the panel to the right edge, which matches the horizontal slide in and out.
    Box(
        contentAlignment = Alignment.CenterEnd
    ) {
        // While visible, a full-size transparent layer catches taps outside the panel and calls
        // onHideClick. It comes before the panel, so the panel sits on top and keeps its own taps.
        visible.IfTrue {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onHideClick
                    )
            )
        }
        AnimatedVisibility(
            visible = visible,
            enter = slideInHorizontally { it } + expandHorizontally(expandFrom = Alignment.End) + fadeIn(),
            exit = slideOutHorizontally { it } + shrinkHorizontally(shrinkTowards = Alignment.End) + fadeOut()
        ) {
            CraftFilterContent(
                filtersState = filtersState,
                isScrolled = isScrolled,
                filters = filterList,
                onCheckBoxClick = onCheckBoxClick,
                onResetClick = onResetClick,
                onApplyOrHideClick = onApplyOrHideClick
            )
        }
    }
}
