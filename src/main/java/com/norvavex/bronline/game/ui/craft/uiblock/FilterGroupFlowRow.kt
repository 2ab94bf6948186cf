/*
 * Lays out filter groups inside a flow row: each group's title takes a full line, and its check
 * boxes follow as wrapping items. The checked state is read from the FilterCheckBox models. A
 * click only reports the tapped box through onCheckBoxClick, so the caller must change isChecked
 * for the fill to update.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import ed.FilterCheckBox
import ed.FilterItem

/** Each filter group's title, then its check boxes, in the panel's flow row. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.FilterGroupFlowRow(
    onCheckBoxClick: (FilterCheckBox) -> Unit,
    filterGroups: List<FilterItem>,
) {
    // Groups and boxes keep their list order; an empty group list draws nothing, and a group with
    // no boxes draws only its title.
    for (filterGroup in filterGroups) {
        FilterGroupTitle(filterGroup.name)
        for (filterCheckBox in filterGroup.checkBoxes) {
            FilterCheckBoxItem(filterCheckBox) { onCheckBoxClick(it) }
        }
    }
}

/** A group's title on a line of its own. */
@Composable
fun FilterGroupTitle(title: String) {
    // fillMaxWidth takes the whole row width, so the flow row puts the title on its own line and
    // moves the next box to the line after it.
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen._5wdp)),
        color = colorResource(R.color.white),
    )
}

/** One filter: its box (filled while checked) and its name; a click hands the filter on. */
@Composable
fun FilterCheckBoxItem(filterCheckBox: FilterCheckBox, onClick: (FilterCheckBox) -> Unit) {
    // The click area covers the box and its name together; the end padding spaces neighbouring
    // boxes apart in the row.
    Row(
        Modifier.clickable { onClick(filterCheckBox) }.padding(end = dimensionResource(R.dimen._10wdp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A checked box is filled red and an unchecked one dark gray-blue; the white border shows
        // in both states.
        Box(
            Modifier
                .size(dimensionResource(R.dimen._14wdp))
                .border(dimensionResource(R.dimen._05wdp), colorResource(R.color.white))
                .background(colorResource(if (filterCheckBox.isChecked) R.color.red else R.color.black_gray_blue_2))
        )
        Text(
            text = filterCheckBox.name,
            modifier = Modifier.padding(start = dimensionResource(R.dimen._5wdp)),
            color = colorResource(R.color.white),
        )
    }
}
