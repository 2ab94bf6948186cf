/*
 * Shows SmiEditorBodyObj entries as check boxes. The single checked choice is kept in the entries'
 * own isChecked flags, so it survives row recycling. A user toggle unchecks the others, redraws,
 * and reports the entry and its position to the listener. setSelectedIndex lets the host set or
 * clear the choice in code.
 */
package com.norvavex.bronline.game.gui.smieditor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.res.R
import com.norvavex.bronline.game.gui.smieditor.data.SmiEditorBodyObj

/** One column of editor entries, a check box each; one entry of a column is checked at a time. */
class SmiEditorBodyAdapter(private val listener: OnBodyItemClickListener) : RecyclerView.Adapter<SmiEditorBodyAdapter.Holder>() {
    interface OnBodyItemClickListener {
        fun onBodyItemClick(dataSmiInfoAll: SmiEditorBodyObj, position: Int)
    }

    private var items: List<SmiEditorBodyObj> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setItems(newItems: List<SmiEditorBodyObj>) {
        items = newItems
        // Redraws at once, unlike PlayersListAdapter.setItems.
        notifyDataSetChanged()
    }

    /** Checks the entry at [index] alone; -1 unchecks them all. */
    fun setSelectedIndex(index: Int) {
        // For example, index 2 over four entries leaves only entry 2 checked. -1, or any index
        // outside the list, leaves none checked.
        items.forEachIndexed { i, item -> item.isChecked = i == index }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.smi_editor_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val box = holder.itemView as CheckBox
        // The listener is cleared before isChecked is set, so binding a recycled box does not fire
        // the previous row's listener as a false click.
        box.setOnCheckedChangeListener(null)
        box.text = item.title
        box.isChecked = item.isChecked
        box.setOnCheckedChangeListener { _, checked ->
            items.forEach { it.isChecked = false }
            item.isChecked = checked
            // The redraw is posted to run after this callback returns, rather than rebinding rows
            // inside the click.
            holder.itemView.post { notifyDataSetChanged() }
            listener.onBodyItemClick(item, holder.bindingAdapterPosition)
        }
    }
}
