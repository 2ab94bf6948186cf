package com.norvavex.bronline.game.ui.craft

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import craftmodel.CraftComponent

/**
 * A component's tile in the tree's layout (CraftScreenContent): the built [IngredientItem], marked
 * while the tooltip shows; a tap runs [onClick].
 */
@Composable
fun CraftComponentItem(
    modifier: Modifier = Modifier,
    component: CraftComponent,
    isNeedShowTooltip: Boolean,
    onClick: () -> Unit,
) {
    IngredientItem(modifier = modifier, ingredient = component, selected = isNeedShowTooltip, onItemSelected = { onClick() })
}

/** The tapped component's name and description over the tiles: the built [IngredientTexts]. */
@Composable
fun CraftComponentTooltip(component: CraftComponent) {
    IngredientTexts(Modifier, component)
}
