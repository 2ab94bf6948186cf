/*
 * Binds a list of SmiInfo entries to check-box rows: setItems replaces the whole list and redraws
 * every row, each row's box shows its entry's name and isChecked, and a toggle writes the new
 * state back into that same entry before handing it to the listener.
 */
package com.norvavex.bronline.game.gui.smieditor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.res.R
import com.norvavex.bronline.game.gui.smieditor.data.SmiInfo

/** Cars or accessories of the catalogue, a check box each; any number may be checked. */
class SmiListAdapter(private val listener: OnSmiCheckedListener) : RecyclerView.Adapter<SmiListAdapter.Holder>() {
    interface OnSmiCheckedListener {
        fun onSmiChecked(smiInfo: SmiInfo)
    }

    private var items: List<SmiInfo> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setItems(newItems: List<SmiInfo>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.smi_editor_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val box = holder.itemView as CheckBox
        // A recycled box still holds the previous row's listener, so it is removed first;
        // otherwise setting isChecked below would fire it for the wrong item.
        box.setOnCheckedChangeListener(null)
        box.text = item.name
        box.isChecked = item.isChecked
        box.setOnCheckedChangeListener { _, checked ->
            item.isChecked = checked
            listener.onSmiChecked(item)
        }
    }
}
