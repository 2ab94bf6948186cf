/*
 * RecyclerView adapter over a fixed list of ValueItem. It inflates one ValueViewHolder per row
 * from ValueItemBinding and binds the item at each position, ignoring viewType because there is
 * only one row type.
 */
package app.ui.values

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvavex.bronline.databinding.ValueItemBinding
import valueitems.ValueItem

class ValuesAdapter(
    private val listOfValues: List<ValueItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int =
        listOfValues.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below relies on onCreateViewHolder, which only ever creates ValueViewHolder.
        val valueItem = listOfValues[position]
        (holder as ValueViewHolder).bind(valueItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ValueViewHolder(
            binding = ValueItemBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent
            )
        )
}
