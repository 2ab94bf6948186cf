/*
 * Shows the tuning kinds as a horizontal menu, with the selected entry orange and the rest dark
 * gray. A click passes the entry, its current position and its view to the onClick given at
 * construction. Both setters redraw every row.
 */
package com.norvavex.bronline.game.gui.tuning.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.tuning.data.TuneGuiNodeObj

/** The tuning screen's menu: an entry per tuning kind; a click hands the entry, its position and its view on. */
class TuneTypeAdapter(private val onClick: (TuneGuiNodeObj, Int, View?) -> Unit) : RecyclerView.Adapter<TuneTypeAdapter.Holder>() {
    private var items: List<TuneGuiNodeObj> = emptyList()
    /**
     * -1 highlights no entry.
     */
    private var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<TuneGuiNodeObj>) {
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
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.tuning_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.cell.text = item.name
        // Only the row whose position equals selectedPosition turns orange, so with -1 every row
        // stays dark gray.
        val colour = if (position == selectedPosition) R.color.orange else R.color.dark_gray
        holder.cell.setBackgroundColor(ContextCompat.getColor(holder.cell.context, colour))
        // The clicked view is passed on so the handler can act on that cell; the position is read
        // at click time and can be NO_POSITION (-1) while the row is being removed.
        holder.cell.setOnClickListener { onClick(item, holder.bindingAdapterPosition, it) }
    }

    class Holder(val cell: TextView) : RecyclerView.ViewHolder(cell)

    /** A click on a menu entry, as the tuning sub-screens' host takes it. */
    interface TuneTypeClickListener {
        fun onTuningTypeClick(tuningType: TuneGuiNodeObj)
    }
}
