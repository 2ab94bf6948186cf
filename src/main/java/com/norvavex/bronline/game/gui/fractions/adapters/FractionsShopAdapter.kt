/*
 * Shows fraction shop items in a RecyclerView with a two-step pick: the first tap on a row marks
 * it as selected, and a second tap on the same row reports it through onItemClickListener. The
 * chosen row index is stored in the shared FractionsShopList.itemClicked, where -1 means no row is
 * chosen, and onBindViewHolder paints each row's background from it on every rebind. Each row's
 * picture is a bitmap already held in item.render, a fixed icon, or an image requested from
 * FractionsShopRenderer or GameRender. onItemClickListener must be assigned before any row is
 * confirmed, or the lateinit access throws.
 */
package com.norvavex.bronline.game.gui.fractions.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import extensions.orZero
import app.res.DrawableRes
import androidx.core.content.ContextCompat as SystemServices
import com.norvavex.bronline.databinding.FractionsShopItemBinding
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.gui.fractions.FractionsShopRenderCallback
import com.norvavex.bronline.game.gui.fractions.FractionsShopRenderer
import com.norvavex.bronline.game.gui.fractions.data.FractionsShopItem
import com.norvavex.bronline.game.gui.fractions.data.FractionsShopList

internal class FractionsShopAdapter(
    private val list: FractionsShopList,
    private val activity: Activity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // lambda. Set in another place
    lateinit var onItemClickListener: (uniqueItemId: Int) -> Unit

    /**
     * A null list counts as zero rows, so an adapter built before the data arrives shows nothing
     * instead of failing.
     */
    override fun getItemCount() = list.list?.size.orZero()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ShopViewHolder) {

            // A position with no matching item binds a default FractionsShopItem, so the row is
            // still drawn rather than the bind throwing.
            val item = list.list?.getOrNull(position) ?: FractionsShopItem()
            bind(item = item)

            with(itemView) {
                // The background is set in both branches because views are recycled: a row that
                // was selected before must get the plain background back when it shows another
                // item.
                if (list.itemClicked == position) {
                    if (!isSelected) {}
                    val drawableRes = SystemServices
                        .getDrawable(context, DrawableRes.bg_fractions_shop_item_selected)
                    background = drawableRes
                } else {
                    val drawableRes = SystemServices
                        .getDrawable(context, DrawableRes.bg_fractions_shop_item)
                    background = drawableRes
                }
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = FractionsShopItemBinding.inflate(LayoutInflater.from(group.context), group, false)
        return ShopViewHolder(binding = binding)
    }

    private inner class ShopViewHolder(private val binding: FractionsShopItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FractionsShopItem) {
            with(binding) {
                textViewTitle.text = item.boxName
                textViewPrice.text = item.boxPrice.toString()

                // A bitmap already stored in item.render is reused, and only items without one go
                // through the icon or render paths below.
                if (item.render == null) {

                    // Items with typeID 3 get a fixed drawable and skip rendering.
                    if (item.typeID == 3) {
                        imageViewBoxImage.setImageResource(DrawableRes.tuning_icon_box)
                    } else when (item.objectID) {
                        7344 -> {
                            FractionsShopRenderer.renderShopItem(
                                activity = activity,
                                itemID = item.itemId,
                                modelID = item.objectID,
                                imageView = imageViewBoxImage,
                                box = item,
                                xrot = 20f,
                                yrot = 180f,
                                zrot = 0f,
                                zoom = .6f
                            )
                        }

                        7374 -> {
                            FractionsShopRenderer.renderShopItem(
                                activity = activity,
                                itemID = item.itemId,
                                modelID = item.objectID,
                                imageView = imageViewBoxImage,
                                box = item,
                                xrot = 20f,
                                yrot = 180f,
                                zrot = 0f,
                                zoom = .7f,
                            )
                        }

                        7378 -> {
                            FractionsShopRenderer.renderShopItem(
                                activity = activity,
                                itemID = item.itemId,
                                modelID = item.objectID,
                                imageView = imageViewBoxImage,
                                box = item,
                                xrot = 0f,
                                yrot = 0f,
                                zrot = 90f,
                                zoom = .6f,
                            )
                        }

                        7385 -> {
                            FractionsShopRenderer.renderShopItem(
                                activity = activity,
                                itemID = item.itemId,
                                modelID = item.objectID,
                                imageView = imageViewBoxImage,
                                box = item,
                                xrot = 45f,
                                yrot = 90f,
                                zrot = 70f,
                                zoom = .9f,
                            )
                        }

                        7387 -> {
                            FractionsShopRenderer.renderShopItem(
                                activity = activity,
                                itemID = item.itemId,
                                modelID = item.objectID,
                                imageView = imageViewBoxImage,
                                box = item,
                                xrot = 0f,
                                yrot = 90f,
                                zrot = 70f,
                                zoom = .8f,
                            )
                        }

                        7390 -> {
                            FractionsShopRenderer.renderShopItem(
                                activity = activity,
                                itemID = item.itemId,
                                modelID = item.objectID,
                                imageView = imageViewBoxImage,
                                box = item,
                                xrot = 0f,
                                yrot = 260f,
                                zrot = 0f,
                                zoom = .8f,
                            )
                        }

                        else -> {

                            // Any other objectID goes straight to the GameRender instance with
                            // fixed arguments, and the result is handed to a
                            // FractionsShopRenderCallback that holds this activity, image view and
                            // item.
                            GameRender.getInstance().RequestRender(
                                0,
                                item.itemId,
                                item.objectID,
                                3,
                                3,
                                20f,
                                180f,
                                0f,
                                0.8f,
                                FractionsShopRenderCallback(activity, imageViewBoxImage, item)
                            )
                        }
                    }
                } else imageViewBoxImage.setImageBitmap(item.render)

                // First click selects the item, a click on the selected item confirms it
                root.setOnClickListener {
                    // The listener is replaced on every bind, so item is the one this row shows
                    // now. bindingAdapterPosition is read when the tap happens, not when the row
                    // was bound, so it matches the row's current place in the adapter.
                    val isClicked = list.itemClicked == bindingAdapterPosition

                    if (!isClicked) {
                        // Worked case: with row 2 selected, a tap on row 5 redraws row 2 with the
                        // plain background, stores 5 and redraws row 5 as selected. When nothing
                        // is selected (-1), only the new row is redrawn.
                        if (list.itemClicked >= 0)
                            notifyItemChanged(list.itemClicked)

                        list.itemClicked = bindingAdapterPosition
                        notifyItemChanged(bindingAdapterPosition)
                    } else {
                        // A second tap on the selected row reports the item's uniqueId rather than
                        // its position, then clears the choice to -1 and redraws the row with the
                        // plain background.
                        onItemClickListener.invoke(item.uniqueId)
                        list.itemClicked = -1
                        notifyItemChanged(bindingAdapterPosition)
                    }
                }
            }
        }
    }
}
