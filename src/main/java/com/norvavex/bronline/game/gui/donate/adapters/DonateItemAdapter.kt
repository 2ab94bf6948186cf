package com.norvavex.bronline.game.gui.donate.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.donate.data.DonateItem
import donate.DonateUtils

/**
 * The donate catalogue's list: each item's title and its buy button (its price and currency; a
 * category has none). A
 * tap on the button reports the buy action, a tap on an item that holds others (a category of cars
 * or VIP) opens it; both go to [onItemAction] as (action, item, items shown, position, view).
 */
class DonateItemAdapter(
    private val onItemAction: (Int, DonateItem, Int, Int, View) -> Unit,
    private val isCategory: (DonateItem) -> Boolean,
) : RecyclerView.Adapter<DonateItemAdapter.Holder>() {
    private var items: List<DonateItem> = emptyList()

    fun updateItems(newItems: List<DonateItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.donate_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.buy.text = "${item.price}${DonateUtils.currencySuffix(item)}"
        holder.buy.setOnClickListener(DonateItemClickListener(position, items.size, holder.buy, this, item))
        holder.buy.visibility = if (isCategory(item)) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener(
            if (isCategory(item)) {
                View.OnClickListener { onItemAction(ACTION_OPEN_CATEGORY, item, items.size, position, it) }
            } else {
                null
            },
        )
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.donate_item_title)!!
        val buy: Button = view.findViewById<Button>(R.id.donate_item_buy)!!
    }

    companion object {
        private const val ACTION_BUY = 1
        private const val ACTION_OPEN_CATEGORY = 3

        /** The buy button's tap (`DonateItemClickListener`): asks to confirm buying [item]. */
        @JvmStatic
        fun handlePurchaseClick(index: Int, amount: Int, button: Button, adapter: DonateItemAdapter, item: DonateItem) {
            adapter.onItemAction(ACTION_BUY, item, amount, index, button)
        }
    }
}
