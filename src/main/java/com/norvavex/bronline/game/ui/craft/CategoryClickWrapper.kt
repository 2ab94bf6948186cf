/*
 * Wraps a two-argument category-click lambda in a Function2 whose invoke passes both arguments
 * straight through.
 */
package com.norvavex.bronline.game.ui.craft

import craftmodel.CraftCategory

class CategoryClickWrapper(private val onCategoryClick: (CraftCategory, Int) -> Unit) : Function2<CraftCategory, Int, Unit> {
    override fun invoke(category: CraftCategory, sourceId: Int) = onCategoryClick(category, sourceId)
}
