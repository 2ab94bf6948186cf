package com.norvavex.bronline.game.gui.craft.model.response

/** Craft item categories (craft-item-categories.json), read from the archive by JNIActivityViewModel; the key is the field name (inferred). */
data class CraftCategoriesResponse(val listOfCraftCategories: List<CraftJsonItemCategory> = emptyList())
