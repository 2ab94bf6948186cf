/*
 * Shows a fixed-width, two-column grid of plate buttons, one cell per entry of buttonList labelled
 * with its toString, and tracks which one is selected. The selection is a remembered index: each
 * cell compares its own list position with it to set isActive, and writes that position back on
 * click, so a tap recomposes the grid with only that cell active.
 */
package com.norvavex.bronline.game.ui.plates

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.res.ColorRes
import app.res.DimenIds

private const val VALUE_OF_COLUMNS = 2
@Composable
fun PlateButtons(
    modifier: Modifier,
    buttonList: List<Any>
){
    // These sizes are resolved once per composition and shared by every cell, so all cells get the
    // same size pair and the same top padding.
    val CELL_SIZE_BIG = dimensionResource(id = DimenIds._70wdp)
    val CELL_SIZE_SMALL = dimensionResource(id = DimenIds._2wdp)
    val WIDTH = dimensionResource(id = DimenIds._140wdp)
    // Index of the selected plate, -1 while nothing is selected
    val selectedPlate = remember { mutableIntStateOf(-1) }
    // Repeating one color gives a flat shadow fill while still supplying the two colors a linear
    // gradient needs.
    val plateShadowColor = Brush.linearGradient(listOf(
        colorResource(id = ColorRes.total_black_70),
        colorResource(id = ColorRes.total_black_70)
    ))
    val plateMainColor = Brush.linearGradient(listOf(colorResource(id = ColorRes.orange), colorResource(id = ColorRes.dark_red)))
    LazyVerticalGrid(
        modifier = modifier
            .width(WIDTH)
        ,
        columns = GridCells.Fixed(VALUE_OF_COLUMNS),
        content = {
            buttonList.forEach { button ->
                item {
                    // Each cell's position comes from indexOf, which returns the first match. With
                    // ["A","B","A"], clicking either "A" stores 0, and both "A" cells then show as
                    // active.
                    InvoicesButtonsFrame(
                        modifier = Modifier,
                        text = button.toString(),
                        paddingValues = PaddingValues(top = CELL_SIZE_SMALL),
                        isActive =  (selectedPlate.value == buttonList.indexOf(button)),
                        CELL_SIZE_BIG = CELL_SIZE_BIG,
                        CELL_SIZE_SMALL = CELL_SIZE_SMALL,
                        plateMainColor =plateMainColor,
                        plateShadowColor =plateShadowColor,
                        onClick = { selectedPlate.value = buttonList.indexOf(button) }
                    )
                }
            }
        }
    )

}
