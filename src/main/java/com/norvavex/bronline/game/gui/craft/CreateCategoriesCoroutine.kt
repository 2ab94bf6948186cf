package com.norvavex.bronline.game.gui.craft

import android.graphics.Bitmap
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.gui.craft.model.response.CraftJsonItemCategory
import craftmodel.CraftCategory
import craftmodel.CraftElement
import app.model.ItemStatus

/**
 * Represents a suspend function converted from the [CraftViewModel.createCategories] coroutine block.
 *
 * @see [CraftViewModel.createCategories]
 * */
class CreateCategoriesCoroutine(
    private val craftJsonItem: CraftJsonItemCategory,
    private val this_: CraftViewModel,
    private val mapOfCraftElements: Map<Int, List<CraftElement>>,
) {

    suspend fun invokeSuspend(): CraftCategory {
        // categoryIcon may be null, hence the nullable cast. hasBadge is true when any element
        // of this category has NEW_ELEMENT status; a category absent from the map gives false.
        return CraftCategory(
            categoryId = craftJsonItem.categoryId,
            categoryName = craftJsonItem.categoryName,
            categoryIcon = BitmapLoader.loadBitmap(
                this_.application,
                craftJsonItem.iconCDN,
                0f,
                0f
            ) as Bitmap?,

            hasBadge = mapOfCraftElements[craftJsonItem.categoryId].orEmpty()
                .find { it.status == ItemStatus.NEW_ELEMENT } != null
        )
    }
}
