package com.norvavex.bronline.game.ui.craft

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.res.DimenIds
import com.norvavex.bronline.R
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import tasks.getStringResource

/*
 * The bodies of the hint cards that CraftHintsLayout places over the workshop's blocks. The filter,
 * categories, menu and master hints are their headers; the queue, stash and ingredients hints have
 * no header in the tree, so each shows its block's name in the headers' title style.
 */

@Composable
internal fun FilterHint() = CraftFilterHeader()

@Composable
internal fun CategoriesHint() = CraftCategoriesHeader()

@Composable
internal fun MenuHint() = CraftMenuHeader()

@Composable
internal fun MasterHint() = CraftMasterHeader()

@Composable
internal fun QueueHint() = HintTitle(StringRes.craft_in_the_queue)

@Composable
internal fun StorageHint() = HintTitle(R.string.craft_hint_storage)

@Composable
internal fun IngredientsHint() = HintTitle(R.string.craft_components)

@Composable
private fun HintTitle(titleRes: Int) {
    Text(
        text = getStringResource(id = titleRes),
        modifier = Modifier.padding(start = dimensionResource(id = DimenIds._5wdp)),
        style = MontserratTextStyles.boldCustomSize(DimenIds._9wsp)
    )
}
