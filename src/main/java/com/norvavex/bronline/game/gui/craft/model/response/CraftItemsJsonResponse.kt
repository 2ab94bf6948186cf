package com.norvavex.bronline.game.gui.craft.model.response

/** Craft recipes (craft.json), read from the archive by JNIActivityViewModel; the keys are the field names (inferred). */
data class CraftItemsJsonResponse(
    val listOfCraftItems: List<CraftJsonItem> = emptyList(),
    val settings: CraftJsonSettings = CraftJsonSettings(),
)
