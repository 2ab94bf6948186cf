/*
 * Starts a drag of the touched view as soon as a finger goes down. The drag carries a plain-text
 * ClipData with an empty item, the view's own drag shadow and the view itself as local state.
 */
package app.ui.helpers

import android.content.ClipData
import android.content.ClipDescription
import android.view.MotionEvent
import android.view.View

class DragStartListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return if (event.action == MotionEvent.ACTION_DOWN) {
            val dragTarget = View.DragShadowBuilder(view)
            // DRAG_FLAG_GLOBAL lets the drag cross window boundaries. Local state is given only to
            // drag listeners in the same activity.
            view.startDragAndDrop(
                ClipData("", arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), ClipData.Item("")),
                dragTarget,
                view,
                View.DRAG_FLAG_GLOBAL
            )
            // Reports the down event as consumed even if startDragAndDrop fails. All other actions
            // return false and pass on.
            true
        } else false
    }
}
