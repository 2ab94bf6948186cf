package com.norvavex.bronline.game.gui.inventory

import android.widget.EditText
import com.norvavex.bronline.game.gui.inventory.data.InvItems

/**
 * Holds an inventory list with a search field: [search] shows the items whose id holds the field's
 * text (all of them for an empty text), [close] hands the closing to [onClose]. The tree shows no
 * layout or opener for it; matching on the id is inferred (the items carry no names).
 */
class InventoryHolder(
    private val items: List<InvItems>,
    private val adapter: InventoryItemsAdapter,
    private val onClose: () -> Unit,
) {
    fun close() = onClose()

    companion object {
        @JvmStatic
        fun search(editText: EditText, holder: InventoryHolder) {
            val text = editText.text.toString().trim()
            holder.adapter.setItems(holder.items.filter { text.isEmpty() || it.id.toString().contains(text) })
        }
    }
}
