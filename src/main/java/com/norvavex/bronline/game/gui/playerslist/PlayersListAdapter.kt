/*
 * Shows OnlinePlayer entries as TextView rows, each formatted from a string resource with its id
 * and nick. A tap reports the row's adapter position, which PlayersListViewModel.onItemClick looks
 * up in its filtered list.
 */
package com.norvavex.bronline.game.gui.playerslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.R

/** The shown players, one row each (id and nick); a tap passes the row's index on. */
class PlayersListAdapter(private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<PlayersListAdapter.Holder>() {
    private var items: List<OnlinePlayer> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Only swaps the list and does not notify, so the rows change only once the caller notifies
     * the adapter.
     */
    fun setItems(newItems: List<OnlinePlayer>) {
        items = newItems
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.players_list_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = holder.itemView.context.getString(R.string.players_list_item, item.id, item.nick)
        // The position is read when the tap happens, not at bind. It can be -1 for a row being
        // removed, and getOrNull in onItemClick then does nothing.
        holder.itemView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }
}
