/*
 * Shows a list of inventory cells and routes their clicks to two callbacks. Each bind writes the
 * cell's text and attaches fresh listeners built with that position. A click then reaches the
 * companion functions, which look up the item at that position in the list held at click time and
 * pass it, with the position, to the matching callback. setItems swaps the whole list and redraws
 * every cell.
 */
package com.norvavex.bronline.game.gui.inventory

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.InventoryItemBinding
import com.norvavex.bronline.game.gui.inventory.data.InvItems

/**
 * Inventory cells bound through [InventoryItemBinding]: a click on a cell hands its item and slot to
 * [onItemClick], a click on its action corner to [onItemSecondaryClick] (`ItemClickListener`,
 * `ItemSecondaryClickListener`, each made with the slot it reports).
 */
class InventoryItemsAdapter(
    private val onItemClick: (InvItems, Int) -> Unit,
    private val onItemSecondaryClick: (InvItems, Int) -> Unit,
) : RecyclerView.Adapter<InventoryItemsAdapter.Holder>() {
    private var items: List<InvItems> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<InvItems>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(InventoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        val item = items[position]
        // An empty cell (amount 0) shows no text; otherwise the inv_item_amount text is filled
        // with the id, then the amount, e.g. id 42 holding 3.
        binding.cell.text = if (item.itemsValue == 0) "" else binding.cell.context.getString(R.string.inv_item_amount, item.id, item.itemsValue)
        // New listeners are made on each bind, so a recycled view reports the position it now
        // shows.
        binding.root.setOnClickListener(ItemClickListener(binding, this, position))
        binding.action.setOnClickListener(ItemSecondaryClickListener(binding, this, position))
    }

    class Holder(val binding: InventoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The item is read from the list at click time, so after setItems it is the new list's
         * item at that slot.
         */
        @JvmStatic
        fun onItemClick(binding: InventoryItemBinding, owner: InventoryItemsAdapter, slotIndex: Int) =
            owner.onItemClick(owner.items[slotIndex], slotIndex)

        @JvmStatic
        fun onItemSecondaryClick(binding: InventoryItemBinding, owner: InventoryItemsAdapter, slotIndex: Int) =
            owner.onItemSecondaryClick(owner.items[slotIndex], slotIndex)
    }
}
