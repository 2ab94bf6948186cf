/*
 * Shows one of the inventory screen's lists as text cells, with at most one highlighted cell. Each
 * bind sets the cell's text and colour from its item and from whether its position is the selected
 * one. It then hands the item and holder to InvItemActionClickListener along with the callback,
 * which may be null. setItems and setSelectedPosition each redraw every cell.
 */
package com.norvavex.bronline.game.gui.inventory.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.inventory.data.InvItems

/** The cells of the inventory screen's lists; a click hands the cell and its position to [onItemClick]. */
class InventoryItemsAdapter(private val onItemClick: ((InvItems, Int) -> Unit)?) : RecyclerView.Adapter<InventoryItemsAdapter.Holder>() {
    private var items: List<InvItems> = emptyList()
    /**
     * -1 marks no cell as chosen, since no position matches it.
     */
    private var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<InvItems>) {
        items = newItems
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.trunk_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position], position == selectedPosition)

    inner class Holder(private val cell: TextView) : RecyclerView.ViewHolder(cell) {
        fun bind(item: InvItems, selected: Boolean) {
            cell.text = if (item.itemsValue == 0) "" else cell.context.getString(R.string.inv_item_amount, item.id, item.itemsValue)
            // Orange for the chosen cell, even an empty one; dark gray for an empty cell (amount
            // 0); gray otherwise.
            cell.setBackgroundColor(ContextCompat.getColor(cell.context, if (selected) R.color.orange else if (item.itemsValue == 0) R.color.dark_gray else R.color.gray))
            cell.setOnClickListener(InvItemActionClickListener(onItemClick, item, this))
        }
    }
}
