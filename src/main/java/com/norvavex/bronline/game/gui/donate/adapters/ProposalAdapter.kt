/*
 * Shows a fixed list of strings as rows, one per entry, each in a white TextView built in code
 * rather than inflated from a layout; the list is set once in the constructor, so the row count is
 * always its size.
 */
package com.norvavex.bronline.game.gui.donate.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The deposit pane's offers (`ProposalListCollector`): one line per header. */
class ProposalAdapter(private val proposals: List<String>) : RecyclerView.Adapter<ProposalAdapter.Holder>() {
    override fun getItemCount(): Int = proposals.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(parent.context).apply { setTextColor(0xFFFFFFFF.toInt()) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = proposals[position]
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
