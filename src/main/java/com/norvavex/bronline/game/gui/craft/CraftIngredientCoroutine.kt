/*
 * Builds the ingredient entry for one recipe component. It searches the catalog list for the item
 * whose id equals the component's id, then merges that item's name, description, image, rarity and
 * category with the recipe's required quantity and the quantity reported in the server list. The
 * search is linear and stops at the first match, and no match yields null.
 */
package com.norvavex.bronline.game.gui.craft

import com.norvavex.bronline.game.gui.craft.model.response.CraftJsonComponentItem
import com.norvavex.bronline.game.gui.craft.model.response.CraftJsonItem
import com.norvavex.bronline.game.gui.craft.model.server.CraftComponentServerItem
import craftmodel.CraftComponent
import extensions.orZero
import rarity.CaseRarity

/**
 * Represents a suspend function converted from the coroutine block that builds each ingredient
 * in [CraftViewModel.createCraftElement].
 *
 * @see [CraftViewModel.createCraftElement]
 * */
class CraftIngredientCoroutine(
    private val this_: CraftViewModel,
    private val craftComponent: CraftJsonComponentItem,
    private val listOfCraftItems: List<CraftJsonItem>,
    private val componentsArray: List<CraftComponentServerItem>,
) {

    fun invokeSuspend(): Any? {
        for (itemFromList in this.listOfCraftItems) {
            if (itemFromList.itemId == this.craftComponent.componentId) {

                val componentId = craftComponent.componentId
                val rarity = CaseRarity.fromRarity(itemFromList.itemClassId)
                val componentItemName = itemFromList.itemName
                // A null description becomes an empty string, so the built component always
                // carries a non-null description.
                val componentItemDescription = itemFromList.itemDescription.orEmpty()
                val componentItemUrl = itemFromList.imageCDN
                val categoryId = itemFromList.itemCategory
                val requiredQuantity = craftComponent.requiredQuantity
                // Takes the quantity of the first server entry with the same id, passed through
                // orZero when none matches. Example: the recipe needs 5 of id 12 and the server
                // lists id 12 with 3, giving requiredQuantity 5 and quantity 3.
                val alreadyCraftedQuantity = componentsArray.find { it.id == itemFromList.itemId }?.quantity.orZero()

                return CraftComponent(
                    componentId = componentId,
                    rarity = rarity,
                    componentItemName = componentItemName,
                    componentItemDescription = componentItemDescription,
                    componentItemUrl = componentItemUrl,
                    categoryId = categoryId,
                    requiredQuantity = requiredQuantity,
                    quantity = alreadyCraftedQuantity,
                )

            }
        }
        return null
    }
}
