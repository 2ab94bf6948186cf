/*
 * Builds the plates screen on PlatesViewModel's uiState. The number and region text live in local
 * state that the view-model state overwrites whenever it supplies non-null values. The layout has
 * two text fields, a grid with one button per entry of the countries string array, a price line
 * and a grid of four actions. Country buttons call changeCountry with their array index, while the
 * actions carry the ids -1 to -4. Check reads the fields when tapped. Buy runs only while the
 * state allows it.
 */
package com.norvavex.bronline.game.ui.plates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.gui.plates.PlateButton
import com.norvavex.bronline.game.gui.plates.PlatesViewModel

/**
 * The licence-plates shop (its compiled body is PlateBlockContent): the number and region fields,
 * the countries as [PlateGridContent], the price, and the four actions that body keeps: check
 * (changedText), exit (command 0), buy ([PlateSaveAction]) and refresh (command 2).
 */
@Composable
fun PlatesScreen() {
    val viewModel: PlatesViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    val plateNumber = remember { mutableStateOf("") }
    val plateRegion = remember { mutableStateOf("") }
    // A plate packet from the engine ("t" 2) fills the fields.
    LaunchedEffect(state.plateNumber, state.plateRegion) {
        // The effect is keyed on both plate values, so it reruns only when one of them changes. A
        // null leaves what the user typed, and typing afterwards is not overwritten until the
        // state sends a different value.
        state.plateNumber?.let { plateNumber.value = it }
        state.plateRegion?.let { plateRegion.value = it }
    }
    // Each lambda is remembered per view model. onCheck reads plateRegion and plateNumber when
    // tapped, so it sends the current text, not the text from when it was created.
    val onCheck = remember(viewModel) { { viewModel.changedText(plateRegion.value, plateNumber.value) } }
    val onExit = remember(viewModel) { { viewModel.onClickButtonExit() } }
    // PlateSaveAction is handed the two MutableState holders themselves rather than their current
    // strings.
    val onBuy = remember(viewModel) { PlateSaveAction(viewModel, plateNumber, plateRegion) }
    val onRefresh = remember(viewModel) { { viewModel.onClickButtonRefresh() } }

    val active = Brush.linearGradient(listOf(colorResource(ColorRes.orange), colorResource(ColorRes.dark_red)))
    val inactive = Brush.linearGradient(listOf(colorResource(ColorRes.total_black_70), colorResource(ColorRes.total_black_70)))
    val cell = dimensionResource(DimenIds._70wdp)
    val padding = dimensionResource(DimenIds._2wdp)
    val shape = RoundedCornerShape(padding)
    // This is remembered without keys, so it keeps the countryId from the first composition; later
    // changes of state.countryId do not update it.
    val selectedCountry = remember { mutableIntStateOf(state.countryId) }
    // Each country's id is its index in the string array, starting at 0. The list is rebuilt on
    // every recomposition.
    val countries = stringArrayResource(R.array.plates_countries).mapIndexed { id, name ->
        PlateButton(id, name, shape) { viewModel.changeCountry(id) }
    }
    // The actions use ids -1 to -4, which cannot match a country index. Buy checks
    // state.isBuyEnabled at the moment of the tap and does nothing when it is false.
    val actions = listOf(
        PlateButton(-1, stringResource(R.string.plates_check), shape, onCheck),
        PlateButton(-2, stringResource(R.string.plates_buy), shape) { if (state.isBuyEnabled) onBuy() },
        PlateButton(-3, stringResource(R.string.plates_refresh), shape, onRefresh),
        PlateButton(-4, stringResource(R.string.plates_exit), shape, onExit),
    )
    // This one style is shared by both text fields and the price line.
    val textStyle = MontserratTextStyles.boldCustomSize(DimenIds._15wsp, textAlign = TextAlign.Center)

    Column(
        modifier = Modifier.background(inactive).padding(padding),
        verticalArrangement = Arrangement.spacedBy(padding),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(padding)) {
            // The number field is two cells wide and the region field one, so a 70wdp cell gives
            // widths of 140 and 70.
            BasicTextField(
                value = plateNumber.value,
                onValueChange = { plateNumber.value = it },
                modifier = Modifier.width(cell * 2).background(active, shape),
                textStyle = textStyle,
                singleLine = true,
                decorationBox = getPlateTextFieldSlotOne(),
            )
            BasicTextField(
                value = plateRegion.value,
                onValueChange = { plateRegion.value = it },
                modifier = Modifier.width(cell).background(active, shape),
                textStyle = textStyle,
                singleLine = true,
                decorationBox = getPlateTextFieldSlotTwo(),
            )
        }
        // The column count equals the item count, and the width is cell times that count, so all
        // countries sit on one row with each column one cell wide.
        LazyVerticalGrid(
            columns = GridCells.Fixed(countries.size),
            modifier = Modifier.width(cell * countries.size),
            content = PlateGridContent(countries, selectedCountry, active, inactive, cell, padding),
        )
        // The price line is formatted from price, discount and the currency name, and a null
        // currency name becomes an empty string.
        Text(
            text = stringResource(R.string.plates_price, state.price, state.discount, state.currencyName.orEmpty()),
            style = textStyle,
        )
        // The four actions get their own selection state, remembered here and starting at 0; it is
        // not linked to the view-model state.
        LazyVerticalGrid(
            columns = GridCells.Fixed(actions.size),
            modifier = Modifier.width(cell * actions.size),
            content = PlateGridContent(actions, remember { mutableIntStateOf(0) }, active, inactive, cell, padding),
        )
    }
}
