/*
 * Shows the car colours as swatches. The row at selectedPosition is marked chosen, and otherwise a
 * row is marked fitted when its position is in selectedIds. Both setters redraw the whole list.
 */
package com.norvavex.bronline.game.gui.tuning.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.donate.data.CarColorItem

/** The car colours of the tuning screen's colour list: a swatch each, marked when chosen or fitted. */
class ColorsAdapter(private val listener: ColorItemClickListener) : RecyclerView.Adapter<ColorsAdapter.Holder>() {
    interface ColorItemClickListener {
        fun onColorClick(colorItem: CarColorItem, position: Int)
    }

    /**
     * Replaced only through setItems, which does not notify; the rows redraw on the next
     * setSelectedIds or setSelectedPosition call.
     */
    private var items: List<CarColorItem> = emptyList()
    private var selectedIds: List<Int> = emptyList()
    /**
     * -1 marks no row as chosen.
     */
    private var selectedPosition = -1

    fun setItems(newItems: List<CarColorItem>) {
        items = newItems
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedIds(ids: List<Int>) {
        selectedIds = ids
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
        // item.color must be a form Color.parseColor accepts, such as "#RRGGBB"; any other string
        // throws IllegalArgumentException.
        holder.cell.setBackgroundColor(Color.parseColor(item.color))
        // Chosen wins over fitted: with selectedPosition 2 and selectedIds [2, 5], row 2 shows
        // chosen, row 5 fitted, and every other row is blank.
        holder.cell.text = when {
            position == selectedPosition -> holder.cell.context.getString(R.string.tuning_color_chosen)
            position in selectedIds -> holder.cell.context.getString(R.string.tuning_color_fitted)
            else -> ""
        }
        // The position is read at click time, so it follows moves since binding; it can be
        // NO_POSITION (-1) while the row is being removed.
        holder.cell.setOnClickListener { listener.onColorClick(item, holder.bindingAdapterPosition) }
    }

    class Holder(val cell: TextView) : RecyclerView.ViewHolder(cell)
}
