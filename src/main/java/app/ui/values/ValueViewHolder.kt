/*
 * Holds one value row; bind writes the item's text into tv and loads its image into ivExample
 * through the loadImage extension.
 */
package app.ui.values

import androidx.recyclerview.widget.RecyclerView
import com.norvavex.bronline.databinding.ValueItemBinding
import com.norvavex.bronline.game.core.extension.loadImage
import valueitems.ValueItem

class ValueViewHolder(
    private val binding: ValueItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ValueItem) {
        binding.tv.text = item.text
        binding.ivExample.loadImage(item.image)
    }
}
