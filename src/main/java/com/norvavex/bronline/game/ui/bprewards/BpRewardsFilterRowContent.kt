/*
 * Supplies the items of a lazy row, one filter button per entry in imagesForFilterList. Each item
 * takes its alarm value from listOfAlarmsForButtons at the same position. It shows the selected
 * background when filterState equals the entry's mode, and it is toggled when filters are blocked
 * or when filterState equals the 1-based position. In tutorial mode the buttons wobble and ignore
 * clicks. Otherwise a click switches off the shared enabled state for every button and reports the
 * 1-based filter number.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

class BpRewardsFilterRowContent(
    private val imagesForFilterList: List<BpRewardsFilterButtonImage>,
    private val isTutorialEnabled: Boolean,
    private val isButtonFilterBlocked: Boolean,
    private val filterState: Int,
    private val listOfAlarmsForButtons: List<Int>,
    private val isButtonsEnabledState: MutableState<Boolean>,
    private val onStartFilterButtonPressed: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The item count follows imagesForFilterList, and listOfAlarmsForButtons is read at the
        // same index, so it must be at least as long or that item throws. Items are 0-based while
        // filter numbers are 1-based: index 0 pairs with filterState 1.
        scope.items(
            count = imagesForFilterList.size,
            contentType = { null },
            itemContent = { index ->
                val filter = imagesForFilterList[index]

                val highlightRotation by rememberInfiniteTransition(label = "").animateFloat(
                    initialValue = 0f,
                    targetValue = if (isTutorialEnabled) 8f else 0f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 500, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse
                    ),
                    label = ""
                )

                val backgroundModifier = if (isTutorialEnabled) {
                    // In tutorial mode the angle swings between 0 and 8 degrees, 500 ms each way.
                    // Outside it the target is 0, so the plain Modifier is used and nothing
                    // rotates.
                    Modifier.rotate(highlightRotation)
                } else {
                    Modifier
                }

                val isToggled = isButtonFilterBlocked || filterState == index + 1
                val notificationTrace = listOfAlarmsForButtons[index]
                val rectangleBtnBg =
                    if (filterState == filter.mode && !isButtonFilterBlocked) filter.drawableSelect else filter.drawableStandard

                if (isTutorialEnabled) {
                    // Tutorial buttons still show their toggle and alarm state, but they are
                    // disabled and their click does nothing.
                    ActualFilterButton(
                        onClick = { },
                        backgroundModifier = backgroundModifier,
                        rectangleBtnBg = rectangleBtnBg,
                        filterId = filter.id,
                        isToggled = isToggled,
                        isTutorialEnabled = true,
                        notificationTrace = notificationTrace,
                        isButtonEnabled = false
                    )
                } else {
                    // Clicks are ignored while filters are blocked. Enabled state comes from the
                    // shared MutableState, so a change there re-enables or disables every button
                    // in the row at once.
                    ActualFilterButton(
                        onClick = {
                            if (isButtonFilterBlocked.not()) {
                                // This is cleared before the callback so further taps on any
                                // button are rejected until other code sets the state back to
                                // true. As a result one press yields one request.
                                isButtonsEnabledState.value = false
                                // For example, the third button (index 2) reports filter 3.
                                onStartFilterButtonPressed(index + 1)
                            }
                        },
                        backgroundModifier = backgroundModifier,
                        rectangleBtnBg = rectangleBtnBg,
                        filterId = filter.id,
                        isToggled = isToggled,
                        isTutorialEnabled = false,
                        notificationTrace = notificationTrace,
                        isButtonEnabled = isButtonsEnabledState.value
                    )
                }
            }
        )
    }
}
