package com.norvavex.bronline.game.gui.craft.model.response

/**
 * An item of craft.json: a component, or a recipe when it lists [components]. The keys are the
 * field names (inferred, as the other archive models use theirs); [level], [craftTime] and [cost]
 * are the recipe's master level, duration and price; [chance] (per cent) and [weight] its success
 * chance and the weight of what it makes (inferred, shown by the info panel); [sortOrder] its place in
 * its category (inferred; the tree's merged `CraftMappingLambda` selects it).
 */
data class CraftJsonItem(
    val itemId: Int = 0,
    val itemClassId: Int = 0,
    val itemName: String = "",
    val itemDescription: String? = null,
    val imageCDN: String = "",
    val itemCategory: Int = 0,
    val components: List<CraftJsonComponentItem> = emptyList(),
    val level: Int = 0,
    val craftTime: Int = 0,
    val cost: Int = 0,
    val chance: Float = 100f,
    val weight: Float = 0f,
    val sortOrder: Int = 0,
)

/** One ingredient of a recipe: [requiredQuantity] of the item [componentId]. */
data class CraftJsonComponentItem(val componentId: Int = 0, val requiredQuantity: Int = 0)
