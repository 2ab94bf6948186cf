package com.norvavex.bronline.game.gui.craft.model.response

/** Craft or market filter categories (craft-filter-categories.json, market-filter-categories.json), read from the archive by JNIActivityViewModel; the key is the field name (inferred). */
data class CommonFilterCategoriesResponse(val listOfCraftCategoriesFilters: List<CraftJsonItemCategoryFilter> = emptyList())
