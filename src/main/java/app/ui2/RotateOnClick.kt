package app.ui2

import android.widget.ImageView
import dragitems.Item
import dragitems.ItemState

class RotateOnClick(val imageView: ImageView, val controller: ItemController, val item: Item) : Runnable {

    /**
     * The angle is chosen from item.state when this runs, so later state changes keep the old
     * angle until run again.
     */
    override fun run() {
        // Items in the Unselected or Selected state turn by half a turn on click, all others by a quarter
        val index = item.state
        if((index == ItemState.Unselected) ||
            (index == ItemState.Selected)){
            imageView.setOnClickListener {
                ItemController.handleRotateClick(controller, 180f, imageView, item, it)
            }
        }else {
            imageView.setOnClickListener {
                ItemController.handleRotateClick(controller, 90f, imageView, item, it)
            }
        }
        ItemController.bindItem(imageView, item)

        controller.updateView(imageView, item, true)
    }

}
