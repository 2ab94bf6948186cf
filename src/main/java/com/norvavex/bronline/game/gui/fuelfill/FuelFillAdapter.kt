/*
 * Shows each fuel as a text row tinted by whether it is chosen. A tap marks that fuel alone as
 * selected, redraws every row and then passes the fuel to the callback; setItems swaps in a whole
 * new list and selectedIndex reports the chosen row.
 */
package com.norvavex.bronline.game.gui.fuelfill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.fuel.FuelOption
import app.res.R

/** The fuels on offer, one row each (name and price); a tap chooses the fuel. */
class FuelFillAdapter(private val onChoose: (FuelOption) -> Unit) : RecyclerView.Adapter<FuelFillAdapter.Holder>() {
    private var items: List<FuelOption> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setItems(newItems: List<FuelOption>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * indexOfFirst gives -1 when no fuel is selected or the list is empty, and that becomes 0, so
     * the first fuel's index is reported.
     */
    fun selectedIndex(): Int = items.indexOfFirst { it.selected }.coerceAtLeast(0)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.fuel_fill_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The row layout's root must be a TextView, or this cast throws.
        val text = holder.itemView as TextView
        text.text = text.context.getString(R.string.fuel_fill_item, item.type, item.price)
        text.setBackgroundColor(if (item.selected) CHOSEN else OFFERED)
        text.setOnClickListener {
            // Matches by identity, so only the tapped object stays selected even if another option
            // is equal to it.
            items.forEach { it.selected = it === item }
            notifyDataSetChanged()
            onChoose(item)
        }
    }

    private companion object {
        const val CHOSEN = 0xFF2E7D32.toInt()
        const val OFFERED = 0xFF37474F.toInt()
    }
}
