/*
 * The box keeps no state of its own: it reads and flips the caller's MutableState, so the caller
 * sees each tap and the box redraws when the caller sets the value.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource

/** A tick box drawn with [brush]: filled while [progressState] holds true; a tap turns it over. */
@Composable
fun ProgressIndicator(
    modifier: Modifier,
    progressState: MutableState<Boolean>,
    strokeWidth: Int,
    brush: Brush,
) {
    // strokeWidth is a dimension resource id. The padding of twice that width leaves a gap of one
    // stroke inside the border: 2dp gives a 2dp border and a fill inset 4dp from the outer edge.
    Box(
        modifier = modifier
            .border(dimensionResource(strokeWidth), brush, RectangleShape)
            .clickable { progressState.value = !progressState.value }
            .padding(dimensionResource(strokeWidth) * 2)
    ) {
        if (progressState.value) {
            // matchParentSize makes the fill cover the padded area without adding to the box's
            // measured size.
            Box(modifier = Modifier.matchParentSize().background(brush))
        }
    }
}
