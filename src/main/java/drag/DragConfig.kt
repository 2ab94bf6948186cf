package drag

/** How a dragged view is shown while it is dragged: its rotation in degrees and its scale. */
data class DragConfig(
    val rotation: Float = 0f,
    val scale: Float = 1f,
)
