package dragdrop

import android.view.View

/** One drop of a drag: the view dragged ([item]) and the view it was let go over ([dropTarget], none: null). */
class DragAndDropCallback(val item: View, val dropTarget: View?)
