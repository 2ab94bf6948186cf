/*
 * Supplies the items of a lazy list of case buttons: calling it with a LazyListScope adds a
 * square, bordered TextButton for each position in casesList. The shared selectedIndex state
 * decides which button is drawn enlarged, and a tap reports that button's index through
 * onSelectCase. Of the constructor values, only casesList, casesSize, selectedIndex, enabled and
 * onSelectCase are read.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import resources.R

/** Item content of the cases LazyRow: one entry per element of [casesList]. */
class CasesLazyRowContent(
    val casesList: List<Any>,
    val casesSize: Int,
    val selectedIndex: MutableIntState,
    val enabled: Boolean,
    val energy: Int,
    val limit: Int,
    val scope: CoroutineScope,
    val onSelectCase: (Int) -> Unit,
    val onItemClick: (Int, Int) -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Implementing (LazyListScope) -> Unit lets an instance be passed directly as a lazy list's
     * content lambda.
     */
    override fun invoke(lazyRowScope: LazyListScope) {
        // Element values are ignored and only positions matter, so equal elements still get
        // separate buttons. The border uses nine evenly spaced colors over the item height,
        // because an infinite endY spans the whole item: white down to 3/8, fading through
        // transparent at 1/2 to gray_blue by 5/8, then gray_blue to the bottom. Reading
        // selectedIndex.intValue inside each item makes the items recompose when the selection
        // changes. The selected button is scaled by 1.2 through graphicsLayer, which enlarges the
        // drawing without changing layout size, so neighbouring buttons do not move. When enabled
        // is false, the transparent disabled colors hide the button face, but the border is still
        // drawn.
        lazyRowScope.itemsIndexed(casesList) { index, _ ->

            TextButton(
                modifier = Modifier
                    .size(casesSize.dp)
                    .border(
                        width = 1.dp,
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                colorResource(id = R.color.white),
                                colorResource(id = R.color.white),
                                colorResource(id = R.color.white),
                                colorResource(id = R.color.white),
                                Color.Transparent,
                                colorResource(id = R.color.gray_blue),
                                colorResource(id = R.color.gray_blue),
                                colorResource(id = R.color.gray_blue),
                                colorResource(id = R.color.gray_blue)
                            ),
                            startY = 0f,
                            endY = Float.POSITIVE_INFINITY
                        ),
                        shape = RectangleShape
                    )
                    .then(
                        if (index == selectedIndex.intValue) Modifier.graphicsLayer(scaleX = 1.2f, scaleY = 1.2f)
                        else Modifier
                    ),
                shape = RectangleShape,
                enabled = enabled,
                onClick = {
                    onSelectCase(index)
                },
                colors = ButtonColors(
                    containerColor = colorResource(id = R.color.white_15),
                    contentColor = colorResource(id = R.color.white),
                    disabledContainerColor = colorResource(id = R.color.transparent),
                    disabledContentColor = colorResource(id = R.color.transparent)
                )
            ) {
            }
        }
    }
}
