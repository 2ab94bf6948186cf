package com.norvavex.bronline.game.gui.donate.viewmodel

import androidx.lifecycle.ViewModel
import app.gui.messages.GuiMessageSender
import com.norvavex.bronline.game.gui.donate.data.DonateItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The donate catalogue's list: the top level of the shop's items, or the items of the category
 * (cars, VIP) opened. Leaving a category or cancelling is told to the engine through
 * [actionWithJson] (screen 22).
 */
class DonateItemsViewModel(private val actionWithJson: GuiMessageSender) : ViewModel() {
    private var allItems: List<DonateItem> = emptyList()

    private val _items = MutableStateFlow<List<DonateItem>>(emptyList())
    val items: StateFlow<List<DonateItem>> = _items

    /** The category shown, null at the top level. */
    val category = MutableStateFlow<Int?>(null)

    fun setItems(items: List<DonateItem>) {
        allItems = items
        _items.value = items.filter { it.category == category.value }
    }

    /** Whether [item] is a category: other items are listed under it. */
    fun isCategory(item: DonateItem): Boolean = allItems.any { it.category == item.internalId }

    /** Shows the items listed under [categoryId]. */
    fun openCategory(categoryId: Int) {
        category.value = categoryId
        _items.value = allItems.filter { it.category == categoryId }
    }

    /** Back to the top level. */
    fun closeCategory() {
        category.value = null
        _items.value = allItems.filter { it.category == null }
    }

    /** The player dismissed the item's action. */
    fun cancel() {
        actionWithJson.sendTypeTwo()
    }
}
