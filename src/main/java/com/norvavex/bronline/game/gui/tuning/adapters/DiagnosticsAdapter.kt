/*
 * Lists the diagnostics rows, one per pair of a tuning part and the status the engine gives it,
 * with the part's name and status formatted into one text cell.
 */
package com.norvavex.bronline.game.gui.tuning.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.tuning.data.TuneGuiNodeObj

/** The diagnostics' rows: a part of the tuning screen and the status the engine gives it. */
class DiagnosticsAdapter : RecyclerView.Adapter<DiagnosticsAdapter.Holder>() {
    private var items: List<Pair<TuneGuiNodeObj, Int>> = emptyList()

    /**
     * Every element must be a Pair of a TuneGuiNodeObj and an Int; the cast is not checked here,
     * so a wrong element fails only when its row binds. No redraw is requested.
     */
    @Suppress("UNCHECKED_CAST")
    fun setItems(newItems: List<*>) {
        items = newItems as List<Pair<TuneGuiNodeObj, Int>>
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.tuning_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (part, status) = items[position]
        // The part's name and its numeric status fill the two arguments of the status string.
        holder.cell.text = holder.cell.context.getString(R.string.tuning_diagnostics_status, part.name, status)
    }

    class Holder(val cell: TextView) : RecyclerView.ViewHolder(cell)
}
