package app.ui.helpers

import android.graphics.drawable.AnimatedVectorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat as StartableDrawable

object AnimatedDrawableHelper {

    /**
     * Starts the animation defined in the passed [ImageView]
     *
     * @param view the [ImageView] thats need to animate
     */
    @JvmStatic
    fun startAnimations(view: ImageView) {
        val defaultImageDrawable = view.drawable
        // Any other drawable type is ignored without error.
        when(defaultImageDrawable) {
            is StartableDrawable -> defaultImageDrawable.start()
            is AnimatedVectorDrawable -> (defaultImageDrawable).start()
        }
    }

    /**
     * Makes a plot's piece draggable: a touch on it starts dragging it, with the view as the drag's
     * local state.
     */
    @JvmStatic
    fun preparePlotView(view: ImageView) {
        view.setOnTouchListener { v, event ->
            event.action == MotionEvent.ACTION_DOWN && v.startDragAndDrop(null, View.DragShadowBuilder(v), v, 0)
        }
    }

    /**
     * Resets the animations defined in the passed [ViewGroup] and the subviews of this [ViewGroup]
     *
     * @param viewGroup the [ViewGroup] thats need to clean and reset 
     * all subviews that can be listed and have type of [AnimatedVectorDrawable]
     */
    @JvmStatic
    fun resetAnimations(viewGroup: ViewGroup) {
        // Nested groups are walked recursively, so every descendant image is reset, not only the
        // direct children.
        for (child in viewGroup.children) {
            when (child) {
                is ViewGroup -> {
                    resetAnimations(child)
                }

                is AppCompatImageView -> {
                    // Only AnimatedVectorDrawable images are reset; a StartableDrawable started by
                    // startAnimations is left as it is.
                    if (child.drawable is AnimatedVectorDrawable) {
                        val imageView = child as AppCompatImageView
                        val defaultImageDrawable = imageView.drawable as AnimatedVectorDrawable
                        defaultImageDrawable.reset()
                    }
                }

            }

        }
    }

}
