package dragdrop

/** A view's place (its top-left corner, in pixels), where the electric games move their hand to. */
data class ViewPosition(val x: Float, val y: Float)
