package app.ui2

import android.graphics.Rect
import android.view.DragEvent
import android.view.View
import android.widget.ImageView
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.gasmangame.viewmodel.GasmanGameViewModel
import dragitems.CornerPipePlot
import dragitems.Item
import dragitems.StraightPipePlot
import dragitems.TeePipePlot

/**
 * The drag and drop of the pipe game. A plot's piece dropped on a free drop area of [listOfItems]
 * that takes pieces of that plot is placed there: the plot has one piece less, the piece turns on a
 * tap ([RotateOnClick]), and it counts as connected while its angle is one its area accepts.
 */
class ItemController(
    private val listOfItems: ArrayList<Item>,
    private val viewModel: GasmanGameViewModel,
    private val jniViewModel: JNIActivityViewModel,
) {
    fun handleDrag(view: View, event: DragEvent): Boolean {
        if (event.action != DragEvent.ACTION_DROP) return true
        val piece = event.localState as? ImageView ?: return false
        val bounds = Rect()
        val item = listOfItems.firstOrNull {
            it.view.getHitRect(bounds)
            it.plot == null && piece in it.listAllPlotsToDrop && bounds.contains(event.x.toInt(), event.y.toInt())
        } ?: return false
        item.plot = piece
        piece.visibility = View.INVISIBLE
        when (item.nameOfPairedPlot) {
            CornerPipePlot -> viewModel.selectLeft()
            TeePipePlot -> viewModel.selectUp()
            StraightPipePlot -> viewModel.selectPrevious()
        }
        RotateOnClick(item.view, this, item).run()
        return true
    }

    /** Shows [item]'s piece on [imageView] at its angle and records whether it is connected. */
    fun updateView(imageView: ImageView, item: Item, placed: Boolean) {
        imageView.rotation = item.angle
        if (placed) imageView.alpha = 1f
        item.plot?.let { viewModel.setViewFlag(it, item.angle in item.listOfAccessAngles) }
    }

    companion object {
        /** Turns the placed piece by [angle]; the pieces no longer turn once the gas runs. */
        @JvmStatic
        fun handleRotateClick(controller: ItemController, angle: Float, imageView: ImageView, item: Item, view: View) {
            if (controller.viewModel.uiState.value.isProcessing) return
            item.angle = (item.angle + angle) % 360f
            controller.updateView(imageView, item, true)
        }

        @JvmStatic
        fun bindItem(imageView: ImageView, item: Item) {
            imageView.tag = item
        }
    }
}
